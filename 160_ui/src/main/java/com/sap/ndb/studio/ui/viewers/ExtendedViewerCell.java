package com.sap.ndb.studio.ui.viewers;

import org.eclipse.swt.widgets.Item;

/**
 * Representation of a cell in a table or tree viewer.
 * 
 * @see IExtendedViewerCellMouseListener
 */
public class ExtendedViewerCell {

	private Item row;
	private ExtendedViewerColumn column;
	
	/**
	 * The row, a TableItem or TreeItem, and the column are kept as given, with no null check.
	 */
	public ExtendedViewerCell(Item row, ExtendedViewerColumn column) {
		this.row = row;
		this.column = column;
	}

	/**
	 * @return row (TableItem or TreeItem)
	 */
	public Item getRow() {
		return row;
	}
	
	/**
	 * @return column
	 */
	public ExtendedViewerColumn getColumn() {
		return column;
	}
	
}
