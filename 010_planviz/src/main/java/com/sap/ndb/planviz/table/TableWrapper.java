/*
 * Holds a table as rows of cell values, each row addressed by position against one list of column
 * names. getValue resolves a column name to its index in that list and reads that slot of the row.
 * Both lists are kept as passed in, so the caller and this object share them.
 */
package com.sap.ndb.planviz.table;

import com.google.common.collect.Lists;

import java.util.List;

public class TableWrapper {

	private final List<String> columns;
	private final List<List<Object>> elements;

	public TableWrapper(List<List<Object>> elements, List<String> columns) {
		this.elements = elements;
		this.columns = columns;
	}

	public TableWrapper(List<String> columns) {
		this.columns = columns;
		// Starts with an empty growable list so addRow works from the first call.
		elements = Lists.newArrayList();
	}

	public void addRow(List<Object> row) {
		elements.add(row);
	}

	public int getSize() {
		return elements.size();
	}

	public List<Object> getRow(int row) {
		return elements.get(row);
	}

	public List<String> getColumnNames() {
		return columns;
	}

	public Object getValue(int row, String columnName) {
		// Rows at or past the end give null instead of an exception, e.g. row 3 of a 3-row table.
		if (row >= elements.size()) {
			return null;
		}
		final int col = columns.indexOf(columnName);
		return elements.get(row).get(col);
	}

	public List<List<Object>> getElements() {
		return elements;
	}

	public void addColumn(int index, String colName) {
		columns.add(index, colName);

	}

}
