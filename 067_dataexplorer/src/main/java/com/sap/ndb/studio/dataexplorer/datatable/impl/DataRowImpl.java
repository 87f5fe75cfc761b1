package com.sap.ndb.studio.dataexplorer.datatable.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

import java.util.ArrayList;
import java.util.List;

/**
 * A data row of a data table.
 */
public class DataRowImpl implements DataRow {

	/** The data table containing this row. */
	private DataTableImpl dataTable;

	/** Identifier of this row. */
	private int rowId;

	/** The metadata associated to this row and the tree structure. */
	private Object parent = null;
	private List<DataRow> children = null;

	/**
	 * Creates a new row and registers it in the data table.<br>
	 * The new row is placed at the end of the table.
	 * 
	 * @param dataTable The data table
	 */
	public DataRowImpl(DataTableImpl dataTable) {
		this(dataTable, -1);
	}

	/**
	 * Creates a new row and registers it in the data table.<br>
	 * 
	 * @param dataTable The data table
	 * @param index The position of row in table
	 */
	public DataRowImpl(DataTableImpl dataTable, int index) {
		this.dataTable = dataTable;
		this.parent = dataTable;
		// Ids come from a counter that only increments, so each row of one table gets a distinct
		// id.
		this.rowId = dataTable.getNextId();
		// The row is in the table before any value is set. Callers set values after construction.
		dataTable.addRow(index, this);
	}

	/**
	 * Returns the enclosing data table.
	 * 
	 * @return The data table
	 */
	public DataTable getDataTable() {
		return dataTable;
	}

	/**
	 * Returns the identifier of this data row.
	 * 
	 * @return The row identifier
	 */
	public int getId() {
		return rowId;
	}

	/**
	 * Reads the value at a given index in this row.
	 * 
	 * @param columnIndex The selected index
	 * @return The enquired value
	 */
	public Object getValue(int columnIndex) {
		// Cells are addressed by the row id, not by the row's position in the list. Sorting or
		// inserting rows does not move their values.
		return dataTable.getColumn(columnIndex).getValue(rowId);
	}

	/**
	 * Writes the value at a given index in this row.
	 * 
	 * @param columnIndex The selected index
	 * @param value The new value
	 */
	public void setValue(int columnIndex, String value) {
		dataTable.getColumn(columnIndex).setValue(rowId, value);
	}

	/**
	 * Writes the value at a given index in this row.
	 * 
	 * @param columnIndex The selected index
	 * @param value The new value
	 */
	public void setValue(int columnIndex, Object value) {
		dataTable.getColumn(columnIndex).setValue(rowId, value);
	}
	
	/**
	 * Returns all values in this row, stringified and separated by commas.
	 * 
	 * @return The stringified values
	 */
	
	public String toString() {
		if (dataTable.getColumnsCount() > 0) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < dataTable.getColumnsCount(); i++) {
				sb.append(getValue(i) + ", ");
			}
			// This drops the trailing ", " after the last value. A table with no columns yields
			// "".
			return sb.substring(0, sb.length() - 2);
		}
		return "";
	}

	/**
	 * Compares the current data row and given data row.
	 * 
	 * @param obj The data row to be compared
	 * @return True iff all values are the same
	 */
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DataRow)) {
			return false;
		}
		// The comparison uses cell values per column index only; row ids and tree links are
		// ignored.
		final DataRowImpl row = (DataRowImpl) obj;
		if (dataTable.getColumnsCount() != row.getDataTable().getColumnsCount()) {
			return false;
		}
		for (int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++) {
			Object thisValue = getValue(columnIndex);
			Object otherValue = row.getValue(columnIndex);
			// Two nulls count as equal. A null against a non-null does not.
			if (thisValue != null && !thisValue.equals(otherValue)) {
				return false;
			}
			if (thisValue == null && otherValue != null) {
				return false;
			}
		}
		return true;
	}

	public Object getParent() {
		return parent;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public List<DataRow> getChildren() {
		return children;
	}

	public void setChildren(List<DataRow> children) {
		this.children = children;
	}

	/**
	 * The child list is created on first use, so getChildren stays null until a child is added or
	 * set.
	 */
	public void addChild(DataRow dr) {
		if (children == null) {
			children = new ArrayList<DataRow>();
		}
		children.add(dr);
	}
	/**
	 * {@inheritDoc}
	 */
	public Object getValue(String[] columnNames) {
		// Names are tried in the given order, matched case-insensitively. The first existing
		// column wins, even if its value is null. Null means no name matched.
		for(String columnName : columnNames){
			int nColumn = dataTable.getColumnIndex(columnName);
			if(nColumn >= 0){
				return getValue(nColumn);
			}
		}
		return null;
	}

}
