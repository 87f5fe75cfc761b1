/*
 * Opens a JDBC connection from an authorization resource when called and loads the connected
 * user's data from it, so getConnection and hasAdminPrivileges give meaningful answers only after
 * call() has run. The shorter constructor defaults autoCommit to true. A null resource, or a null
 * connection returned by it, leaves the connection null and the user unpopulated, yet call() still
 * returns OK status.
 */
package com.sap.ndb.studio.authorization;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;

import java.sql.Connection;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class GetConnectionCallable implements Callable<IStatus> {

	private IAuthorizationConnectionResource resource;
	private Connection connection = null;
	private ConnectedUser connectionUser = AccesscontrolFactory.eINSTANCE.createConnectedUser();
	private boolean autoCommit;
	private final IProgressMonitor monitor;

	public GetConnectionCallable(IAuthorizationConnectionResource resource, IProgressMonitor monitor){
		this(resource, true, monitor);
	}

	public GetConnectionCallable(IAuthorizationConnectionResource resource, boolean autoCommit, IProgressMonitor monitor){
		this.resource       = resource;
		this.autoCommit = autoCommit;
		this.monitor = monitor;
	}

	public Connection getConnection(){
		return connection;
	}

	public boolean hasAdminPrivileges (SystemAction action){
		return connectionUser.hasAdminPrivilege(action);
	}

	@Override
	public IStatus call() throws Exception {
		if (resource!=null)
		{
			connection = resource.getConnection(autoCommit, monitor);
		}
		if(connection!=null) {
			connectionUser.populateLazy(connection);
		}
		return Status.OK_STATUS;
	}
}
