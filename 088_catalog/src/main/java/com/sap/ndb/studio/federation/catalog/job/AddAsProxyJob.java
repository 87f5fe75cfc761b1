/*
 * Creates proxy tables in a given schema for one or more selected remote objects, then refreshes
 * the navigator and reports the outcome. The job borrows a pooled connection for the first
 * object's source and calls the data provisioning service once per object. It records each created
 * name or caught error in a summary list. A UI-thread runnable then refreshes the schema's table
 * folder and, when several objects were given, shows that summary in a list dialog drawn by the
 * two inner providers. Once the try block is entered, the finally clause hands the connection back
 * to the pool whatever the outcome.
 */
package com.sap.ndb.studio.federation.catalog.job;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.sql.jobs.GetConnectionCallable;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteMetadata;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.Table;
import com.sap.ndb.studio.federation.services.api.IDataProvisioningService;
import com.sap.ndb.studio.federation.services.api.IFederationNavigatorService;
import com.sap.ndb.studio.federation.services.img.FederationImages;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * Job creating proxy tables for the selected remote objects and refreshing the
 * navigator afterwards.
 * 
 * 
 */
public class AddAsProxyJob extends StatusCallableJob {

	private String schemaName;
	/**
	 * Used as the full proxy table name when one object is selected, and as a prefix in front of
	 * each remote name when several are.
	 */
	private String tableNameOrPrefix;

	private List<AbstractRemoteMetadata> tables;
	private IWorkbenchPage page;

	protected SQLException m_busyCursorException;

	/**
	 * Looked up once at construction; used on the UI thread to find and refresh the schema's table
	 * folder.
	 */
	private IFederationNavigatorService navigatorService;

