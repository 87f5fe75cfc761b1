package com.sap.ndb.studio.dataexplorer.datatable.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

/**
 * Abstract column of a data table.
 */
public abstract class AbstractDataColumn implements DataColumn {

	private DataTableImpl dataTable;
	private String name;
	private String caption;
	private String contentType;
	private boolean lob;
	private boolean hidden = false;
	private String tooltip;

	/**
	 * Creates a new data column.<br><br>
	 * This constructor registers this new column in the table
	 * and makes this column visible.
	 * 
	 * @param dataTable data table of this column
	 * @param name Column name
	 * @param caption Column caption
	 * @param contentType Content-type of this column
	 */
	public AbstractDataColumn(DataTableImpl dataTable, String name, String caption, String contentType) {
		// Both checks run before the column is registered, so a rejected column is never added to
		// the table.
		if (dataTable == null) {
			throw new IllegalArgumentException();
		}
		if (name == null) {
			throw new IllegalArgumentException();
		}
		this.dataTable = dataTable;
		this.name = name;
		this.caption = caption;
		this.contentType = contentType;
		// Registration runs inside the constructor, before any subclass constructor body has run.
		// Index -1 appends the column, so it takes the next column index. Once added, the table
		// can reach the column before its subclass fields are set.
		dataTable.addColumn(-1, this);
	}

	/**
	 * Creates a new data column.<br><br>
	 * This constructor registers this new column in the table
	 * and makes this column visible.
	 * 
	 * @param dataTable data table of this column
	 * @param name Column name
	 */
	public AbstractDataColumn(DataTableImpl dataTable, String name) {
		// Caption and content type stay null. getCaption then falls back to the name.
		this(dataTable, name, null, null);
	}

	/**
	 * Returns the data table of this column.
	 * 
	 * @return Data table of this column
	 */
	public DataTable getDataTable() {
		return dataTable;
	}

	/**
	 * Returns the name of this column.
	 * 
	 * @return Column name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the caption of this column.<br><br>
	 * If no caption is available, returns the column name.
	 * 
	 * @return Column caption
	 */
	public String getCaption() {
		// A null caption shows the name instead. A caption that was set, even an empty one, is
		// returned unchanged.
		if (caption != null) {
			return caption;
		} else {
			return name;
		}
	}

	/**
	 * Returns the content-type of this column.
	 * 
	 * @return Content-type
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Returns true iff the column is a BLOB or a CLOB.
	 * 
	 * @return The lob status
	 */
	public boolean isLob() {
		return lob;
	}

	
	/**
	 * Sets the lob status of this column.
	 * 
	 * @param lob
	 */
	public void setLob(boolean lob) {
		this.lob = lob;
	}

	
	public String getTooltip() {
		return tooltip;
	}

	/**
	 * Removes a row of this column at a given index.
	 * 
	 * @param rowIndex The index of the row to be removed
	 */
	public abstract void removeRow(int rowIndex);
	
	/**
	 * Removes all rows from this column.
	 * 
	 */
	public abstract void removeAllRows();

	/**
	 * Returns the value at a given index in this column.
	 * 
	 * @param rowIndex The selected index
	 * @return The enquired value
	 */
	public abstract Object getValue(int rowIndex);

	/**
	 * Sets the value at a given index in this column.
	 * 
	 * @param rowIndex The selected index
	 * @param value The new value
	 */
	public abstract void setValue(int rowIndex, Object value);

	/**
	 * Sets a new name for this column.
	 * 
	 * @param name The new name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets a new caption for this column.
	 * 
	 * @param caption The new caption
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * Sets the content type of this column.
	 * 
	 * @param contentType The content type
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	/**
	 * Disposes this column.<br>
	 * Until the GC, still exists but does not belong to the data table.
	 */
	public void dispose() {
		// This only detaches the column from the table's column list. The column keeps its
		// reference to the table, and later columns shift down by one index.
		dataTable.removeColumn(this);
	}

	/**
	 * Makes this column (un)-hidden according to given parameter.
	 * 
	 * @param b
	 * 			Visibility as boolean
	 */
	public void setHidden(boolean b) {
		this.hidden = b;
	}

	/**
	 * Returns true iff this column is hidden.
	 * 
	 * @return Boolean true iff this column is hidden
	 */
	public boolean isHidden() {
		return hidden;
	}

	

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

}
