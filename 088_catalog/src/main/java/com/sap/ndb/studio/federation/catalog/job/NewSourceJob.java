/*
 * Opens the source editor for a federation sources folder in a background job. The constructor
 * reads the folder's connection resource once. run uses that resource to get a connection through
 * getConnection and builds an editor input around the folder only if this succeeds. It then asks
 * the RCP service to open the editor, and its finally block gives the connection back to
 * SQLStudioUIPlugin.
 */
package com.sap.ndb.studio.federation.catalog.job;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.sql.jobs.GetConnectionCallable;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.AbstractFederationFolder;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchPage;

public class NewSourceJob extends StatusCallableJob {

	private IConnectionResource resource;
	private AbstractFederationFolder sourcesFolder;
	private IWorkbenchPage page;

	private IRCPService rcpService = (IRCPService) CatalogActivator.instance().getService(IRCPService.class);
	
	public NewSourceJob(String name, AbstractFederationFolder sourcesFolder, IWorkbenchPage page) {
		super(name);
		this.sourcesFolder = sourcesFolder;
		Assert.isNotNull(sourcesFolder);
		// The resource is looked up here and kept, so a folder that returns no connection resource
		// fails the next assertion at construction rather than later inside run.
		resource = sourcesFolder.getConnectionResource();
		Assert.isNotNull(resource);
		this.page = page;
	}

	protected IStatus run(IProgressMonitor monitor) {

		// A null page ends the job with OK before the monitor, executor or connection are touched.
		if (page == null)
			return Status.OK_STATUS;

		monitor.beginTask(FederationMessages.job_preparation, 10);

		FederationCatalogEditorInput editorInput = null;
		IConnectionResource cnxResource = resource;
		Connection connection = null;
		ExecutorService executor =  Executors.newCachedThreadPool();
	
		try {

			monitor.subTask(FederationMessages.job_open_connection);
			connection = getConnection(monitor, cnxResource, executor);
			monitor.worked(1);

			// When the connection is null, the editor is still requested, but with a null
			// editorInput.
			if (connection != null) {
				monitor.worked(1);

				editorInput = new FederationCatalogEditorInput(sourcesFolder);
				
			}

			monitor.subTask(FederationMessages.job_open_editor);
			rcpService.openEditorPartInUI(editorInput, "com.sap.ndb.studio.federation.editor.SourceEditor", page); //$NON-NLS-1$
			monitor.worked(1);

		} finally {

			SQLStudioUIPlugin.putConnection(connection);
			monitor.done();

		}

		return Status.OK_STATUS;

	}
	
	/**
	 * Runs a GetConnectionCallable for the resource through executeCallable and takes its
	 * connection only on a non-null OK status; otherwise it returns null.
	 */
	private Connection getConnection(IProgressMonitor monitor, IConnectionResource table, ExecutorService executor){
		GetConnectionCallable connection = new GetConnectionCallable(table);
	
		IStatus status = executeCallable(connection, executor, monitor);
		
		Connection conn = null;
		if(status != null && status.isOK())
			conn = connection.getConnection(); 
		return conn;
	}
}
