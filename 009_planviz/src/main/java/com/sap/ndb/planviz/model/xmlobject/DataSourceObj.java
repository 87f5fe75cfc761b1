package com.sap.ndb.planviz.model.xmlobject;

/**
 * One data source of an operator: a table and, optionally, a column of it.
 */
public class DataSourceObj implements IPlanObject {
	private final String table;
	private final String column;

	public DataSourceObj(String table, String column) {
		this.table = table;
		this.column = column;
	}

	/**
	 * The text that goes into the operator's comma-joined object name: "TABLE" or, with a
	 * column, "TABLE.COLUMN". Readers of the object name cut the part after the last dot off to
	 * get the table.
	 */
	@Override
	public String toString() {
		if (column == null || column.isEmpty()) {
			return table;
		}
		return table + "." + column; //$NON-NLS-1$
	}
}
