/*
 * Looks up a table's type through the dbutil JdbcExtended helper on a worker thread and keeps the
 * result for getTableType(). The connection, schema and table name are all asserted non-null at
 * construction. An SQLException is shown to the user and returned as an error status, and
 * tableType stays null.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.JdbcExtended;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class GetTableTypeCallable implements Callable<IStatus> {

	private Connection connection;
	private String tableName;
	private String schemaName;
	private String tableType;

	/**
	 * Returns null until call() has completed without an SQLException.
	 */
	public String getTableType() {
		return tableType;
	}

	public GetTableTypeCallable(Connection connection, String schemaName,
			String tableName) {
		Assert.isNotNull(connection);
		this.connection = connection;
		Assert.isNotNull(schemaName);
		this.schemaName = schemaName;
		Assert.isNotNull(tableName);
		this.tableName = tableName;
	}

	public IStatus call() throws Exception {
		try {
			tableType = JdbcExtended.getTableType(connection, schemaName,
					tableName);
		} catch (SQLException e) {
			SQLStudioUIPlugin.displayErrorMessage(
					Resources.ERROR_DETERMINE_TABLE_TYPE_ymsg, e);
			// The message already shown to the user and the exception are both passed to
			// getStatus, so the caller sees the same failure.
			IStatus stat = SQLStudioUIPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					Resources.ERROR_DETERMINE_TABLE_TYPE_ymsg, e);
			return stat;
		}
		return Status.OK_STATUS;
	}

}
