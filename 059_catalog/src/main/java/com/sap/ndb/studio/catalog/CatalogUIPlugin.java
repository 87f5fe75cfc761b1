/*
 * Acts as the plug-in activator and holds static state shared by the catalog views. The state
 * covers the logger, the preferences, the registered tree viewers, one cached catalog array per
 * system and soft caches of schema, table, function, user and sequence lookups. start must run
 * first: it sets the logger and preferences and registers a data model listener. It also schedules
 * a job that adds the plug-in as a perspective listener once the workbench is up. Each public
 * lookup checks its cache, fetches through JDBC on a miss and reads the result back from the
 * cache. Tree updates are posted to the display thread, and static helpers format durations and
 * error texts.
 */
package com.sap.ndb.studio.catalog;

import com.sap.ndb.studio.catalog.action.IConnectionResourceActionDelegate;
import com.sap.ndb.studio.catalog.debug.Debug;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.Continue;
import com.sap.ndb.studio.catalog.internal.FoundFuncProc;
import com.sap.ndb.studio.catalog.internal.FoundTable;
import com.sap.ndb.studio.catalog.internal.FoundUser;
import com.sap.ndb.studio.catalog.internal.JdbcExtended;
import com.sap.ndb.studio.catalog.preferences.CatalogPreferences;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.JDBCUIPlugin;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.eclipse.ui.progress.IProgressService;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.prefs.BackingStoreException;

/**
 * The <code>CatalogUIPlugin</code> controls the plug-in life cycle.
 * 
 */
