/*
 * Supplies text, raw values and text colour for a tree of KPI rows (KPIControlData) grouped into
 * KPIControlSection nodes. Every method first turns the viewer's column ID into a
 * KPIControl.KPI_COLUMNS constant. For data rows, the public getColumnText hands most columns to
 * the private overload, which scales and formats numbers. Sections show only their name as text.
 * getColumnValue returns the unformatted values, with -1 standing in for rows without data, and
 * getForeground greys out rows that have no data.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.performance.load.data.KPIControlData;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.NumberFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * LabelProvider - the viewer needs for styles more then the ViewLabelProvider
 * 
 */
public class KPIControlLabelProvider extends ExtendedViewerLabelProvider {

	/**
	 * Whole-number format, used for scaled values of 10 or more; the next field allows up to two
	 * fraction digits and is used for values below 10.
	 */
	private NumberFormat m_numberFormat = NumberFormat.getInstance();
	private NumberFormat m_numberFormatDigit = NumberFormat.getInstance();

	public KPIControlLabelProvider(IExtendedViewer viewer) {
		super(viewer);
		m_numberFormat.setMaximumFractionDigits(0);
		m_numberFormatDigit.setMaximumFractionDigits(2);
	}

	public String getColumnText(Object element, int columnIndex) {

		if (element instanceof KPIControlData) {

			KPIControlData item = (KPIControlData) element;
			// valueOf throws IllegalArgumentException when the column description ID is not the
			// exact name of a KPI_COLUMNS constant.
			KPIControl.KPI_COLUMNS column = KPIControl.KPI_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex)
					.getDescription().getID());

