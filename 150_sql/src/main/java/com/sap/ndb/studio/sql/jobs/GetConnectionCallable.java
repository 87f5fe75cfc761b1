package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.IConnectionResource;

import java.sql.Connection;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/**
 * Opens the connection of a catalog resource on a worker thread. Read the result through
 * getConnection() after call() returned OK; it is null when the resource gave no connection.
 */
public class GetConnectionCallable implements Callable<IStatus> {

	private final IConnectionResource resource;
	private final boolean autoCommit;
	private Connection connection = null;

	/**
	 * Opens the connection in auto-commit mode.
	 */
	public GetConnectionCallable(IConnectionResource resource) {
		this(resource, true);
	}

	public GetConnectionCallable(IConnectionResource resource, boolean autoCommit) {
		this.resource = resource;
		this.autoCommit = autoCommit;
	}

	public Connection getConnection() {
		return connection;
	}

	public IStatus call() throws Exception {
		// The resource reports connection errors itself; without a resource nothing is opened.
		if (resource != null) {
			connection = resource.getConnection(autoCommit, new NullProgressMonitor());
		}
		return Status.OK_STATUS;
	}
}
