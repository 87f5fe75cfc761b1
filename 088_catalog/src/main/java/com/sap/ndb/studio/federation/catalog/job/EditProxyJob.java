/*
 * Opens the proxy definition editor for a proxy table. Each constructor captures the active
 * workbench page and connection resource on the UI thread. run then gets a connection through the
 * proxy's own resource or that fallback, and creates one through the navigator's content provider
 * if that fails. It reads the proxy's columns into a ProxyNDBTable and opens the form editor on
 * it. How the connection is released depends on whether this job created it.
 */
package com.sap.ndb.studio.federation.catalog.job;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.navigator.ProxyTableContentProvider;
import com.sap.ndb.studio.sql.jobs.GetConnectionCallable;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.ProxyNDBTable;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Opens an editor for a selected proxy object in the catalog.
 * 
 * 
 */
public class EditProxyJob extends StatusCallableJob {

	private ProxyTable proxyTable;

	private IRCPService rcpService = (IRCPService) CatalogActivator.instance().getService(IRCPService.class);

	protected SQLException m_busyCursorException;

	private IWorkbenchPage page;
	/**
	 * Set only by createConnection; when it is non-null in the finally clause, the connection goes
	 * back to the pool instead of being disconnected through its resource.
	 */
	private Connection createdConnection; // A connection I created and will need to cleanup
	/**
	 * Fallback resource for proxies that carry none of their own.
	 */
	private IConnectionResource activeConnectionResource;

	public EditProxyJob(String name, TableNDB tableNDB) {
		super(name);
		// The proxy is found by name in the parent table folder, so the parent must be a
		// TableTables; a null lookup result is stored as is.
		this.proxyTable = createProxyTable(tableNDB);
		Assert.isNotNull(tableNDB);
		// Workbench window and page access runs on the UI thread, and syncExec ensures the fields
		// are set before the constructor returns.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				setProperties();
			}
		});
	}

	private void setProperties() {
		this.page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		this.activeConnectionResource = ProxyTableContentProvider.getActiveConnectionResource();
	}

	public EditProxyJob(String name, final ProxyTable proxyTable, final IConnectionResource connectionResource) {

		super(name);
		this.proxyTable = proxyTable;
		Assert.isNotNull(proxyTable);
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				setProperties();
				// A passed resource overrides the one taken from the content provider; null keeps
				// the latter.
				if (connectionResource != null) {
					activeConnectionResource = connectionResource;
				}
			}
		});
	}

	/**
	 * Runs this job and populates the progress monitor.
	 * 
	 * @param monitor IProgressMonitor
	 * @return Result of the Job execution as an IStatus.
	 */
	public IStatus run(IProgressMonitor monitor) {
		monitor.beginTask(FederationMessages.job_preparation, 10);

		FederationCatalogEditorInput editorInput = null;

		// We need to cleanup
		Connection connection = null;
		final ExecutorService executor = Executors.newCachedThreadPool();
		IConnectionResource connectionResource = null;
		try {
			monitor.subTask(FederationMessages.job_open_connection);

			connectionResource = getConnectionResource(this.proxyTable);
			connection = getConnection(monitor, connectionResource, executor);

			monitor.worked(1);
			// Fallback used when no resource was found or the callable did not yield an OK status.
			if (connection == null) { // We need to create the connection
				createConnection();
				connection = this.createdConnection;
			}
			if (connection != null) {
				ProxyNDBTable ndbProxy = new ProxyNDBTable(proxyTable);
				ISQLService sqlService = (ISQLService) CatalogActivator.instance().getService(ISQLService.class);
				// Columns for the proxy's schema and name are read over the connection into the
				// wrapper, which then becomes the editor input.
				sqlService.populateColumns(connection, ndbProxy, this.proxyTable.getSchemaName(), this.proxyTable
						.getName());
				ndbProxy.setMode(2);
				monitor.subTask(FederationMessages.job_populate_metadata);
				monitor.worked(1);
				editorInput = new FederationCatalogEditorInput(ndbProxy);
				monitor.subTask(FederationMessages.job_open_editor);
				rcpService.openEditorPartInUI(editorInput, "com.sap.ndb.studio.federation.ProxyDefFormEditor", page);
			}

			monitor.worked(1);

		} catch (SQLException e) {
			// Column reading errors are shown to the user, and the job still ends with OK.
			CatalogActivator.displayErrorMessage(e.getMessage());
		} finally {
			// A created connection returns to the pool and the field is cleared; otherwise the
			// connection is closed through the resource that opened it, and failures only go to
			// debug output.
			if (this.createdConnection != null) {
				SQLStudioUIPlugin.putConnection(connection);
				this.createdConnection = null;
			} else {
				try {
					if (connectionResource != null && connection != null) {
						connectionResource.disconnect(connection);
					}
				} catch (Exception e) {
					CatalogActivator.debug(e.getMessage());
				}
			}
			monitor.done();
		}
		return Status.OK_STATUS;
	}

	private Connection getConnection(IProgressMonitor monitor, IConnectionResource table, ExecutorService executor) {
		final GetConnectionCallable connectionCallable = new GetConnectionCallable(table);

		final IStatus executeStatus = executeCallable(connectionCallable, executor, monitor);

		Connection connection = null;
		if (executeStatus != null && executeStatus.isOK()) {
			connection = connectionCallable.getConnection();
		}
		return connection;
	}

	/**
	 * Also links the found proxy back to its catalog table entry.
	 */
	private ProxyTable createProxyTable(TableNDB tableNDB) {
		ProxyTable table = ProxyTableContentProvider.getProxyTable((TableTables) tableNDB.getParent(), tableNDB.getName());
		if (table != null) {
			table.setTableNDB(tableNDB);
		}
		return table;
	}

	private void createConnection() {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				EditProxyJob.this.createdConnection = ProxyTableContentProvider.createConnection();
			}
		});
	}

	/**
	 * The proxy's own resource wins; the active resource captured in the constructor is used only
	 * when it is null.
	 */
	private IConnectionResource getConnectionResource(ProxyTable proxy) {
		IConnectionResource cnxr = proxy.getConnectionResource();
		if (cnxr == null) {
			cnxr = this.activeConnectionResource;
		}
		return cnxr;
	}

}
