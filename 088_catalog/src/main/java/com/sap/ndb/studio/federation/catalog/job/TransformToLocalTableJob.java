/*
 * Moves a table to a local table in a background job and then updates the workbench. run gets a
 * connection for the table through getConnection and has the SQL service transform it using the
 * table's schema and name. After a success message, it posts to the SWT display thread a task that
 * closes the proxy definition editor on the table and refreshes its parent in the navigator. An
 * SQLException is shown and logged. In every case the job returns OK and ends by returning the
 * connection and disconnecting the table from it.
 */
package com.sap.ndb.studio.federation.catalog.job;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.sql.jobs.GetConnectionCallable;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;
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

public class TransformToLocalTableJob extends StatusCallableJob {
	
	private ITableNDB table;
	private IWorkbenchPage page;
	protected SQLException m_busyCursorException;

	private ISQLService sqlService = (ISQLService)CatalogActivator.instance().getService(ISQLService.class);
	private IRCPService rcpService = (IRCPService) CatalogActivator.instance().getService(IRCPService.class);
	private IFederationNavigatorService navService = (IFederationNavigatorService) CatalogActivator.instance().getService(IFederationNavigatorService.class);

	public TransformToLocalTableJob(String name, ITableNDB table, IWorkbenchPage page){
		
		super(name);
		this.table = table;
		
		Assert.isNotNull(table);
		this.page = page;
		
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor){
		
		// Without a page the job returns OK before touching the monitor or opening a connection.
		if(page == null)
			return Status.OK_STATUS;
		
		monitor.beginTask(FederationMessages.job_preparation, 10);
		
		Connection connection = null;
		ExecutorService executor = Executors.newCachedThreadPool();
		
		try {

			monitor.subTask(FederationMessages.job_open_connection);
			connection = getConnection(monitor, table, executor);
			monitor.worked(1);

			// A missing connection skips the move without any message, and the job still reports
			// OK.
			if (connection != null) {
				monitor.worked(1);

				monitor.subTask(CatalogMessages.dlg_title_transform_to_local);
				
				sqlService.transformToLocalTable(connection, table.getSchema(), table.getName());
				CatalogActivator.displayInfoMessage(CatalogMessages.move_to_local_succeed);
				// The close and refresh are queued on the SWT UI thread and not waited for, so
				// they can run after the finally block below.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						// This is the same editor id that NewProxyJob opens, so any such editor
						// showing this table is closed.
						rcpService.closeEditor("com.sap.ndb.studio.federation.ProxyDefFormEditor", table); //$NON-NLS-1$
						navService.refresh(table.getParent(), false);
					}
				});

			}

			monitor.worked(1);

		} catch (SQLException e) {
			CatalogActivator.displayErrorMessage(e.getLocalizedMessage());
			CatalogActivator.logThrowable(e);
		} finally {

			// Here monitor.done runs before the disconnect. Errors from disconnecting are only
			// sent to debug output so they do not escape the finally block.
			SQLStudioUIPlugin.putConnection(connection);
			monitor.done();
			try {
				if (table != null && connection != null) {
					((ITableNDB) table).disconnect(connection);
				}
			} catch (Exception e) {
				CatalogActivator.debug(e.getMessage());
			}
		}

		return Status.OK_STATUS;
	}
	
	/**
	 * Returns the connection produced by a GetConnectionCallable run through executeCallable, or
	 * null unless the status is non-null and OK.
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
