/*
 * Checks on a worker thread whether the connected user holds privileges on one catalog object, and
 * leaves the answer in hasPrivileges. The constructor stores the table helper, the connection, the
 * schema and the object name, and takes the system from the connection resource. call() first
 * resolves the connected user from that system's Engine adapter, populating the engine over the
 * same connection when needed. It then passes everything to NDBTable.checkForPrivileges. An
 * SQLException becomes an error status and leaves hasPrivileges false; any other exception
 * propagates out of call().
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class CheckPrivilegesCallable implements Callable<IStatus> {

	/**
	 * The value is only meaningful after call() has returned OK; before that, or after a failure,
	 * it stays false.
	 */
	public boolean hasPrivileges() {
		return hasPrivileges;
	}

	private NDBTable ndbTable;
	private Connection connection;
	private String schema;
	private String name;
	private boolean hasPrivileges = false;
	private ISAPSystem sapSystem;
	
	public CheckPrivilegesCallable(NDBTable ndbTable, String schema, String name,
			Connection connection, IConnectionResource connectionResource) {
		// Eclipse's Assert.isNotNull throws an AssertionFailedException, so a missing argument
		// fails here rather than inside call().
		Assert.isNotNull(ndbTable);
		this.ndbTable = ndbTable;

		Assert.isNotNull(connection);
		this.connection = connection;
		
		Assert.isNotNull(schema);
		this.schema = schema;

		// name is not asserted, so a null name is passed unchanged to checkForPrivileges.
		this.name = name;
		
		// connectionResource is dereferenced at construction, so a null resource throws a
		// NullPointerException here.
		this.sapSystem = connectionResource.getSAPSystem();
	}

	public IStatus call() throws Exception {
		try {
			// The user argument can be null when no engine or populated engine is reachable, and
			// checkForPrivileges receives it as is.
			hasPrivileges = ndbTable.checkForPrivileges(connection, schema,
					name, getConnectedUser(sapSystem, connection));
		} catch (SQLException ex) {
			SQLStudioUIPlugin.displayErrorMessage(
					Resources.Error_Load_CatalogObject_YMSG, ex);
			IStatus stat = SQLStudioUIPlugin.getStatusUtil().getStatus(
					IStatus.ERROR,
					Resources.Error_Load_CatalogObject_YMSG, ex);
			return stat;
		}
		return Status.OK_STATUS;
	}

	/**
	 * <p>Gets the connected user from the <i>SAPSystem</i> object of the
	 * <i>IConnectionResource</i>, populating the engine first if needed.
	 * </p>
	 *
	 * @param sapSystem
	 * @param connection used to populate the engine
	 * @return the connected user or <code>null</code> if it could not be
	 *         retrieved
	 */
	private ConnectedUser getConnectedUser(ISAPSystem sapSystem,
			Connection connection) {
		ConnectedUser user = null;

		if (sapSystem != null) {
			Object data = sapSystem.getData();
			if (data != null && data instanceof SAPSystemObject) {
				SAPSystemObject processObject = (SAPSystemObject) data;
				Engine engine = (Engine) processObject
						.getAdapter(Engine.class);
				if (engine != null) {

					// Population is attempted whenever the engine is unpopulated or has no user;
					// with a null connection nothing is populated and the check below decides.
					if (!engine.isPopulated() || engine.getConnectedUser() == null) {
						if (connection != null) {
							engine.populate(connection);
						}
					}
					// The user is read only from a populated engine, so an engine that could not
					// be populated yields null.
					if (engine.isPopulated()) {
						user = engine.getConnectedUser();
					}
				}
			}
		}
		return user;
	}
}
