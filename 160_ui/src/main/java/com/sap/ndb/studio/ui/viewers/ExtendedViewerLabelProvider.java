package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription.COLUMNTYPE;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer.CHECK_STATE;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;

/**
 * Base label provider of an {@link IExtendedViewer}. Subclasses give the value of each column with
 * {@link #getColumnValue(Object, String)}; this class turns the value into the text of the cell
 * (numbers and dates in the format of the locale) and shows check boxes in CHECK columns. The first
 * column is labelled through {@link #getText(Object)} and {@link #getImage(Object)}, which hand on to
 * the column methods with index 0.
 * 
 * @see ExtendedViewerCellLabelProvider
 */
public class ExtendedViewerLabelProvider extends LabelProvider implements IExtendedViewerLabelProvider, IColorProvider {

	/**
	 * Pixels a cell needs besides its text (margins of the cell).
	 */
	private static final int CELL_MARGIN = 12;

	/**
	 * The viewer this label provider belongs to.
	 */
	protected IExtendedViewer viewer;

	private NumberFormat numberFormat;
	private DateFormat dateFormat;

	/**
	 * @param viewer the viewer this label provider belongs to
	 */
	public ExtendedViewerLabelProvider(IExtendedViewer viewer) {
		super();
		this.viewer = viewer;
		this.numberFormat = NumberFormat.getInstance();
		this.dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
	}

	/**
	 * @see IExtendedViewerLabelProvider#getViewer()
	 */
	public IExtendedViewer getViewer() {
		return viewer;
	}

	/**
	 * @return the image of the first column
	 */
	@Override
	public Image getImage(Object element) {
		return getColumnImage(element, 0);
	}

	/**
	 * @return the text of the first column
	 */
	@Override
	public String getText(Object element) {
		String text = getColumnText(element, 0);
		return text == null ? "" : text; //$NON-NLS-1$
	}

	/**
	 * Shows the check box of the element in a CHECK column; other columns have no image.
	 * 
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(Object, int)
	 */
	public Image getColumnImage(Object element, int columnIndex) {
		ExtendedViewerColumn column = getColumn(columnIndex);
		if (column != null && column.getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			return getCheckImage(column.getCheckStateForElement(element));
		}
		return null;
	}

	/**
	 * The text of a cell is the column value of the element: numbers and dates formatted for the
	 * locale, other values in their string form, nothing for <code>null</code> and for CHECK columns.
	 * 
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) {
		ExtendedViewerColumn column = getColumn(columnIndex);
		if (column == null || column.getDescription().getColumnType() == COLUMNTYPE.CHECK) {
			return ""; //$NON-NLS-1$
		}
		return formatValue(getColumnValue(element, column.getDescription().getID()));
	}

	/**
	 * The base class knows no values; subclasses return the value of their elements.
	 * 
	 * @see IExtendedViewerLabelProvider#getColumnValue(Object, String)
	 */
	public Object getColumnValue(Object element, String columnID) {
		return null;
	}

	/**
	 * @return the background of the first column
	 */
	public Color getBackground(Object element) {
		return getBackground(element, 0);
	}

	/**
	 * @return the foreground of the first column
	 */
	public Color getForeground(Object element) {
		return getForeground(element, 0);
	}

	/**
	 * The base class uses the colors of the viewer (<code>null</code>).
	 * 
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getBackground(Object, int)
	 */
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * The base class uses the colors of the viewer (<code>null</code>).
	 * 
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getForeground(Object, int)
	 */
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	/**
	 * The tool tip of a cell is its text when the text does not fit into the column.
	 * 
	 * @see IExtendedViewerLabelProvider#getToolTipText(ExtendedViewerColumn, Object)
	 */
	public String getToolTipText(ExtendedViewerColumn column, Object element) {
		if (column == null) {
			return null;
		}
		int columnIndex = viewer.getColumns().getColumnIndex(column.getDescription().getID());
		String text = getColumnText(element, columnIndex);
		if (text == null || text.length() == 0) {
			return null;
		}
		Control control = viewer.getControl();
		if (control == null || control.isDisposed()) {
			return text;
		}
		GC gc = new GC(control);
		try {
			gc.setFont(control.getFont());
			int width = gc.textExtent(text).x + CELL_MARGIN;
			Image image = getColumnImage(element, columnIndex);
			if (image != null) {
				width += image.getBounds().width;
			}
			return width > column.getWidth() ? text : null;
		} finally {
			gc.dispose();
		}
	}

	/**
	 * @param columnIndex index of a column item of the viewer
	 * @return the column at the index, or <code>null</code>
	 */
	protected ExtendedViewerColumn getColumn(int columnIndex) {
		if (viewer == null || viewer.getColumns() == null || columnIndex < 0 || columnIndex >= viewer.getColumnCount()) {
			return null;
		}
		return viewer.getColumns().getColumn(columnIndex);
	}

	/**
	 * @param value a column value
	 * @return the text of the value
	 */
	protected String formatValue(Object value) {
		if (value == null) {
			return ""; //$NON-NLS-1$
		}
		if (value instanceof Number) {
			return numberFormat.format(value);
		}
		if (value instanceof Date) {
			return dateFormat.format((Date) value);
		}
		if (value instanceof Calendar) {
			return dateFormat.format(((Calendar) value).getTime());
		}
		return value.toString();
	}

	/**
	 * @param checkState the check state of a cell
	 * @return the check box image of the state, <code>null</code> for a hidden check box
	 */
	protected Image getCheckImage(CHECK_STATE checkState) {
		switch (checkState) {
		case YES:
			return Images.IMAGES_OBJ16.CHECK_YES.image();
		case NO:
			return Images.IMAGES_OBJ16.CHECK_NO.image();
		case DISABLED:
			return Images.IMAGES_OBJ16.CHECK_DISABLED.image();
		default:
			return null;
		}
	}
}
