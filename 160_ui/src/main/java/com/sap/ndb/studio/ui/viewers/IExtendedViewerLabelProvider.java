package com.sap.ndb.studio.ui.viewers;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;

/**
 * Label provider of an {@link IExtendedViewer}. Besides the text, image and colors of each column it
 * gives the raw value of a column (by the column's description ID), which the column sorters and the
 * filter row compare, and the tool tip of a cell.
 * 
 * @see ExtendedViewerLabelProvider
 * @see ExtendedViewerCellLabelProvider
 */
public interface IExtendedViewerLabelProvider extends ITableLabelProvider, ITableColorProvider {

	/**
	 * @return the viewer this label provider belongs to
	 */
	public IExtendedViewer getViewer();

	/**
	 * Returns the value of an element in a column, e.g. a number or a date, which is used to sort the
	 * column.
	 * 
	 * @param element the element of the row
	 * @param columnID the ID of the column's description
	 * @return the value, or <code>null</code> if the element has none in this column
	 */
	public Object getColumnValue(Object element, String columnID);

	/**
	 * @param column the column of the cell
	 * @param element the element of the row
	 * @return the tool tip of the cell, or <code>null</code> for none
	 */
	public String getToolTipText(ExtendedViewerColumn column, Object element);

}
