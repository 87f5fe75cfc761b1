/*
 * Opens the source editor for a remote source object after loading its metadata in the background.
 * It borrows a pooled connection for the source and runs a population callable with the source and
 * its name on the executor. It then wraps the source in an editor input and has the RCP service
 * open the editor in the given page. The connection is returned to the pool in the finally clause.
 */
package com.sap.ndb.studio.federation.catalog.job;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.internal.PopulateSourceMetadataCallable;
import com.sap.ndb.studio.sql.jobs.GetConnectionCallable;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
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

/**
 * Job opening the source editor.
 * 
 * 
 */
public class EditSourceJob extends StatusCallableJob {

	private SourceObject resource;
	private IWorkbenchPage page;

	private IRCPService rcpService = (IRCPService) CatalogActivator.instance().getService(IRCPService.class);

	public EditSourceJob(String name, SourceObject resource, IWorkbenchPage page) {
		super(name);
		this.resource = resource;
		// Checks after the assignment, but a null source still fails here, before any run.
		Assert.isNotNull(resource);
		this.page = page;
	}

	/**
	 * Runs this job and populates the progress monitor.
	 * 
	 * @param monitor IProgressMonitor
	 * @return Result of the Job execution as an IStatus.
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		/*
		 * If the workbench page is empty, we have nowhere to open the editor, so we
		 * cannot proceed.
		 */
		if (page == null) {
			// A null page ends the job with OK before any connection is opened.
			return Status.OK_STATUS;
		}

		monitor.beginTask(FederationMessages.job_preparation, 10);

		FederationCatalogEditorInput editorInput = null;
		SourceObject source = this.resource;

		// We need to cleanup
		Connection connection = null;
		final ExecutorService executor = Executors.newCachedThreadPool();
		try {
			monitor.subTask(FederationMessages.job_open_connection);

			connection = getConnection(monitor, source, executor);

			monitor.worked(1);

			// Without a connection no metadata is loaded, and editorInput remains null when passed
			// to the editor call below.
			if (connection != null) {
				monitor.subTask(CatalogMessages.preparation_populating_source);

				// Add metadata
				PopulateSourceMetadataCallable populateSynonymCallable = new PopulateSourceMetadataCallable(source,
						source.getSourceName());

				IStatus executeStatus = executeCallable(populateSynonymCallable, executor, monitor);

				// A failed population ends with OK early; the finally clause still releases the
				// connection.
				if (!executeStatus.isOK()) {
					return Status.OK_STATUS;
				}

				monitor.worked(1);
				editorInput = new FederationCatalogEditorInput(source);
			}

			monitor.subTask(FederationMessages.job_open_editor);

			rcpService.openEditorPartInUI(editorInput, "com.sap.ndb.studio.federation.editor.SourceEditor", page);

			monitor.worked(1);

		} finally {
			// Runs for every exit from the try, including the early return.
			SQLStudioUIPlugin.putConnection(connection);

			monitor.done();
		}
		return Status.OK_STATUS;
	}

	/**
	 * Returns the connection only for a non-null OK status; any other outcome yields null.
	 */
	private Connection getConnection(IProgressMonitor monitor, IConnectionResource table, ExecutorService executor) {
		final GetConnectionCallable connectionCallable = new GetConnectionCallable(table);

		final IStatus executeStatus = executeCallable(connectionCallable, executor, monitor);

		Connection connection = null;
		if (executeStatus != null && executeStatus.isOK()) {
			connection = connectionCallable.getConnection();
		}
		return connection;
	}

}
