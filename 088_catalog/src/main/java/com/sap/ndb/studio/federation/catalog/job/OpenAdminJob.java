/*
 * Opens the administration editor for a federation object in a background job. The same object
 * serves as the connection resource passed to getConnection. Once a connection is obtained, it
 * also becomes the content of the editor input. run then asks the RCP service to open the editor
 * under ADMIN_EDITOR_ID and returns the connection to SQLStudioUIPlugin in its finally block.
 */
package com.sap.ndb.studio.federation.catalog.job;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.sql.jobs.GetConnectionCallable;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.FederationObject;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchPage;

public class OpenAdminJob extends StatusCallableJob {
	/**
	 * This is the editor id handed to openEditorPartInUI in run.
	 */
	private static final String ADMIN_EDITOR_ID = "com.sap.ndb.studio.federation.AdminEditor"; //$NON-NLS-1$

	private FederationObject federationObject;
	private IWorkbenchPage page;
	protected SQLException m_busyCursorException;

	private IRCPService rcpService = (IRCPService) CatalogActivator.instance().getService(IRCPService.class);

	public OpenAdminJob(String name, FederationObject federationObject, IWorkbenchPage page) {
		super(name);
		this.federationObject = federationObject;
		Assert.isNotNull(federationObject);
		this.page = page;
	}

	protected IStatus run(IProgressMonitor monitor) {

		// Without a page the job reports OK at once and never opens a connection.
		if (page == null)
			return Status.OK_STATUS;

		monitor.beginTask(FederationMessages.job_preparation, 10);

		FederationCatalogEditorInput editorInput = null;
		Connection connection = null;
		ExecutorService executor = Executors.newCachedThreadPool();

		try {

			monitor.subTask(FederationMessages.job_open_connection);
			connection = getConnection(monitor, federationObject, executor);
			monitor.worked(1);

			// Unlike the proxy and source jobs, no extra progress unit is counted here. The input
			// exists only if a connection was obtained; otherwise null is passed on.
			if (connection != null) {
				editorInput = new FederationCatalogEditorInput(federationObject);

			}

			monitor.subTask(FederationMessages.job_open_editor);
			monitor.worked(1);

			rcpService.openEditorPartInUI(editorInput, ADMIN_EDITOR_ID, page);

			monitor.worked(1);

		} finally {

			SQLStudioUIPlugin.putConnection(connection);
			monitor.done();

		}

		return Status.OK_STATUS;

	}

	/**
	 * Returns the connection from a GetConnectionCallable run through executeCallable, or null
	 * unless the status is non-null and OK.
	 */
	private Connection getConnection(IProgressMonitor monitor, IConnectionResource table,
			ExecutorService executor) {
		GetConnectionCallable connection = new GetConnectionCallable(table);

		IStatus status = executeCallable(connection, executor, monitor);

		Connection conn = null;
		if (status != null && status.isOK()) {
			conn = connection.getConnection();
		}
		return conn;
	}

}
