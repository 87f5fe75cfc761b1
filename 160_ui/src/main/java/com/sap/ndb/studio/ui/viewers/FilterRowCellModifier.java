package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.Item;

/**
 * Cell modifier of an {@link IExtendedViewer} with a {@link FilterRow}: only the cells of the filter
 * row in columns with the FILTER option can be edited; their value is the filter text of the column.
 * A changed filter refreshes the viewer, which applies the {@link FilterRowViewerFilter}. The column
 * properties of the viewer are the column IDs.
 */
public class FilterRowCellModifier implements ICellModifier {

	private IExtendedViewer viewer;

	/**
	 * @param viewer the viewer whose filter row is edited
	 */
	public FilterRowCellModifier(IExtendedViewer viewer) {
		this.viewer = viewer;
	}

	/**
	 * @see ICellModifier#canModify(Object, String)
	 */
	public boolean canModify(Object element, String property) {
		if (element instanceof FilterRow) {
			ExtendedViewerColumn column = viewer.getColumns().getColumn(property);
			return column != null && column.getDescription().isFilter();
		}
		return false;
	}

	/**
	 * @see ICellModifier#getValue(Object, String)
	 */
	public Object getValue(Object element, String property) {
		if (element instanceof FilterRow) {
			return ((FilterRow) element).getFilter(property);
		}
		return null;
	}

	/**
	 * @see ICellModifier#modify(Object, String, Object)
	 */
	public void modify(Object element, String property, Object value) {
		Object data = element instanceof Item ? ((Item) element).getData() : element;
		if (data instanceof FilterRow && (value == null || value instanceof String)) {
			FilterRow filterRow = (FilterRow) data;
			String filter = value == null ? "" : ((String) value).trim(); //$NON-NLS-1$
			if (!filter.equals(filterRow.getFilter(property))) {
				filterRow.setFilter(property, filter);
				viewer.refresh();
			}
		}
	}
}
