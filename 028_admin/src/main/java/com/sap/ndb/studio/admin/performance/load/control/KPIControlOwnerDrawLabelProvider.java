/*
 * Draws the graphic cells of the same KPI tree in place of text: a line sample in the STYLE column
 * of data rows and a folder icon in the CHECK column of sections. All text, colour, image and
 * tooltip queries return null, so only paint() puts anything in the cells. getColumnValue answers
 * only CHECK and STYLE, using the same encoding as KPIControlLabelProvider. Each paint call maps
 * the SWT column back to its ExtendedViewerColumn to decide what to draw.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.performance.load.data.KPIControlData;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.IExtendedViewerLabelProvider;

import java.text.NumberFormat;

import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * OwnerDrawLabelProvider for KPIControl-StylesColumns
 * 
 */
public class KPIControlOwnerDrawLabelProvider extends OwnerDrawLabelProvider implements IExtendedViewerLabelProvider {

	private IExtendedViewer m_viewer;
	private NumberFormat m_numberFormat = NumberFormat.getInstance();
	private NumberFormat m_numberFormatDigit = NumberFormat.getInstance();

	public KPIControlOwnerDrawLabelProvider(IExtendedViewer viewer) {
		super();
		m_viewer = viewer;
		m_numberFormat.setMaximumFractionDigits(0);
		m_numberFormatDigit.setMaximumFractionDigits(1);
	}

	public IExtendedViewer getViewer() {
		return m_viewer;
	}

	public Image getColumnImage(Object element, int index) {
		return null;
	}

	/**
	 * Returns null, because we draw the values using OwnerDraw in the paint() Method
	 */
	public String getColumnText(Object element, int index) {
		return null;
	}

	/**
	 * Only CHECK (0 visible, 1 hidden with data, 2 hidden without data) and STYLE (section name
	 * "_" position, or the row's own name) give values; every other column and element type gives
	 * null.
	 */
	public Object getColumnValue(Object obj, String id) {

		if (obj instanceof KPIControlData) {
			KPIControlData item = (KPIControlData) obj;
			KPIControl.KPI_COLUMNS column = KPIControl.KPI_COLUMNS.valueOf(id);

			if (column == KPIControl.KPI_COLUMNS.CHECK) {
				if (item.getVisible()) {
					return 0;
				} else if (item.getHasData()) {
					return 1;
				}
				return 2;
			} else if (column == KPIControl.KPI_COLUMNS.STYLE) {
				if (item.getParentSection() != null) {
					return item.getParentSection().getName() + "_" + item.getParentSection().getPos(item);
				}
				return item.getName();
			}
		}
		if (obj instanceof KPIControlSection) {
			KPIControlSection item = (KPIControlSection) obj;
			KPIControl.KPI_COLUMNS column = KPIControl.KPI_COLUMNS.valueOf(id);

			if (column == KPIControl.KPI_COLUMNS.CHECK) {
				if (item.getVisible()) {
					return 0;
				} else if (item.getHasData()) {
					return 1;
				}
				return 2;
			} else if (column == KPIControl.KPI_COLUMNS.STYLE) {
				if (item.getParentSection() != null) {
					return item.getParentSection().getName() + "_" + item.getParentSection().getPos(item);
				}
				return item.getName();
			}
		}
		return null;
	}

	/**
	 * Method from OwnerDrawLabelProvider to calculate Width and Height. Not used here.
	 */
	protected void measure(Event event, Object element) {
	}

	protected void paint(Event event, Object element) {

		if (element instanceof KPIControlData) {
			KPIControlData item = (KPIControlData) element;
			// The widget must be a Tree, and each TreeColumn's data must hold its
			// ExtendedViewerColumn; columns without that data are skipped by the null check.
			TreeColumn tableColumn = ((Tree) event.widget).getColumn(event.index);
			ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) tableColumn.getData();
			if (extendedViewerColumn != null) {
				KPIControl.KPI_COLUMNS column = KPIControl.KPI_COLUMNS.valueOf(extendedViewerColumn.getDescription()
						.getID());
				// One pixel is taken off the column width; paintStyle then insets the line by one
				// more pixel on each side.
				int width = tableColumn.getWidth() - 1;

				switch (column) {
				case STYLE:
					paintStyle(event, width, item.getLineStyle(), item.getLineColor());
					break;
				default:
					break;
				}
			}
		} else if (element instanceof KPIControlSection) {
			// Section rows draw only in the CHECK column, where the folder icon stands in for the
			// check state.
			TreeColumn tableColumn = ((Tree) event.widget).getColumn(event.index);
			ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) tableColumn.getData();
			if (extendedViewerColumn != null) {
				KPIControl.KPI_COLUMNS column = KPIControl.KPI_COLUMNS.valueOf(extendedViewerColumn.getDescription()
						.getID());
				int width = tableColumn.getWidth() - 1;

				switch (column) {
				case CHECK:
					paintFolder(event, width);
					break;
				default:
					break;
				}
			}
		}
	}

	private void paintFolder(Event event, int width) {
		// The icon is drawn at the cell's top-left corner; width is not used.
		event.gc.drawImage(Images.IMAGES_OBJ16.FOLDER.image(), event.x, event.y);
	}
	/**
	 * Draw the line, using Color and a SWT.LINESTYLE
	 */
	private void paintStyle(Event event, int width, int style, Color color) {
		// The foreground colour and line style are set on the event's GC, which is shared for the
		// rest of this paint event.
		event.gc.setForeground(color);
		event.gc.setLineStyle(style);
		// Horizontal line through the vertical middle of the cell, e.g. x=0 and a 50-pixel column:
		// width is 49, so the line runs from 1 to 48 at y + height/2.
		event.gc.drawLine(event.x + 1, event.y + event.height / 2, event.x + width - 1, event.y + event.height / 2);
	}

	public Color getBackground(Object element, int index) {
		return null;
	}

	public Color getForeground(Object element, int index) {
		return null;
	}

	public String getToolTipText(ExtendedViewerColumn viewerColumn, Object item) {
		return null;
	}
}