	/**
	 * Constructor.
	 * 
	 * @param name Name of the job (shown up in the progress dialog or status
	 *          line)
	 * @param objects Selected remote objects to add as proxy tables.
	 * @param schemaName Schema in which the proxy tables are created.
	 * @param tableNameOrPrefix Table name for a single object, or name prefix
	 *          when multiple tables are created at once
	 * @param page IWorkbenchPage; the job does nothing if it is null.
	 */
	public AddAsProxyJob(String name, List<AbstractRemoteMetadata> objects, String schemaName, String tableNameOrPrefix,
			IWorkbenchPage page) {
		super(name);
		this.navigatorService = (IFederationNavigatorService) CatalogActivator.instance().getService(
				IFederationNavigatorService.class);

		this.tables = objects;
		this.page = page;
		this.schemaName = schemaName;
		this.tableNameOrPrefix = tableNameOrPrefix;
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
		 * Without a workbench page there is nothing to do.
		 */
		if (page == null) {
			return Status.OK_STATUS;
		}

		// One unit per object; the list is expected to hold at least one object, since element 0
		// is read right below to open the connection.
		monitor.beginTask(FederationMessages.job_preparation, tables.size());

		// We need to cleanup
		Connection connection = null;
		final ExecutorService executor = Executors.newCachedThreadPool();
		final SourceObject firstSource = getSourceObject(tables.get(0));
		// This connection is not passed to the service below; it is held until the finally clause
		// returns it to the pool.
		connection = getConnection(monitor, firstSource, executor);
		monitor.subTask(FederationMessages.job_open_connection);
		monitor.worked(1);

		IDataProvisioningService service = (IDataProvisioningService) CatalogActivator
				.instance().getService(IDataProvisioningService.class);
		final List<Object> summary = new ArrayList<Object>();
		try {
			boolean withError = false;
			// With several objects each creation gets its own try, so one failure is recorded and
			// the loop goes on with the next object.
			if (tables.size() > 1) {
				for (final AbstractRemoteMetadata table : tables) {
					final SourceObject sourceObject = getSourceObject(table);
					try {
						String tableName = tableNameOrPrefix;
						if (table instanceof Table) {
							// The proxy name is the prefix plus the remote name, e.g. prefix "P_"
							// and table "ORDERS" give "P_ORDERS"; the owner and its database name
							// qualify the remote table.
							tableName += ((Table) table).getName();
							service.createProxyTable(sourceObject, schemaName, tableName, table.getName(),
									((Table) table).getOwner().getName(), ((Table) table).getOwner().getDatabase()
											.getName());
						} else if (table instanceof AdapterNode) {
							// For adapter nodes the display name forms the proxy name, while
							// getName() is passed as the remote object name.
							tableName += ((AdapterNode) table).getDisplayName();
							service.createProxyTable(sourceObject, schemaName, tableName, table.getName());
						}
						// Only reached when the service call returned, so string entries in the
						// summary mark successes.
						summary.add(tableName);
						monitor.worked(1);
					} catch (final Throwable e) {
						withError = true;
						summary.add(e);
						CatalogActivator.logThrowable(e);
					}
				}
			} else { // 1 object selected the normal way
				// In single mode no summary entries are added, so no dialog appears and success is
				// reported by an info message; an SQLException from the service skips the refresh
				// and goes to the catch below.
				final SourceObject sourceObject = getSourceObject(tables.get(0));
				final AbstractRemoteMetadata table = tables.get(0);
				String tableName = tableNameOrPrefix;
				if (table instanceof Table) {
					service.createProxyTable(sourceObject, schemaName, tableName, table.getName(),
							((Table) table).getOwner().getName(), ((Table) table).getOwner().getDatabase().getName());
				} else if (table instanceof AdapterNode) {
					service.createProxyTable(sourceObject, schemaName, tableName, table.getName());
				}
				CatalogActivator.displayInfoMessage(NLS.bind(CatalogMessages.proxy_table_created_success, tableName,
						schemaName));
			}
			// Copied to a final local because the anonymous runnable can only capture effectively
			// final variables, and withError is reassigned in the loop.
			final boolean error = withError;
			// syncExec runs the refresh and the dialog on the UI thread and blocks this job until
			// they finish, so the finally clause runs only afterwards.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					// Refresh the navigator
					ISAPSystem sapSystem = firstSource.getSAPSystem();
					// A null result, meaning the navigator has no folder for this system and
					// schema, skips the refresh.
					TableTables tableTables = navigatorService.getTableTables(sapSystem, schemaName);
					if (tableTables != null) {
						navigatorService.refresh(tableTables, true);
					}
					monitor.worked(1);
					if (summary.size() > 0) {
						ListDialog dialog = new ListDialog(Display.getDefault().getActiveShell());
						dialog.setContentProvider(new StringProxiesContentProvider());
						dialog.setLabelProvider(new StringProxiesLabelProvider());
						dialog.setInput(summary);
						dialog.setTitle(CatalogMessages.add_asproxy_summary);
						if (error) {
							dialog.setMessage(NLS.bind(CatalogMessages.add_asproxy_witherrors, schemaName));
						} else {
							dialog.setMessage(NLS.bind(CatalogMessages.add_asproxy_succeed, schemaName));
						}
						dialog.setAddCancelButton(false);
						dialog.open();
					}

				}
			});
		} catch (SQLException e) {
			CatalogActivator.displayErrorMessage(e.getLocalizedMessage());
			CatalogActivator.logThrowable(e);
		} finally {
			// Returns the pooled connection on both success and the SQLException path; it is null
			// when getConnection did not succeed.
			SQLStudioUIPlugin.putConnection(connection);
			monitor.done();
		}
		return Status.OK_STATUS;
	}

	/**
	 * Tables reach their source through owner and database, adapter nodes hold it directly, and
	 * any other type yields null.
	 */
	private SourceObject getSourceObject(final AbstractRemoteMetadata object) {
		if (object instanceof Table) {
			return ((Table) object).getOwner().getDatabase().getSourceObject();
		} else if (object instanceof AdapterNode) {
			return ((AdapterNode) object).getSourceObject();
		}
		return null;
	}

	/**
	 * Runs a GetConnectionCallable on the executor through the inherited executeCallable and
	 * returns its connection only for a non-null OK status, otherwise null.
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

	/**
	 * 
	 * Label provider for the summary dialog.
	 * 
	 */
	class StringProxiesLabelProvider implements ILabelProvider {

		public void addListener(ILabelProviderListener listener) {
			// Nothing to do here
		}

		/**
		 * Throwable entries get the error icon, all other entries the proxy table icon.
		 */
		public Image getImage(Object element) {
			if (element instanceof Throwable) {
				return FederationImages.IMAGES_OBJ16.ERROR.image();
			}
			return FederationImages.IMAGES_OBJ16.PROXY_TABLE.image();
		}

		/**
		 * Errors show their message, and proxy names are shown as given.
		 */
		public String getText(Object element) {
			if (element instanceof Throwable) {
				return ((Throwable) element).getMessage();
			} else { // String proxy name
				return element.toString();
			}
		}

		public void removeListener(ILabelProviderListener listener) {
		}

		public void dispose() {
		}

		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

	}

	/**
	 * 
	 * Content provider for the summary dialog.
	 * 
	 */
	class StringProxiesContentProvider implements IStructuredContentProvider {

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		/**
		 * The summary List becomes the dialog rows in insertion order; any other input gives no
		 * rows.
		 */
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof List<?>) {
				return ((List<?>) inputElement).toArray();
			}
			return new Object[] {};
		}

		public void dispose() {
		}
	}

}
