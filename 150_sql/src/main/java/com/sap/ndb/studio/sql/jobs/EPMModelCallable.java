/*
 * Fetches either a model or a query source for a named object through JdbcExtended on a worker
 * thread and stores the text for getBuffer(). The model flag given at construction chooses which
 * one. An SQLException is shown to the user and returned as an error status.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.internal.JdbcExtended;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class EPMModelCallable implements Callable<IStatus> {

	private Connection connection;
	/**
	 * Returns null until call() succeeds.
	 */
	public String getBuffer() {
		return buffer;
	}
	private String buffer;

	private String schema;
	private String name;
	private boolean model;

	public EPMModelCallable(String schema, String name, Connection connection,
			boolean model) {

		Assert.isNotNull(schema);
		this.schema = schema;

		Assert.isNotNull(name);
		this.name = name;

		this.model = model;

		Assert.isNotNull(connection);
		this.connection = connection;
	}

	public IStatus call() throws Exception {
		try {
			// true calls getEMPModel and false calls getEMPQuerySource; both take the same
			// connection, schema and name.
			if (model) {
				buffer = JdbcExtended.getEMPModel(connection, schema, name);
			} else {
				buffer = JdbcExtended.getEMPQuerySource(connection, schema,
						name);
			}
		} catch (SQLException ex) {
			SQLStudioUIPlugin.displayErrorMessage(
					Resources.Error_Load_CatalogObject_YMSG, ex);
			// The status pairs the message already shown with the exception, so callers can stop
			// on !isOK().
			IStatus stat = SQLStudioUIPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Resources.Error_Load_CatalogObject_YMSG, ex);
			return stat;
		}
		return Status.OK_STATUS;
	}

}
