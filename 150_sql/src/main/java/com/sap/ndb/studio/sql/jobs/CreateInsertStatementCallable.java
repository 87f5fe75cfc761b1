/*
 * Builds the text of an INSERT statement for either a table or a view on a worker thread and
 * stores it in buffer for getBuffer(). Each constructor sets exactly one of sdbTable or ndbView,
 * and call() takes the view path whenever ndbView is set. An SQLException is shown to the user and
 * returned as an error status, and buffer stays null.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class CreateInsertStatementCallable implements Callable<IStatus> {

	/**
	 * Returns null until call() has finished without an SQLException.
	 */
	public String getBuffer() {
		return buffer;
	}

	private SDBTable sdbTable;
	private NDBView ndbView;
	private String schemaName;
	private String tableName;
	private Connection connection;
	private String buffer;

	public CreateInsertStatementCallable(SDBTable sdbTable, String schemaName,
			String tableName, Connection connection) {
		// Every argument is checked with Assert.isNotNull, so a null argument throws before the
		// object exists.
		Assert.isNotNull(schemaName);
		this.schemaName = schemaName;
		Assert.isNotNull(tableName);
		this.tableName = tableName;

		Assert.isNotNull(sdbTable);
		this.sdbTable = sdbTable;

		Assert.isNotNull(connection);
		this.connection = connection;
	}

	public CreateInsertStatementCallable(NDBView ndbView, String schemaName,
			String tableName, Connection connection) {
		Assert.isNotNull(schemaName);
		this.schemaName = schemaName;
		Assert.isNotNull(tableName);
		this.tableName = tableName;

		Assert.isNotNull(ndbView);
		this.ndbView = ndbView;

		Assert.isNotNull(connection);
		this.connection = connection;
	}

	public IStatus call() throws Exception {
		try {
			// Only the NDBView constructor sets ndbView, so a null here means the SDBTable
			// constructor ran and sdbTable is non-null.
			if (ndbView == null) {
				buffer = sdbTable.createInsertStatement(connection, schemaName,
						tableName);
			} else {
				buffer = ndbView.createInsertStatement(connection, schemaName,
						tableName);
			}
		} catch (SQLException ex) {
			SQLStudioUIPlugin.displayErrorMessage(
					Resources.ERROR_CREATE_INSERT_STATEMENT_ymsg, ex);
			// The error status carries the same message that was just shown, together with the
			// exception, so a caller checking isOK() can stop.
			IStatus stat = SQLStudioUIPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Resources.ERROR_CREATE_INSERT_STATEMENT_ymsg,
					ex);
			return stat;
		}
		return Status.OK_STATUS;
	}

}
