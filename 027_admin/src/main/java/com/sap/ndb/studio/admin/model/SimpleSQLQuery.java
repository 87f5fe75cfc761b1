package com.sap.ndb.studio.admin.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A select statement over one monitoring view, built from the columns that are added to it. A
 * column whose field is empty is selected by its name; otherwise its field (an expression) is
 * selected as its name. The order of the {@link #addColumn(Column)} calls is the order of the
 * select list and therefore of the result set.
 */
public abstract class SimpleSQLQuery {

	private final List<Column> columns = new ArrayList<Column>();

	/**
	 * Returns the view or table the statement reads from, or <code>null</code> when the caller
	 * appends its own FROM clause to {@link #columnsForSQL()}.
	 */
	public abstract String getTableName();

	/**
	 * Adds a column to the end of the select list.
	 */
	public void addColumn(Column column) {
		columns.add(column);
	}

	/**
	 * Returns the columns in select order.
	 */
	public List<Column> getColumns() {
		return Collections.unmodifiableList(columns);
	}

	/**
	 * Returns the position of the column in the select list, starting at 0, or -1 when the column
	 * is not selected.
	 */
	public int indexOf(Column column) {
		return columns.indexOf(column);
	}

	/**
	 * Returns "SELECT " followed by the select list.
	 */
	public String columnsForSQL() {
		StringBuilder s = new StringBuilder("SELECT "); //$NON-NLS-1$
		for (int i = 0; i < columns.size(); i++) {
			Column column = columns.get(i);
			if (i > 0) {
				s.append(", "); //$NON-NLS-1$
			}
			String field = column.getField();
			if (field == null || field.length() == 0) {
				s.append(column.getName());
			} else {
				s.append(field).append(" AS ").append(column.getName()); //$NON-NLS-1$
			}
		}
		return s.toString();
	}

	/**
	 * Returns the whole statement: the select list and, when there is a table name, the FROM
	 * clause.
	 */
	public String getSQL() {
		String tableName = getTableName();
		return tableName == null ? columnsForSQL() : columnsForSQL() + " FROM " + tableName; //$NON-NLS-1$
	}

	/**
	 * Returns the value of the column in the current row as a string, or <code>null</code> when
	 * the column is not selected by this query.
	 */
	public String getResultString(ResultSet resultSet, Column column) throws SQLException {
		int index = indexOf(column);
		return index < 0 ? null : resultSet.getString(index + 1);
	}
}
