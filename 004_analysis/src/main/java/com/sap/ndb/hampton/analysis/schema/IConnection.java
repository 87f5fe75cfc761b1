/*
 * Database access used to count a table's rows and to check that a name denotes a table.
 */
package com.sap.ndb.hampton.analysis.schema;

import java.sql.SQLException;

public interface IConnection {

	public final static long SIZE_NOT_AVAILABLE = -1;

	public Long getTableRowCount(String schema, String table)
			throws SQLException;

	public boolean isTableName(String schema, String table)
			throws SQLException;

}