public class CatalogUIPlugin extends AbstractUIPlugin implements
		IPerspectiveListener {

	/** the plugin id */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.catalog"; //$NON-NLS-1$

	public static final String PUBLIC_NAME = "PUBLIC"; //$NON-NLS-1$

	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * Pattern that groups integer digits by threes with commas and allows a long optional fraction
	 * part, in the syntax of a decimal formatter.
	 */
	public static final String FORMAT_PATTERN = "#,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###.################################################################"; //$NON-NLS-1$

	/**
	 * used for limiting the length of the SQL expressions in info messages
	 */
	public static final int SQL_SHORT_LENGTH = 100;

	/**
	 * Static field containing the platform-specific line separator
	 */
	public static final String LINE_SEP = System.getProperty("line.separator"); //$NON-NLS-1$

	/** the plugin instance */
	private static CatalogUIPlugin m_plugin;

	/** the catalog preferences */
	private static CatalogPreferences m_catalogPreferences = null;

	/** the status util */
	private static StatusUtil m_statusUtil;

	/** the logger */
	private static Logger m_logger;

	/** viewers for the navigator views */
	private static Set<TreeViewer> m_treeViewers = new HashSet<TreeViewer>();
	/**
	 * Set by setDefaultOpenAction and run by runDefaultOpenAction for every resource that is not
	 * simply expanded in place; while it is null, that method logs an error instead.
	 */
	private static IConnectionResourceActionDelegate m_defaultOpenAction;
	/**
	 * Maps each system element to its catalog array: getTenantsCatalogs stores an array with
	 * exactly one catalog, and removeTentantCatalogFromCache can replace it with a shorter,
	 * possibly empty, array.
	 */
	private static Hashtable<ISAPSystem, ICatalog[]> m_tenantCatalogs = new Hashtable<ISAPSystem, ICatalog[]>();
	/**
	 * Created in start and registered as a service so the data model can notify it; stop
	 * unregisters it through the registration kept below and drops the reference.
	 */
	private IDataModelPublisher m_dataPublisher;
	private ServiceRegistration m_dataPublisherRegistration;

	/**
	 * After a schema prefix is stripped, the remaining name must be longer than this, so at least
	 * three characters, before the schema-qualified query runs.
	 */
	public static final int TABLES_COMPLETION_MIN_LENGTH = 2;

	/** indicator whether all catalog folders are shown */
	private static boolean m_showAllCatalogFolders = true;
	/** separator between seconds and milliseconds */
	private static String m_muiliSecondDigit = null;
	/**
	 * Used by getStartTime; a new formatter is built per call from this pattern.
	 */
	private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"; //$NON-NLS-1$

	/**
	 * Keys come from makeCacheKey, the URL followed by the user name, so invalidateCaches can drop
	 * them by URL prefix. The key holds no search text, so a non-empty cached list is returned for
	 * any later prefix until it is invalidated. Values are soft-referenced, and a list cleared by
	 * the collector just causes a new fetch.
	 */
	private static SoftCache<String, Vector<IFoundTable>> m_tableNamesByColumn = new SoftCache<String, Vector<IFoundTable>>();
	private static SoftCache<String, Vector<IFoundTable>> m_tableNames = new SoftCache<String, Vector<IFoundTable>>();
	private static SoftCache<String, Vector<String>> m_schemaNames = new SoftCache<String, Vector<String>>();
	private static SoftCache<String, Vector<IFoundFuncProc>> m_funcProcNames = new SoftCache<String, Vector<IFoundFuncProc>>();
	/**
	 * Keyed by the bare URL rather than by makeCacheKey, so different users of one URL share the
	 * same user list.
	 */
	private static SoftCache<String, Vector<IFoundUser>> m_userNames = new SoftCache<String, Vector<IFoundUser>>();
	private static SoftCache<String, Vector<String>> m_sequenceNames = new SoftCache<String, Vector<String>>();

	/**
	 * Each flag is set by its cancel method and reset at the start of each fetch. An SQLException
	 * raised while it is set is not logged, so a failure caused by a cancel request stays silent.
	 */
	private static boolean cancelGetTablesCaseInSensitive = false;
	private static boolean cancelGetTablesByColumnName = false;

	/**
	 * Creates the plug-in instance
	 */
	public CatalogUIPlugin() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// m_plugin is set right after super.start. getDefault, error and debug read it and
		// m_logger, so none of them may be called before start.
		super.start(context);
		m_plugin = this;
		m_statusUtil = new StatusUtil(m_plugin);
		m_logger = new Logger(m_plugin, m_statusUtil);
		// Inserted between seconds and milliseconds by formatMilliSeconds and formatNanoSeconds,
		// so those methods depend on start having run.
		m_muiliSecondDigit = "."; //$NON-NLS-1$

		// creates the <code>Resources</code> singleton for
		// message resource access
		Resources.createInstance();

		// create the catalog preferences
		m_catalogPreferences = new CatalogPreferences();

		// Reacts to data model changes: a user update of a system refreshes it in the viewers that
		// show it expanded, and a deletion cleans up that system's preferences and cached
		// catalogs.
		m_dataPublisher = new DataModelPublisherAdapter() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void operationDone(IDataModelOperation operation) {
				// All three conditions must hold: the element is a system, the category is UPDATE
				// and the operation type is USER; every other operation is ignored.
				if (operation.getElement() instanceof ISAPSystem
						&& operation.getCategory() == IDataModelOperation.CATEGORY.UPDATE
						&& operation.getOperationType() == IDataModelOperation.OPERATION_TYPE.USER) {
					final ISAPSystem sapSystem = (ISAPSystem) operation
							.getElement();
					// syncExec makes the notifying thread wait until the viewers have been
					// refreshed on the display thread, where tree viewers must be accessed.
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							TreeViewer viewer;
							for (Iterator<TreeViewer> it = m_treeViewers
									.iterator(); it.hasNext();) {
								viewer = it.next();
								if (viewer.getExpandedState(sapSystem)) {
									// getTenantsCatalogs clears the cached first catalog and
									// rebinds it to the system's current connection properties;
									// the array is then read back from the map, where that call
									// stored it.
									ICatalog[] catalogs = getTenantsCatalogs(sapSystem);
									catalogs = (ICatalog[]) m_tenantCatalogs
											.get(sapSystem);
									if (catalogs != null && catalogs.length > 0) {
										// Only the first catalog is refreshed, together with its
										// children, since the rebuilt array holds one catalog.
										refresh(viewer, catalogs[0]);
									}
								}
							}
						}
					});
				}
			}

			// Cleanup runs only when the data model tree no longer holds any system with this
			// name. If another element with the same name remains, its preferences and cached
			// catalogs are kept.
			public void deleteElement(IElement element) {
				if (element instanceof ISAPSystem) {
					ISAPSystem sapSystem = (ISAPSystem) element;
					Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, sapSystem.getName());
					if (list.size() == 0) {
						deleteProperties(sapSystem);
						removeAllTenantCatalogFromCache(sapSystem);
					}
				}
			}
		};
		// The registration is kept so stop can unregister the publisher.
		m_dataPublisherRegistration = context
				.registerService(IDataModelPublisher.class.getName(),
						m_dataPublisher, null);

		// The job sleeps in one-second steps until the workbench runs, then posts the listener
		// registration to the display thread, which needs an active workbench window. It is
		// scheduled with a one-second delay.
		Job job = new Job(
				Resources.Reg_perspective_listener_XMSG) {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public IStatus run(IProgressMonitor monitor) {
				while (true) {
					if (!PlatformUI.isWorkbenchRunning()) {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException ex) {
							// Restores the interrupt flag and stops waiting; the listener
							// registration below is still posted even after an interrupt.
							Thread.currentThread().interrupt();
							break;
						}
					} else {
						break;
					}
				}

				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						getWorkbench().getActiveWorkbenchWindow()
								.addPerspectiveListener(CatalogUIPlugin.this);
					}

				});
				return Status.OK_STATUS;
			}

		};
		job.schedule(1000);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void stop(BundleContext context) throws Exception {

		// Unregistered before super.stop so no data model notifications reach the publisher
		// afterwards. The null check covers a start that failed before registration.
		if (m_dataPublisherRegistration != null) {
			m_dataPublisherRegistration.unregister();
		}
		m_dataPublisher = null;

		super.stop(context);

		Resources.destroyInstance();
	}

	/**
	 * Returns the unique plugin instance.
	 * 
	 * @return the plug-in instance
	 */
	public static CatalogUIPlugin getDefault() {
		return m_plugin;
	}

	/**
	 * Log Exception on error level
	 * 
	 * @param ex
	 *            exception to be logged
	 */
	public static void logErrorMessage(Exception ex) {
		String message = EMPTY_STRING;
		// The message is the exception text as formatted by the JDBC plug-in; the exception itself
		// is passed on too, so the log keeps its stack trace.
		message = JDBCPlugin.getFormatedExceptionText(ex);
		error(message, ex);
	}

	/**
	 * Log on error level
	 * 
	 * @param text
	 *            text message
	 * @param ex
	 *            exception
	 */
	public static void error(String text, Throwable ex) {
		m_logger.log(text, ex);
	}

	public static void error(String text) {
		m_logger.log(text);
	}

	public static void debug(String text) {
		// Writes only when Debug.DEBUG is set, and then as an INFO status into the plug-in's own
		// log.
		if (Debug.DEBUG) {
			Status status = new Status(IStatus.INFO, PLUGIN_ID, text);
			m_plugin.getLog().log(status);
		}
	}

	/**
	 * Opens an error dialog for a failed execution.
	 * 
	 * @param text
	 *            text message
	 * @param ex
	 *            exception
	 */
	public static void displayErrorMessage(String text, Throwable ex) {
		JDBCUIPlugin.displayErrorMessage(text, ex);
	}

	/**
	 * Always opens an error dialog.
	 * 
	 * @param message
	 *            which is written to error dialog.
	 */
	public static void displayErrorMessage(String message) {
		// The message is used both as the dialog title and as its reason text.
		displayErrorMessage(message, message);
	}

	/**
	 * Always opens an error dialog.
	 * 
	 * @param text
	 *            text message
	 * @param reason
	 *            reason
	 */
	public static void displayErrorMessage(String text, String reason) {
		final String tmpText = text;
		final String tmpReason = reason;
		// syncExec makes the caller wait until the modal dialog has been closed; when called on
		// the display thread, the runnable runs at once.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				MessageDialog.openError(Display.getDefault().getActiveShell(),
						tmpText, tmpReason);
			}

		});
	}

	/**
	 * Getter for the catalog preferences.
	 * 
	 * @return the catalog preferences
	 */
	public static CatalogPreferences getPreferences() {
		return m_catalogPreferences;
	}

	/**
	 * Registers the viewer.
	 * 
	 * @param viewer
	 *            the viewer to be registered
	 */
	public static void addViewer(TreeViewer viewer) {
		// The set is a HashSet, so registering a viewer twice keeps one entry; setViewer behaves
		// the same.
		m_treeViewers.add(viewer);
	}

	/**
	 * Removes the viewers.
	 * 
	 * @param viewer
	 *            the viewer to be removed
	 */
	public static void removeViewer(TreeViewer viewer) {
		m_treeViewers.remove(viewer);
	}

	/**
	 * Returns all viewers.
	 * 
	 * @return all registered viewers
	 */
	public static Set<TreeViewer> getViewers() {
		// Returns the set itself, not a copy, so callers see later additions and removals.
		return m_treeViewers;
	}

	/**
	 * Returns a (some) viewer
	 * 
	 * @return some registered viewer
	 */
	public static TreeViewer getViewer() {
		if (!m_treeViewers.isEmpty()) {
			// HashSet order is not defined, so with several viewers registered, which one is
			// returned is arbitrary.
			return m_treeViewers.iterator().next();
		}

		return null;
	}

	/**
	 * Registers the viewer.
	 * 
	 * @param viewer
	 *            tree viewer
	 */
	public static void setViewer(TreeViewer viewer) {
		m_treeViewers.add(viewer);
	}

	/**
	 * Returns the viewer containing the object.
	 * 
	 * @param node
	 *            the node in the tree viewer to search for
	 * @return the viewer containing the node
	 */
	public static TreeViewer findViewer(Object node) {
		// Disposed viewers are skipped, and only the TreeItems currently created in each widget
		// are searched. The first viewer that holds the node wins.
		for (TreeViewer viewer : m_treeViewers) {
			if (!viewer.getControl().isDisposed()) {
				TreeItem[] items = viewer.getTree().getItems();
				TreeItem foundItem = findNode(items, node);
				if (foundItem != null) {
					return viewer;
				}
			}
		}
		return null;
	}

	private static TreeItem findNode(TreeItem[] items, Object node) {
		for (TreeItem i : items) {
			// Matches by equals against each item's data, so node must not be null. The search is
			// depth-first: each item is checked before its subtree.
			if (node.equals(i.getData())) {
				return i;
			}
			TreeItem foundItem = findNode(i.getItems(), node);
			if (foundItem != null) {
				return foundItem;
			}
		}
		return null;
	}

	/**
	 * Run the default open action of a connection resource
	 * 
	 * @param resource
	 *            a connection resource
	 */
	public static void runDefaultOpenAction(final IConnectionResource resource) {
		// Continue markers, catalog folders and schema nodes are not opened. Instead, each viewer
		// flips its own expanded state for them, so viewers that differed before still differ
		// afterwards.
		if ((resource instanceof Continue)
				|| (resource instanceof ICatalogFolder)
				|| (resource instanceof ISchemaSDB)) {
			Display.getDefault().asyncExec(new Runnable() {

				public void run() {
					Collection<TreeViewer> viewers = getViewers();
					for (TreeViewer treeViewer : viewers) {
						boolean expanded = !treeViewer
								.getExpandedState(resource);
						treeViewer.setExpandedState(resource, expanded);
					}
				}
			});
		} else {

			if (m_defaultOpenAction != null) {
				((IConnectionResourceActionDelegate) m_defaultOpenAction)
						.run(resource);
			} else {
				CatalogUIPlugin.error(Resources.No_Default_Action_YMSG);
			}
		}
	}

	/**
	 * Set the default open action (double-click), which will be run, when an
	 * element/node is selected in a viewer
	 * 
	 * @param defaultOpenAction
	 *            the default open action of an element/node
	 */
	public static void setDefaultOpenAction(
			IConnectionResourceActionDelegate defaultOpenAction) {
		m_defaultOpenAction = defaultOpenAction;
	}

	/**
	 * The catalog leaves the tenant cache at once. Its removal from the parent's children and from
	 * each viewer happens later on the display thread.
	 */
	public static void removeTenantCatalogItem(final ICatalog catalog) {
		removeTentantCatalogFromCache(catalog);

		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				Collection<TreeViewer> viewers = getViewers();
				for (TreeViewer viewer : viewers) {
					if (!viewer.getControl().isDisposed()) {
						// This runs once per open viewer, but removing an element already gone
						// from the Vector just returns false, so the repeats do no harm.
						if (catalog.getChildren() != null
								&& catalog.getParent() != null) {
							Vector<IConnectionResource> childrenV = catalog
									.getParent().getChildrenAsVector();
							childrenV.remove(catalog);
						}
						viewer.remove(catalog);
					}
				}
			}

		});

	}

	/**
	 * Rebuilds the array without every entry equal to the catalog, e.g. [A, B] minus A gives [B].
	 * Removing the only entry leaves an empty array in the map rather than removing the key. A
	 * system with no cached array is first filled by getCachedTenantsCatalogs.
	 */
	private static void removeTentantCatalogFromCache(ICatalog catalog) {
		ISAPSystem sapSystem = catalog.getSAPSystem();
		ICatalog[] tmpSchemas = getCachedTenantsCatalogs(sapSystem);
		Vector<ICatalog> newSchemas = new Vector<ICatalog>();
		for (int i = 0; i < tmpSchemas.length; i++) {
			if (!tmpSchemas[i].equals(catalog)) {
				newSchemas.add(tmpSchemas[i]);
			}
		}
		m_tenantCatalogs.put(sapSystem,
				newSchemas.toArray(new ICatalog[newSchemas.size()]));
	}

	/**
	 * Updating with null properties refreshes the element's label and image in each open viewer
	 * without re-reading its children.
	 */
	public static void renameTreeItem(final IConnectionResource catalogObject) {

		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				Collection<TreeViewer> viewers = getViewers();
				for (TreeViewer viewer : viewers) {
					if (!viewer.getControl().isDisposed()) {
						viewer.update(catalogObject, null);
					}
				}
			}
		});

	}

	public static String buildTenantItem(String tenant, String host,
			String port) {
		// For example, tenant "T", host "h" and port "1" give "T (h:1)"; String.valueOf turns a
		// null tenant into the text null.
		return new StringBuilder(String.valueOf(tenant)).append(" (") //$NON-NLS-1$
				.append(host).append(":").append(port).append(")").toString(); //$NON-NLS-1$//$NON-NLS-2$
	}

	public static String getTenantName(String tenant) {
		// Splits at "(": "T (h:1)" gives ["T ", "h:1)"], and the trimmed first part "T" is
		// returned. Text without "(" returns null.
		String[] tmp = tenant.split("\\("); //$NON-NLS-1$
		if ((tmp != null) && (tmp.length >= 2)) {
			return tmp[0].trim();
		}
		return null;
	}

	public static String getTenantURL(String tenant) {
		String[] tmp = tenant.split("\\("); //$NON-NLS-1$
		if ((tmp != null) && (tmp.length >= 2)) {
			// Drops the last character of the part after "(": "h:1)" gives "h:1". "T (" returns
			// null, because split discards the trailing empty part and leaves one element.
			return tmp[1].substring(0, tmp[1].length() - 1);
		}
		return null;
	}

	/**
	 * Get tenant catalogs from cache, if there are already existing, otherwise
	 * fill a new catalog array.
	 * 
	 * @param sapSystem
	 * @return a reference to the catalog array
	 */
	public static ICatalog[] getCachedTenantsCatalogs(ISAPSystem sapSystem) {
		// A cache hit returns the stored array, which may be empty after removals; a miss builds
		// and stores a one-catalog array.
		ICatalog[] tmp = m_tenantCatalogs.get(sapSystem);
		if (tmp == null) {
			return getTenantsCatalogs(sapSystem);
		}
		return tmp;
	}

	/**
	 * Remove the catalog array from the cache.
	 * 
	 * @param sapSystem
	 */
	public static void removeAllTenantCatalogFromCache(ISAPSystem sapSystem) {
		m_tenantCatalogs.remove(sapSystem);
	}

	/**
	 * The array always holds one catalog. An existing array is reused, and its first catalog is
	 * cleared instead of replaced, so viewers holding that catalog object keep the same node.
	 */
	private static ICatalog[] getTenantsCatalogs(ISAPSystem sapSystem) {
		int catalogCount = 1;

		ICatalog[] tmp = (ICatalog[]) m_tenantCatalogs.get(sapSystem);
		if (tmp == null) {
			tmp = new Catalog[catalogCount];
			tmp[0] = new Catalog();
		} else {
			tmp[0].clear();
		}

		IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem
				.getAdapter(IJDBCConnectionProps.class);
		tmp[0].setJDBCConnectionProps(props);
		tmp[0].setSAPSystem(sapSystem);
		tmp[0].setName(Resources.Catalog_Default_XTND);
		m_tenantCatalogs.put(sapSystem, tmp);

		return tmp;
	}

	/**
	 * Every key that starts with the system id plus "_CATALOG_PREFS" is blanked in all preference
	 * nodes of the store. With id "S1", the key "S1_CATALOG_PREFS_X" matches but
	 * "S10_CATALOG_PREFS" does not. A node whose keys cannot be read is logged, and the loop goes
	 * on.
	 */
	private static void deleteProperties(ISAPSystem sapSystem) {
		String sapSystemID = sapSystem.getId();

		IPreferenceStore prefStore = CatalogUIPlugin.getDefault()
				.getPreferenceStore();
		if (prefStore instanceof ScopedPreferenceStore) {
			IEclipsePreferences[] prefs = ((ScopedPreferenceStore) prefStore)
					.getPreferenceNodes(true);
			String[] keys;
			for (int i = 0; i < prefs.length; i++) {
				try {
					keys = prefs[i].keys();
					for (int j = 0; j < keys.length; j++) {
						if (keys[j]
								.startsWith(sapSystemID + "_" + "CATALOG_PREFS")) { //$NON-NLS-1$ //$NON-NLS-2$
							// The key is not removed from the node; the empty string is written
							// through the store.
							prefStore.setValue(keys[j], EMPTY_STRING);
						}
					}
				} catch (BackingStoreException ex) {
					error(NLS.bind(Resources.Delete_Preferences_Error,
							sapSystemID), ex);
				}
			}
		}
	}

	/**
	 * Cancel the get table HANA function.
	 */
	public static void cancelGetTableByColumnNames() {
		// The flag is set before the driver call is cancelled, so the exception that cancel
		// provokes in the running fetch is not logged.
		cancelGetTablesByColumnName = true;
		JdbcExtended.cancelGetTablesByColumnName();
	}

	/**
	 * Invalid input returns a fresh empty Vector. A miss fetches on the caller's thread without a
	 * progress service. The result may be null when the fetch failed and nothing was cached, or
	 * when the collector cleared the entry.
	 */
	public static Vector<IFoundTable> getTableByColumnNames(
			Connection connection, final String url, final String columnPrefix,
			final int maxTables) {
		if (connection == null) {
			return new Vector<IFoundTable>();
		}

		if (maxTables < 1) {
			return new Vector<IFoundTable>();
		}

		if (url == null) {
			return new Vector<IFoundTable>();
		}

		final String tableByColumnCacheKey = makeCacheKey(url, connection);

		Vector<IFoundTable> tmp = m_tableNamesByColumn
				.get(tableByColumnCacheKey);
		// An empty cached list counts as a miss, so a search that found nothing runs again on
		// every call.
		if (tmp == null || tmp.size() < 1) {

			internalGetTableNamesByColumn(connection, url, columnPrefix,
					maxTables, tableByColumnCacheKey);

			tmp = m_tableNamesByColumn.get(tableByColumnCacheKey);
		}

		return tmp;
	}

	/**
	 * The query returns one row per matching column; consecutive rows of the same TABLE_NAME are
	 * folded into one FoundTable. maxTables caps rows, not tables. For example, rows (T1,C1),
	 * (T1,C2), (T2,C1) give T1[C1,C2] and T2[C1] with a cap of 3, but only T1[C1,C2] with a cap of
	 * 2.
	 */
	private static void internalGetTableNamesByColumn(Connection connection,
			String url, String prefix, int maxTables, String tableByColumnCacheKey) {
		ResultSet result = null;
		try {

			// Reset here so that only a cancel made during this fetch suppresses the error log.
			cancelGetTablesByColumnName = false;

			Vector<IFoundTable> foundTables = new Vector<IFoundTable>();
			result = JdbcExtended
					.getTablesByColumnName(connection, prefix);
			int count = 0;
			String tmpTableName;
			FoundTable foundTable = null;
			String foundTableName = null;
			while (result.next() && count < maxTables) {
				tmpTableName = result.getString("TABLE_NAME"); //$NON-NLS-1$
				if (count == 0) {
					foundTable = new FoundTable(result
							.getString("SCHEMA_NAME"), //$NON-NLS-1$
							tmpTableName, result.getString("TABLE_TYPE"), true, //$NON-NLS-1$
							null, result.getString("IS_COLUMN_TABLE") //$NON-NLS-1$
									.equalsIgnoreCase("TRUE")); //$NON-NLS-1$
					foundTable.addColumnName(result.getString("COLUMN_NAME")); //$NON-NLS-1$
				} else {
					// A new group starts only when TABLE_NAME differs from the previous row's
					// name; the schema is not compared. Each table's columns must therefore arrive
					// next to each other.
					if (!tmpTableName.equals(foundTableName)) {
						foundTables.add(foundTable);

						foundTable = new FoundTable(result
								.getString("SCHEMA_NAME"), //$NON-NLS-1$
								tmpTableName, result.getString("TABLE_TYPE"), //$NON-NLS-1$
								true, null, result
										.getString("IS_COLUMN_TABLE") //$NON-NLS-1$
										.equalsIgnoreCase("TRUE")); //$NON-NLS-1$
						foundTable.addColumnName(result
								.getString("COLUMN_NAME")); //$NON-NLS-1$
					} else {
						foundTable.addColumnName(result
								.getString("COLUMN_NAME")); //$NON-NLS-1$
					}
				}
				foundTableName = tmpTableName;
				count++;
			}
			// foundTable is still null only when no row was read, and then the empty list is
			// cached.
			if (foundTable != null) {
				foundTables.add(foundTable);
			}

			// Stored only when the whole read succeeded; after an SQLException the cache is left
			// as it was.
			CatalogUIPlugin.m_tableNamesByColumn.put(tableByColumnCacheKey,
					foundTables);

		} catch (SQLException ex) {
			if (!cancelGetTablesByColumnName) {
				error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			}
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				logErrorMessage(e);
			}
		}
	}

	/**
	 * Takes the first column of at most maxUsers rows and caches the list under the bare URL, not
	 * under a user-specific key.
	 */
	private static void internalGetUserNames(Connection connection, String url,
			String prefix, int maxUsers) {
		ResultSet result = null;
		try {
			Vector<IFoundUser> users = new Vector<IFoundUser>();
			result = JdbcExtended.getUserCaseInSensitive(connection,
					prefix);
			int count = 0;
			while (result.next() && count < maxUsers) {
				users.add(new FoundUser(result.getString(1)));
				count++;
			}
			CatalogUIPlugin.m_userNames.put(url, users);

		} catch (SQLException ex) {
			error(Resources.Error_Fetch_Users_YMSG, ex);
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				logErrorMessage(e);
			}
		}
	}

	/**
	 * First searches all schemas with the name pattern, keeping each full table name once. If
	 * nothing is found and checkWithSchema is set, the name is treated as schema-qualified: the
	 * longest schema name that prefixes it, ignoring case, is stripped with its dot, and the
	 * remainder is searched in that schema only.
	 */
	private static void internalGetTableNames(Connection connection,
			String url, String tableName, String[] tableTypes,
			String tableComment, int maxTables, boolean checkWithSchema,
			final String tableCacheKey) {

		ResultSet result = null;
		ResultSet resultWithSchema = null;
		String newTableName;

		// Dedup is by getFullTableName(true); skipped duplicates do not count against maxTables,
		// so the cap limits distinct tables.
		Hashtable<String, String> duplicates = new Hashtable<String, String>();

		try {
			cancelGetTablesCaseInSensitive = false;

			Vector<IFoundTable> tables = new Vector<IFoundTable>();
			int count = 0;
			result = JdbcExtended
					.getTablesCaseInSensitive(connection, null, null, tableName,
							tableTypes, tableComment);

			FoundTable foundTable;
			while (result.next() && count < maxTables) {
				foundTable = new FoundTable(result
						.getString("TABLE_SCHEM"), //$NON-NLS-1$
						result.getString("TABLE_NAME"), result //$NON-NLS-1$
								.getString("TABLE_TYPE"), true, result //$NON-NLS-1$
								.getString("REMARKS"), result //$NON-NLS-1$
								.getString("IS_COLUMN_TABLE") //$NON-NLS-1$
								.equalsIgnoreCase("TRUE"), //$NON-NLS-1$
						result.getString("HANA_TYPE")); //$NON-NLS-1$
				if (duplicates.get(foundTable.getFullTableName(true)) == null) {
					tables.add(foundTable);
					count++;
					duplicates.put(foundTable.getFullTableName(true),
							foundTable.getFullTableName(true));
				}
			}

			// The schema fallback runs only when the first query produced no table at all.
			if (count < 1 && checkWithSchema) {
				Vector<String> schemas = CatalogUIPlugin
						.getSchemaNamesNoProgressService(connection, url,
								maxTables);
				if (schemas != null) {
					String[] orderedByLength = schemas.toArray(new String[0]);
					// The sort puts the longest schema names first so the longest matching prefix
					// wins. With schemas "S" and "SYS", the name "SYS.TAB" matches "SYS" and
					// leaves "TAB"; had "S" come first, it would leave "YS.TAB".
					Arrays.sort(orderedByLength, new Comparator<String>() {
						public int compare(String o1, String o2) {
							if (o1.length() > o2.length()) {
								return -1;
							}
							if (o1.length() < o2.length()) {
								return 1;
							}
							return 0;
						}

					});
					if (orderedByLength != null) {
						for (int i = 0; i < orderedByLength.length; i++) {
							// Surrounding % wildcards are stripped only from names longer than six
							// characters: "%SYS.TAB%" becomes "SYS.TAB", while "%AB%" stays as it
							// is and so cannot match a schema prefix.
							if (tableName.length() > 6
									&& tableName.charAt(0) == '%'
									&& tableName.charAt(tableName.length() - 1) == '%') {
								tableName = tableName.substring(1, tableName
										.length() - 1);
							}
							if (tableName.toLowerCase(Locale.ENGLISH)
									.startsWith(
											orderedByLength[i]
													.toLowerCase(Locale.ENGLISH))) {
								newTableName = tableName
										.substring(orderedByLength[i].length());
								if (newTableName.startsWith(".")) { //$NON-NLS-1$
									newTableName = newTableName.substring(1);
								}
								// For example, "SYS.TA" leaves "TA", only two characters, so no
								// query runs. The second query passes no table types.
								if (newTableName.length() > TABLES_COMPLETION_MIN_LENGTH) {
									resultWithSchema = JdbcExtended
											.getTablesCaseInSensitive(
													connection, null,
													orderedByLength[i],
													newTableName, null,
													tableComment);

									while (resultWithSchema.next()
											&& count < maxTables) {
										foundTable = new FoundTable(
												resultWithSchema
														.getString("TABLE_SCHEM"), //$NON-NLS-1$
												resultWithSchema
														.getString("TABLE_NAME"), resultWithSchema //$NON-NLS-1$
														.getString("TABLE_TYPE"), true, resultWithSchema //$NON-NLS-1$
														.getString("REMARKS"), resultWithSchema //$NON-NLS-1$
														.getString("IS_COLUMN_TABLE") //$NON-NLS-1$
														.equalsIgnoreCase("TRUE"), //$NON-NLS-1$
												resultWithSchema
														.getString("HANA_TYPE")); //$NON-NLS-1$

										if (duplicates.get(foundTable
												.getFullTableName(true)) == null) {
											tables.add(foundTable);
											count++;
											duplicates.put(foundTable
													.getFullTableName(true),
													foundTable
															.getFullTableName(true));
										}
									}
								}
								// The loop ends at the first schema that prefixes the name,
								// whether or not its query ran.
								break;
							}
						}
					}
				}
			}

			// The list is cached even when empty; callers treat an empty list as a miss.
			CatalogUIPlugin.m_tableNames.put(tableCacheKey, tables);

		} catch (SQLException ex) {
			if (!cancelGetTablesCaseInSensitive) {
				error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			}
		} finally {
			try {
				if (result != null) {
					result.close();
				}
				if (resultWithSchema != null) {
					resultWithSchema.close();
				}
			} catch (SQLException e) {
				logErrorMessage(e);
			}
		}
	}

	/**
	 * Follows the same two-step search as internalGetTableNames but without wildcard stripping,
	 * duplicate checks or a cancel flag. Functions found by the plain search are built with true,
	 * those found through the schema fallback with false.
	 */
	private static void internalGetFuncProcNames(Connection connection,
			String url, String prefix, int maxTables, boolean checkWithSchema,
			final String funcProcCacheKey) {
		ResultSet result = null;
		ResultSet resultWithSchema = null;
		try {
			Vector<IFoundFuncProc> funcProcs = new Vector<IFoundFuncProc>();
			int count = 0;
			result = JdbcExtended.getFuncProcCaseInSensitive(
					connection, null, prefix);
			while (result.next() && count < maxTables) {
				funcProcs.add(new FoundFuncProc(result.getString(1), result
						.getString(2), result.getString(3), true));
				count++;
			}

			if (count < 1 && checkWithSchema) {
				Vector<String> schemas = CatalogUIPlugin
						.getSchemaNamesNoProgressService(connection, url,
								maxTables);
				String[] orderedByLength = schemas.toArray(new String[0]);
				Arrays.sort(orderedByLength, new Comparator<String>() {
					public int compare(String o1, String o2) {
						if (o1.length() > o2.length()) {
							return -1;
						}
						if (o1.length() < o2.length()) {
							return 1;
						}
						return 0;
					}

				});
				String newPrefix;
				if (orderedByLength != null) {
					for (int i = 0; i < orderedByLength.length; i++) {
						if (prefix.toLowerCase(Locale.ENGLISH).startsWith(
								orderedByLength[i]
										.toLowerCase(Locale.ENGLISH))) {
							newPrefix = prefix.substring(orderedByLength[i]
									.length());
							if (newPrefix.startsWith(".")) { //$NON-NLS-1$
								newPrefix = newPrefix.substring(1);
							}
							if (newPrefix.length() > TABLES_COMPLETION_MIN_LENGTH) {
								resultWithSchema = JdbcExtended
										.getFuncProcCaseInSensitive(connection,
												orderedByLength[i], newPrefix);
								while (resultWithSchema.next()
										&& count < maxTables) {
									funcProcs
											.add(new FoundFuncProc(
													resultWithSchema
															.getString(1),
													resultWithSchema
															.getString(2),
													resultWithSchema
															.getString(3),
													false));
									count++;
								}
							}
							break;
						}
					}
				}
			}
			// Stored only when both queries ran without an SQLException.
			CatalogUIPlugin.m_funcProcNames.put(funcProcCacheKey, funcProcs);

		} catch (SQLException ex) {
			error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
		} finally {
			try {
				if (result != null) {
					result.close();
				}
				if (resultWithSchema != null) {
					resultWithSchema.close();
				}
			} catch (SQLException e) {
				logErrorMessage(e);
			}
		}
	}

	/**
	 * On a miss, the fetch runs inside busyCursorWhile, which blocks the caller until it ends. The
	 * schema name is read from the first column of getSchemas, and at most maxTables schemas are
	 * kept.
	 */
	public static Vector<String> getSchemaNames(final Connection connection,
			final String url, final int maxTables) {
		if (connection == null) {
			return new Vector<String>();
		}

		if (maxTables < 1) {
			return new Vector<String>();
		}

		if (url == null) {
			return new Vector<String>();
		}

		final String schemaCacheKey = makeCacheKey(url, connection);
		Vector<String> tmp = m_schemaNames.get(schemaCacheKey);
		if (tmp == null || tmp.size() < 1) {
			try {
				IProgressService progressService = PlatformUI.getWorkbench()
						.getProgressService();
				progressService.busyCursorWhile(new IRunnableWithProgress() {

					public void run(IProgressMonitor monitor)
							throws InvocationTargetException,
							InterruptedException {
						ResultSet result = null;
						try {
							Vector<String> schemas = new Vector<String>();
							result = connection.getMetaData().getSchemas();
							int count = 0;
							while (result.next() && count < maxTables) {
								schemas.add(result.getString(1));
								count++;
							}

							m_schemaNames.put(schemaCacheKey, schemas);

						} catch (SQLException ex) {
							error(Resources.Error_Fetch_Catalog_Objects_NOTR,
									ex);
						} finally {
							if (result != null) {
								try {
									result.close();
								} catch (SQLException e) {
									logErrorMessage(e);
								}
							}
						}
					}
				});

				// Read back from the cache, so the result is null if the fetch failed or the entry
				// was already cleared.
				return m_schemaNames.get(schemaCacheKey);
			} catch (Exception ex) {
				error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			}
		}

		return tmp;
	}

	/**
	 * Does the same fetch directly on the caller's thread. The schema fallbacks in the table and
	 * function searches use it, and those searches may already run inside a progress runnable.
	 */
	public static Vector<String> getSchemaNamesNoProgressService(
			final Connection connection, final String url, final int maxTables) {
		if (connection == null) {
			return new Vector<String>();
		}

		if (maxTables < 1) {
			return new Vector<String>();
		}

		if (url == null) {
			return new Vector<String>();
		}

		final String schemaCacheKey = makeCacheKey(url, connection);
		Vector<String> tmp = m_schemaNames.get(schemaCacheKey);
		if (tmp == null || tmp.size() < 1) {
			try {
				ResultSet result = null;
				try {
					Vector<String> schemas = new Vector<String>();
					result = connection.getMetaData().getSchemas();
					int count = 0;
					while (result.next() && count < maxTables) {
						schemas.add(result.getString(1));
						count++;
					}

					m_schemaNames.put(schemaCacheKey, schemas);

				} catch (SQLException ex) {
					error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
				} finally {
					if (result != null) {
						try {
							result.close();
						} catch (SQLException e) {
							logErrorMessage(e);
						}
					}
				}
				return m_schemaNames.get(schemaCacheKey);
			} catch (Exception ex) {
				error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			}
		}

		return tmp;
	}

	/**
	 * Searches with the prefix as name pattern, with no type or comment filter and with the schema
	 * fallback enabled. The fetch runs under a busy cursor, and a null result is turned into an
	 * empty Vector.
	 */
	public static Vector<IFoundTable> getTableNames(final Connection connection,
			final String url, final String prefix, final int maxTables) {
		if (connection == null) {
			return new Vector<IFoundTable>();
		}

		if (maxTables < 1) {
			return new Vector<IFoundTable>();
		}

		if (url == null) {
			return new Vector<IFoundTable>();
		}

		final String tableCacheKey = makeCacheKey(url, connection);

		Vector<IFoundTable> tmp = m_tableNames.get(tableCacheKey);
		if (tmp == null || tmp.size() < 1) {
			try {
				IProgressService progressService = PlatformUI.getWorkbench()
						.getProgressService();
				progressService.busyCursorWhile(new IRunnableWithProgress() {

					public void run(IProgressMonitor monitor)
							throws InvocationTargetException,
							InterruptedException {
						internalGetTableNames(connection, url, prefix, null,
								null, maxTables, true, tableCacheKey);
					}
				});

				tmp = m_tableNames.get(tableCacheKey);
			} catch (Exception ex) {
				error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			}
		}

		if (tmp == null) {
			return new Vector<IFoundTable>();
		}

		return tmp;
	}

	/**
	 * Same flow as getTableNames, but for functions and procedures, with its own cache.
	 */
	public static Vector<IFoundFuncProc> getFuncProcNames(
			final Connection connection, final String url, final String prefix,
			final int maxTables) {
		if (connection == null) {
			return new Vector<IFoundFuncProc>();
		}

		if (maxTables < 1) {
			return new Vector<IFoundFuncProc>();
		}

		if (url == null) {
			return new Vector<IFoundFuncProc>();
		}

		final String funcProcCacheKey = makeCacheKey(url, connection);
		Vector<IFoundFuncProc> tmp = m_funcProcNames.get(funcProcCacheKey);
		if (tmp == null || tmp.size() < 1) {
			try {
				IProgressService progressService = PlatformUI.getWorkbench()
						.getProgressService();
				progressService.busyCursorWhile(new IRunnableWithProgress() {

					public void run(IProgressMonitor monitor)
							throws InvocationTargetException,
							InterruptedException {
						internalGetFuncProcNames(connection, url, prefix,
								maxTables, true, funcProcCacheKey);
					}
				});

				tmp = m_funcProcNames.get(funcProcCacheKey);
			} catch (Exception ex) {
				error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			}
		}
		if (tmp == null) {
			return new Vector<IFoundFuncProc>();
		}
		return tmp;
	}

	/**
	 * Unlike the other lookups, it uses the bare URL as key and fetches on the caller's thread.
	 * The result may be null when the fetch failed.
	 */
	public static Vector<IFoundUser> getUserNamesNoProgressService(
			Connection connection, String url, String userName, int maxUsers) {
		if (connection == null) {
			return new Vector<IFoundUser>();
		}

		if (maxUsers < 1) {
			return new Vector<IFoundUser>();
		}

		if (url == null) {
			return new Vector<IFoundUser>();
		}

		Vector<IFoundUser> tmp = m_userNames.get(url);
		if (tmp == null || tmp.size() < 1) {
			internalGetUserNames(connection, url, userName, maxUsers);

			return m_userNames.get(url);
		}

		return tmp;
	}

	/**
	 * Cancel the get table JDBC function.
	 */
	public static void cancelGetTableNamesNoProgressService() {
		cancelGetTablesCaseInSensitive = true;
		JdbcExtended.cancelGetTablesCaseInSensitive();
	}

	/**
	 * Runs on the caller's thread and accepts table types and a comment filter. These filters are
	 * not part of the key, and the method shares m_tableNames with getTableNames, so both see the
	 * same entry for a URL and user.
	 */
	public static Vector<IFoundTable> getTableNamesNoProgressService(
			Connection connection, String url, String tableName,
			String[] tableTypes, String tableComment, final int maxTables) {
		if (connection == null) {
			return new Vector<IFoundTable>();
		}

		if (maxTables < 1) {
			return new Vector<IFoundTable>();
		}

		if (url == null) {
			return new Vector<IFoundTable>();
		}

		final String tableCacheKey = makeCacheKey(url, connection);
		Vector<IFoundTable> tmp = m_tableNames.get(tableCacheKey);
		if (tmp == null || tmp.size() < 1) {
			internalGetTableNames(connection, url, tableName, tableTypes,
					tableComment, maxTables, true, tableCacheKey);

			tmp = m_tableNames.get(tableCacheKey);
		}

		return tmp == null ? new Vector<IFoundTable>() : tmp;
	}

	/**
	 * {@inheritDoc}
	 */
	public void perspectiveActivated(IWorkbenchPage page,
			IPerspectiveDescriptor perspective) {
		NavigatorPlugin.arrangeContentProviderOnce();
		boolean triggerRefresh = false;

		// A null perspective or the main perspective shows all catalog folders, and every other
		// perspective hides some. A refresh is triggered only when the flag flips: main to other
		// refreshes, other to other does not.
		if (perspective == null
				|| perspective.getId().equals(
						"com.sap.ndb.studio.perspective.main")) //$NON-NLS-1$
		{
			// MAIN
			if (!m_showAllCatalogFolders) {
				triggerRefresh = true;
			}
			m_showAllCatalogFolders = true;
		} else {
			// other perspective
			if (m_showAllCatalogFolders) {
				triggerRefresh = true;
			}
			m_showAllCatalogFolders = false;
		}

		if (triggerRefresh) {
			refresh(page);
		}
	}

	/**
	 * Perspective changes other than activation need no action here.
	 */
	public void perspectiveChanged(IWorkbenchPage page,
			IPerspectiveDescriptor perspective, String changeId) {

	}

	/**
	 * Holds the value set by the last perspectiveActivated call; it is true until the first
	 * activation.
	 */
	public static boolean getShowAllCatalogFolders() {
		return m_showAllCatalogFolders;
	}

	/**
	 * The page is ignored. Every registered viewer is fully refreshed, labels included, on the
	 * display thread.
	 */
	private static void refresh(@SuppressWarnings("unused") IWorkbenchPage page) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				Collection<TreeViewer> viewer = getViewers();
				Iterator<TreeViewer> iter = viewer.iterator();

				TreeViewer treeViewer;
				while (iter.hasNext()) {
					treeViewer = iter.next();
					if (treeViewer.getTree().getDisplay() != null) {
						treeViewer.refresh(true);
					}
				}
			}

		});
	}

	/**
	 * Invalidate catalog caches
	 * 
	 * @param url
	 *            URL
	 */
	public static void invalidateCaches(String url) {
		// Null or fewer than three characters does nothing, since an empty or tiny URL would
		// prefix-match almost every key.
		if (url == null || url.length() < 3) {
			return;
		}

		// Keys start with the URL (makeCacheKey appends the user name; user keys are the URL
		// itself), so a prefix match drops the entries of every user. Removing through the key
		// iterator removes the map entry. A URL also matches keys of longer URLs that begin with
		// it.
		Iterator<String> it = m_tableNames.keySet().iterator();
		while (it != null && it.hasNext()) {
			// URL is first
			if (it.next().startsWith(url)) {
				it.remove();
			}
		}
		it = m_tableNamesByColumn.keySet().iterator();
		while (it != null && it.hasNext()) {
			// URL is first
			if (it.next().startsWith(url)) {
				it.remove();
			}
		}
		it = m_schemaNames.keySet().iterator();
		while (it != null && it.hasNext()) {
			// URL is first
			if (it.next().startsWith(url)) {
				it.remove();
			}
		}
		it = m_funcProcNames.keySet().iterator();
		while (it != null && it.hasNext()) {
			// URL is first
			if (it.next().startsWith(url)) {
				it.remove();
			}
		}
		it = m_userNames.keySet().iterator();
		while (it != null && it.hasNext()) {
			// URL is first
			if (it.next().startsWith(url)) {
				it.remove();
			}
		}
		it = m_sequenceNames.keySet().iterator();
		while (it != null && it.hasNext()) {
			// URL is first
			if (it.next().startsWith(url)) {
				it.remove();
			}
		}
	}

	/**
	 * Make a nice milli seconds string out of the parameter
	 * 
	 * @param execTime
	 *            the execution time to be packed
	 * @return a formatted string
	 */
	public static String formatMilliSeconds(long execTime) {
		// Negative values count as 0. Below 1000 the result is "<n> ms". For example, 61005 gives
		// seconds 61 and millis 5, so "1:01.005" with the minute label. 3723004 gives 62 minutes
		// and 3 seconds, so "1:02:03.004" with the hour label.
		String formatTime = EMPTY_STRING;
		if (execTime < 0) {
			execTime = 0;
		}

		if (execTime >= 1000) {
			long seconds = execTime / 1000;
			long millis = execTime - (seconds * 1000);
			String milliAsString = EMPTY_STRING;
			// Pads the millisecond part to three digits: 5 becomes "005", 42 becomes "042".
			if (millis < 10) {
				milliAsString = "00"; //$NON-NLS-1$
			} else if (millis < 100) {
				milliAsString = "0"; //$NON-NLS-1$
			}
			milliAsString = milliAsString + String.valueOf(millis);
			if (seconds >= 60) {
				long min = seconds / 60;
				seconds -= min * 60;
				if (min >= 60) {
					long hours = min / 60;
					min -= hours * 60;
					formatTime = String.valueOf(hours)
							+ ":" //$NON-NLS-1$
							+ ((min < 10) ? "0" : EMPTY_STRING) + String.valueOf(min) + ":" //$NON-NLS-1$ //$NON-NLS-2$
							+ ((seconds < 10) ? "0" : EMPTY_STRING) + String.valueOf(seconds) + m_muiliSecondDigit //$NON-NLS-1$
							+ milliAsString + " " + Resources.Hour_YDES; //$NON-NLS-1$
				} else {
					formatTime = String.valueOf(min)
							+ ":" //$NON-NLS-1$
							+ ((seconds < 10) ? "0" : EMPTY_STRING) + String.valueOf(seconds) + m_muiliSecondDigit //$NON-NLS-1$
							+ milliAsString + " " + Resources.Minute_YDES; //$NON-NLS-1$
				}
			} else {
				formatTime = String.valueOf(seconds) + m_muiliSecondDigit
						+ milliAsString + " " + Resources.Second_YDES; //$NON-NLS-1$
			}
		} else {
			formatTime = String.valueOf(execTime) + " " //$NON-NLS-1$
					+ Resources.Milli_Second_YDES;
		}

		return formatTime;
	}

	/**
	 * Make a nice nanoseconds string out of the parameter
	 * 
	 * @param execTime
	 *            the execution time to be packed in nano seconds
	 * @return a formatted string
	 */
	public static String formatNanoSeconds(long execTime) {
		// Nanoseconds are cut down to microseconds, and the sub-microsecond rest is dropped.
		// Values of one second or more are formatted like formatMilliSeconds; smaller ones give
		// milliseconds plus remaining microseconds. For example, 2,500,000 ns gives 2 ms 500 µs,
		// and 1,500,000,000 ns gives "1.500" with the second label.
		String formatTime = EMPTY_STRING;
		if (execTime < 0) {
			execTime = 0;
		}

		// nano seconds are converted to micro seconds
		execTime = execTime / 1000;
		if (execTime >= 1000000) {
			// micro seconds are converted to milli seconds
			execTime = execTime / 1000;
			long seconds = execTime / 1000;
			long millis = execTime - (seconds * 1000);
			String milliAsString = EMPTY_STRING;
			if (millis < 10) {
				milliAsString = "00"; //$NON-NLS-1$
			} else if (millis < 100) {
				milliAsString = "0"; //$NON-NLS-1$
			}
			milliAsString = milliAsString + String.valueOf(millis);
			if (seconds >= 60) {
				long min = seconds / 60;
				seconds -= min * 60;
				if (min >= 60) {
					long hours = min / 60;
					min -= hours * 60;
					formatTime = String.valueOf(hours)
							+ ":" //$NON-NLS-1$
							+ ((min < 10) ? "0" : EMPTY_STRING) + String.valueOf(min) + ":" //$NON-NLS-1$ //$NON-NLS-2$
							+ ((seconds < 10) ? "0" : EMPTY_STRING) + String.valueOf(seconds) + m_muiliSecondDigit //$NON-NLS-1$
							+ milliAsString + " " + Resources.Hour_YDES; //$NON-NLS-1$
				} else {
					formatTime = String.valueOf(min)
							+ ":" //$NON-NLS-1$
							+ ((seconds < 10) ? "0" : EMPTY_STRING) + String.valueOf(seconds) + m_muiliSecondDigit //$NON-NLS-1$
							+ milliAsString + " " + Resources.Minute_YDES; //$NON-NLS-1$
				}
			} else {
				formatTime = String.valueOf(seconds) + m_muiliSecondDigit
						+ milliAsString + " " + Resources.Second_YDES; //$NON-NLS-1$
			}
		} else {
			long millis = execTime / 1000;
			long mycro = execTime - (millis * 1000);
			formatTime = String.valueOf(millis) + " " //$NON-NLS-1$
					+ Resources.Milli_Second_YDES + " " + String.valueOf(mycro) + " " //$NON-NLS-1$
					+ Resources.Mycro_Second_YDES;
		}

		return formatTime;
	}

	/**
	 * Build the error message for the status field.
	 * 
	 * @param ex
	 *            exception
	 * @param sql
	 *            the executed SQL statement
	 * @param start
	 *            start time
	 * @param end
	 *            end time
	 * @return error string
	 */
	public static String buildErrorStatusText(Throwable ex, String sql,
			long start, long end) {
		String exText = ex.getMessage();
		String tmp = NLS.bind(Resources.Error_Executing_YMSG,
				ParserUtil.shortenText(sql, CatalogUIPlugin.SQL_SHORT_LENGTH));
		// Timing text is added only when start and end are both non-negative; end - start is
		// formatted as nanoseconds, and start goes to getStartTime. A negative start appends only
		// the exception text. A valid start with a negative end adds nothing.
		if (start > -1) {
			if (end > -1) {
				tmp += NLS
						.bind(
								Resources.Time_Msg_Error_YMSG,
								new String[] {
										formatNanoSeconds((end - start)),
										getStartTime(start), exText });
			}
		} else {
			tmp += " " + exText; //$NON-NLS-1$
		}

		return tmp;
	}

	public static String getStartTime(long start) {
		// Formatting a Long through SimpleDateFormat treats it as milliseconds since the epoch. A
		// new formatter per call avoids sharing a SimpleDateFormat between threads.
		return NLS
				.bind(Resources.Start_Time,
						new SimpleDateFormat(DATE_TIME_FORMAT).format(start));
	}

	/**
	 * On the display thread, the first viewer holding the object refreshes it and its children;
	 * other viewers holding it are left as they are.
	 */
	public static void refresh(final Object object) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				TreeViewer foundViewer = findViewer(object);
				if (foundViewer != null && !foundViewer.getControl().isDisposed()) {
					foundViewer.refresh(object, true);
				}
			}
		});
	}

	public static void refresh(final TreeViewer viewer, final Object object) {
		// The disposed check happens twice because a viewer may be disposed between posting and
		// running. A null viewer passes the first check, and the posted runnable then does
		// nothing.
		if (viewer != null && viewer.getControl().isDisposed()) {
			return;
		}

		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (viewer != null && !viewer.getControl().isDisposed()) {
					viewer.refresh(object, true);
				}
			}
		});
	}

	/**
	 * Caches for the connection's URL are dropped first. Then the object is taken out of its
	 * parent's children, removed from each open viewer, and the parent is refreshed.
	 */
	public static void remove(final IConnectionResource catalogObject) {
		try {
			CatalogUIPlugin.invalidateCaches(catalogObject.getConnection()
					.getMetaData().getURL());
		} catch (SQLException e) {
			logErrorMessage(e);
		}
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				Collection<TreeViewer> viewers = getViewers();
				for (TreeViewer viewer : viewers) {
					if (!viewer.getControl().isDisposed()) {
						if (catalogObject.getChildren() != null
								&& catalogObject.getParent() != null) {
							Vector<IConnectionResource> childrenV = catalogObject
									.getParent().getChildrenAsVector();
							childrenV.remove(catalogObject);
						}
						// The parent is read before viewer.remove so it can be refreshed
						// afterwards.
						IConnectionResource parent = catalogObject.getParent();
						viewer.remove(catalogObject);
						viewer.refresh(parent, true);
					}
				}
			}
		});
	}

	/**
	 * Needs a non-null object that has a catalog folder. After the URL's caches are dropped, each
	 * open viewer refreshes that folder so it re-reads its children and shows the new object.
	 */
	public static void addObjectToCatalogTree(
			final ICatalogObject catalogObject) {
		if (catalogObject == null) {
			return;
		}

		if (catalogObject.getCatalogFolder() == null) {
			return;
		}

		try {
			CatalogUIPlugin.invalidateCaches(catalogObject.getConnection()
					.getMetaData().getURL());
		} catch (SQLException e) {
			logErrorMessage(e);
		}
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				Collection<TreeViewer> viewers = getViewers();
				for (TreeViewer viewer : viewers) {
					if (!viewer.getControl().isDisposed()) {
						viewer.refresh(catalogObject.getCatalogFolder());
					}
				}
			}

		});

	}

	/**
	 * Builds a cache key from the URL and the user name of the connection.
	 */
	private static String makeCacheKey(String url, Connection connection) {
		// The URL comes first and the user name is appended without a separator: URL "u1" and user
		// "ADMIN" give "u1ADMIN". If the metadata call fails, the key is the URL alone.
		String result = url;
		try {
			result += connection.getMetaData().getUserName();
		} catch (SQLException e) {
			logErrorMessage(e);
		}
		return result;
	}

	/*
	 * Cache whose values are held by soft references; entries of collected
	 * values are removed on access.
	 */
	@SuppressWarnings("hiding")
	static final class SoftCache<K, V> {
		/**
		 * Keeps the key next to the soft reference so a cleared reference taken from the queue
		 * tells which map entry to delete. Its own V and K hide the outer parameters, as the
		 * hiding suppression on the class allows.
		 */
		private final class SoftReferenceWithKey<V, K> extends
				SoftReference<V> {
			K key;

			private SoftReferenceWithKey(V ref, K key,
					ReferenceQueue<V> queue) {
				super(ref, queue);
				this.key = key;
			}
		}

		/**
		 * Hashtable synchronizes each single call. Its key set is a live view, and
		 * invalidateCaches removes entries through it.
		 */
		private final Map<K, SoftReference<V>> map = new Hashtable<K, SoftReference<V>>();

		private final ReferenceQueue<V> queue = new ReferenceQueue<V>();

		public void put(K key, V value) {
			// References the collector has cleared and queued are purged before every put and get,
			// so stale keys do not pile up.
			removeFinalizedEntries();
			map.put(key, new SoftReferenceWithKey<V, K>(value, key, queue));
		}

		public V get(K key) {
			removeFinalizedEntries();
			SoftReference<V> ref = map.get(key);
			if (ref == null) {
				return null;
			}

			V val = ref.get();
			// A reference may already be cleared but not yet queued; the entry is then removed
			// here, and null is returned as for a miss.
			if (val == null) {
				map.remove(key);
			}

			return val;
		}

		public Set<K> keySet() {
			return map.keySet();
		}

		@SuppressWarnings("unchecked")
		private void removeFinalizedEntries() {
			SoftReferenceWithKey<V, K> removedValueReference;
			// poll never blocks, so the loop drains only what is already queued and returns.
			while ((removedValueReference = (SoftReferenceWithKey<V, K>) queue
					.poll()) != null) {
				map.remove(removedValueReference.key);
			}
		}

	}

	/**
	 * Fetches all sequence names with "%" for both patterns and without a row limit, under a busy
	 * cursor. The cache is read again afterwards and null is turned into an empty Vector. An empty
	 * cached list triggers a new fetch on the next call.
	 */
	public static Vector<String> getSequenceNames(final Connection connection,
			final String url) {
		if (connection == null) {
			return new Vector<String>();
		}

		if (url == null) {
			return new Vector<String>();
		}

		final String cacheKey = makeCacheKey(url, connection);
		Vector<String> tmp = m_sequenceNames.get(cacheKey);
		if (tmp == null || tmp.size() < 1) {
			try {
				IProgressService progressService = PlatformUI.getWorkbench()
						.getProgressService();
				progressService.busyCursorWhile(new IRunnableWithProgress() {

					public void run(IProgressMonitor monitor)
							throws InvocationTargetException,
							InterruptedException {
						Vector<String> sequences = new Vector<String>();
						ResultSet result = null;
						try {
							result = JdbcExtended.getSequences(
									connection, "%", "%"); //$NON-NLS-1$ //$NON-NLS-2$
							if (result != null) {
								while (result.next()) {
									sequences.add(result.getString(1));
								}
							}
						} catch (SQLException ex) {
							CatalogUIPlugin.logErrorMessage(ex);
						} finally {
							if (result != null) {
								try {
									result.close();
								} catch (SQLException e) {
									CatalogUIPlugin.logErrorMessage(e);
								}
							}
						}
						// The put comes after the try and finally, so a failed query still caches
						// whatever was read, possibly an empty list.
						m_sequenceNames.put(cacheKey, sequences);
					}
				});

			} catch (Exception ex) {
				error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			}
		}
		tmp = m_sequenceNames.get(cacheKey);

		if (tmp == null) {
			return new Vector<String>();
		}

		return tmp;
	}
}
