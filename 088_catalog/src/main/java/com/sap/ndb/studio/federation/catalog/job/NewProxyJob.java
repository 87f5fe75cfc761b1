/*
 * Opens the proxy definition form editor for a set of tables in a background job. run gets a
 * connection for the tables through getConnection, which runs a GetConnectionCallable with the
 * inherited executeCallable. Only when a connection comes back does run build an editor input that
 * wraps the tables in a TableTablesProxy. It then asks the RCP service to open the editor, and its
 * finally block hands the connection back to SQLStudioUIPlugin.
 */
package com.sap.ndb.studio.federation.catalog.job;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.sql.jobs.GetConnectionCallable;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.TableTablesProxy;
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

public class NewProxyJob extends StatusCallableJob {

	private TableTables tables;
	private IWorkbenchPage page;
	protected SQLException m_busyCursorException;

	private IRCPService rcpService = (IRCPService) CatalogActivator.instance().getService(IRCPService.class);

	public NewProxyJob(String name, TableTables tables, IWorkbenchPage page) {
		super(name);
		this.tables = tables;
		// The check runs after the assignment, and Eclipse's Assert throws on null, so the
		// constructor fails for null tables instead of storing them.
		Assert.isNotNull(tables);
		this.page = page;
	}

	protected IStatus run(IProgressMonitor monitor) {

		// With no page there is nowhere to open the editor, so the job returns OK before it
		// creates any connection or executor.
		if (page == null)
			return Status.OK_STATUS;

		monitor.beginTask(FederationMessages.job_preparation, 10);

		FederationCatalogEditorInput editorInput = null;
		Connection connection = null;
		ExecutorService executor = Executors.newCachedThreadPool();

		try {

			monitor.subTask(FederationMessages.job_open_connection);
			connection = getConnection(monitor, tables, executor);
			monitor.worked(1);

			// If no connection was obtained, editorInput stays null, and that null is what goes to
			// openEditorPartInUI below.
			if (connection != null) {
				monitor.worked(1);

				editorInput = new FederationCatalogEditorInput(new TableTablesProxy(tables));

			}

			monitor.subTask(FederationMessages.job_open_editor);
			rcpService.openEditorPartInUI(editorInput, "com.sap.ndb.studio.federation.ProxyDefFormEditor", page); //$NON-NLS-1$
			monitor.worked(1);

		} finally {

			SQLStudioUIPlugin.putConnection(connection);
			monitor.done();

		}

		return Status.OK_STATUS;

	}

	/**
	 * Returns the callable's connection only when executeCallable reports a non-null OK status;
	 * any other result gives null, which run treats as having no connection.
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