			switch (column) {
			// CHECK and STYLE get no text from this class and fall through to the superclass.
			case CHECK:
			case STYLE:
				break;
			default:
				return getColumnText(item, column);
			}
		} else if (element instanceof KPIControlSection) {
			KPIControlSection item = (KPIControlSection) element;
			KPIControl.KPI_COLUMNS column = KPIControl.KPI_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex)
					.getDescription().getID());

			switch (column) {
			case KPI:
				return item.getName();
			default:
				break;
			}
		}
		return super.getColumnText(element, columnIndex);
	}

	/**
	 * Used to show kpis in grey, if they have no data
	 */
	public Color getForeground(Object element, int columnIndex) {

		if (element instanceof KPIControlData) {
			KPIControlData item = (KPIControlData) element;
			// Rows whose getHasData() is false get the dark grey system colour of the current
			// display; all other rows keep the superclass colour.
			if (!item.getHasData()) {
				return Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
			}
		}
		return super.getForeground(element, columnIndex);
	}

	public Object getColumnValue(Object element, String id) {

		if (element instanceof KPIControlData) {
			KPIControlData item = (KPIControlData) element;
			KPIControl.KPI_COLUMNS column = KPIControl.KPI_COLUMNS.valueOf(id);

			// CHECK is encoded as 0 when visible, 1 when hidden but with data, and 2 when hidden
			// without data; visibility is tested first, so a visible row without data still gives
			// 0.
			if (column == KPIControl.KPI_COLUMNS.CHECK) {
				if (item.getVisible()) {
					return 0;
				} else if (item.getHasData()) {
					return 1;
				}
				return 2;
			} else if (column == KPIControl.KPI_COLUMNS.KPI) {
				return item.getLabel();
			} else if (column == KPIControl.KPI_COLUMNS.YSCALE) {
				return item.getYScale().getScale();
			} else if (column == KPIControl.KPI_COLUMNS.UNIT) {
				return item.getYScale().getUnit();
			} else if (column == KPIControl.KPI_COLUMNS.MAX) {
				// Rows without data give the sentinel -1, boxed as an Integer for MAX and AVERAGE
				// and as a Long for SUM and LAST.
				if (item.getHasData()) {
					return item.getMax();
				} else {
					return -1;
				}
			} else if (column == KPIControl.KPI_COLUMNS.AVERAGE) {
				if (item.getHasData()) {
					return item.getAverage();
				} else {
					return -1;
				}
			} else if (column == KPIControl.KPI_COLUMNS.SUM) {
				if (item.getHasData()) {
					return item.getSum();
				} else {
					return -1L;
				}
			} else if (column == KPIControl.KPI_COLUMNS.LAST) {
				if (item.getHasData()) {
					return item.getLatest();
				} else {
					return -1L;
				}
			} else if (column == KPIControl.KPI_COLUMNS.STYLE) {
				// STYLE value is the parent section name, "_" and the zero-padded position from
				// getPos, e.g. a row at index 3 of section "CPU" gives "CPU_03". Rows without a
				// parent use their own name.
				if (item.getParentSection() != null) {
					return item.getParentSection().getName() + "_" + item.getParentSection().getPos(item);
				}
				return item.getName();
			}
		}

		// Sections return fixed placeholders; LAST and DESC have no branch here and end at the
		// final return null.
		if (element instanceof KPIControlSection) {
			KPIControlSection item = (KPIControlSection) element;
			KPIControl.KPI_COLUMNS column = KPIControl.KPI_COLUMNS.valueOf(id);

			if (column == KPIControl.KPI_COLUMNS.CHECK) {
				if (item.getVisible()) {
					return 0;
				} else if (item.getHasData()) {
					return 1;
				}
				return 2;
			} else if (column == KPIControl.KPI_COLUMNS.KPI) {
				return item.getName();
			} else if (column == KPIControl.KPI_COLUMNS.YSCALE) {
				return -1.0f;
			} else if (column == KPIControl.KPI_COLUMNS.UNIT) {
				return "";
			} else if (column == KPIControl.KPI_COLUMNS.MAX) {
				return -1;
			} else if (column == KPIControl.KPI_COLUMNS.AVERAGE) {
				return -1;
			} else if (column == KPIControl.KPI_COLUMNS.SUM) {
				return -1L;
			} else if (column == KPIControl.KPI_COLUMNS.STYLE) {
				if (item.getParentSection() != null) {
					return item.getParentSection().getName() + "_" + item.getParentSection().getPos(item);
				}
				return item.getName();
			}
		}
		// Reached for elements of other types and for columns that no branch handles.
		return null;
	}

	/**
	 * Leaves text null for any column not tested below, such as CHECK or STYLE.
	 */
	private String getColumnText(KPIControlData item, KPIControl.KPI_COLUMNS column) {

		String text = null;

		if (column == KPIControl.KPI_COLUMNS.KPI) {
			text = item.getLabel();
		}
		if (column == KPIControl.KPI_COLUMNS.YSCALE) {
			text = item.getYScale().getYScale();
		}
		if (column == KPIControl.KPI_COLUMNS.DESC) {
			text = item.getDescription();
		}
		if (column == KPIControl.KPI_COLUMNS.UNIT) {
			text = item.getYScale().getUnit();
		}
		if (column == KPIControl.KPI_COLUMNS.MAX) {
			if (item.getHasData()) {
				// The raw value is divided by the y-scale factor before formatting, e.g. max 2500
				// with factor 1000 gives 2.5, shown with up to two decimals as "2.5". A max of
				// 25000 gives 25.0, shown as "25".
				float tmpData = (float) item.getMax() / item.getYScale().getFactorFromRawDataToDisplayData();
				if (tmpData < 10.0f) {
					text = m_numberFormatDigit.format(tmpData);
				} else {
					text = m_numberFormat.format(tmpData);
				}
			} else {
				text = "-";
			}

		}
		if (column == KPIControl.KPI_COLUMNS.AVERAGE) {
			if (item.getHasData()) {
				// The average is cast to float before dividing, so the division is done in
				// floating point.
				float tmpData = (float) item.getAverage();
				tmpData = tmpData / item.getYScale().getFactorFromRawDataToDisplayData();
				if (tmpData < 10.0f) {
					text = m_numberFormatDigit.format(tmpData);
				} else {
					text = m_numberFormat.format(tmpData);
				}
			} else {
				text = "-";
			}
		}
		if (column == KPIControl.KPI_COLUMNS.SUM) {
			// SUM and LAST test the value for > -1 rather than calling getHasData(), so any
			// negative value shows "-".
			if (item.getSum() > -1) {
				float tmpData = (float) item.getSum() / item.getYScale().getFactorFromRawDataToDisplayData();
				if (tmpData < 10.0f) {
					text = m_numberFormatDigit.format(tmpData);
				} else {
					text = m_numberFormat.format(tmpData);
				}
			} else {
				text = "-";
			}
		}
		if (column == KPIControl.KPI_COLUMNS.LAST) {
			if (item.getLatest() > -1) {
				float tmpData = (float) item.getLatest() / item.getYScale().getFactorFromRawDataToDisplayData();
				if (tmpData < 10.0f) {
					text = m_numberFormatDigit.format(tmpData);
				} else {
					text = m_numberFormat.format(tmpData);
				}
			} else {
				text = "-";
			}
		}
		return text;
	}
}
