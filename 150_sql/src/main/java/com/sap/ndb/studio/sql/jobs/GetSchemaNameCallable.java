/*
 * Reads the current user name from the connection's JDBC metadata on a worker thread and keeps it
 * as the schema for getSchema(). An SQLException is shown to the user and returned as an error
 * status, and schema stays null.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class GetSchemaNameCallable implements Callable<IStatus> {

	/**
	 * Returns null until call() succeeds.
	 */
	public String getSchema() {
		return schema;
	}

	private Connection connection;
	private String schema;

	public GetSchemaNameCallable(Connection connection) {
		Assert.isNotNull(connection);
		this.connection = connection;
	}

	public IStatus call() throws Exception {
		try {
			// The user name from DatabaseMetaData is stored unchanged as the schema.
			schema = connection.getMetaData().getUserName();
		} catch (SQLException ex) {
			SQLStudioUIPlugin.displayErrorMessage(
					Resources.ERROR_GET_SCHEMA_ymsg, ex);
			IStatus stat = SQLStudioUIPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Resources.ERROR_GET_SCHEMA_ymsg, ex);
			return stat;
		}
		return Status.OK_STATUS;
	}

}
