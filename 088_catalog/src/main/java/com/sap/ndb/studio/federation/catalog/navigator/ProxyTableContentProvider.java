/*
 * Keeps a static cache of proxy tables, keyed first by system and schema and then by table name,
 * and fills it from the server through the SQL service. Expanding a tables node reloads the whole
 * cache without showing any children of its own. The static lookups read from this cache.
 * getProxyTableForActiveSystem loads one schema on a miss, using the selected connection or a
 * newly opened one. Proxies loaded that way are stored as orphans, and getProxyTable replaces each
 * one with an attached table the first time it is asked for it with a tables node.
 */
package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.federation.model.catalog.OrphelinProxyTable;
import com.sap.ndb.studio.federation.model.catalog.ProxyTable;
import com.sap.ndb.studio.federation.services.api.ISQLService;
import com.sap.ndb.studio.federation.services.api.ISelectionService;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

/**
 * Content provider that loads and caches proxy tables.
 */
public class ProxyTableContentProvider extends BaseWorkbenchContentProvider {

    protected Connection m_connection;
    //Proxy tables cached per schema
    private static Map<LightSchema, Map<String, ProxyTable>> tableName2Proxy = new HashMap<LightSchema, Map<String, ProxyTable>>();

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
     */
    @Override
	public Object[] getChildren(final Object element) {
    	// For a tables node the call only fills the cache; its result is dropped and the node gets
    	// no children from here.
    	if (element instanceof TableTables) {
    		TableTables tables = (TableTables)element;
    		getProxiesFromServer(tables);
    		return new Object[0];
    	}
        return super.getChildren(element);
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
     */
    @Override
	public boolean hasChildren(final Object element) {
        // Always true, so every node shows an expand arrow before getChildren runs.
        return true;
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
     */
    public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
    }

    /**
     * Returns proxy table if its tableName2Proxy cache is up-to-date
     * Returns null otherwise (even if the proxy exists in the system).
     * 
	 * @param schemaName
	 * @param tableName
	 * @return the cached proxy table or null
	 */
	public static synchronized ProxyTable getCachedProxyTableForActiveSystem(String schemaName, String tableName) {
		// Reads the cache only. Returns null when no system is active, when the schema was never
		// loaded, or when the table is absent.
		ISAPSystem sapSystem = getActiveSAPSystem();
		if (sapSystem != null) {
			LightSchema schema = new LightSchema(sapSystem, schemaName);
			Map<String, ProxyTable> tablesCache = tableName2Proxy.get(schema);
			if (tablesCache != null) {
				return tablesCache.get(tableName);
			}
		}
		return null;
	}
	
	/**
     * Returns proxy table if it exists.
     * 
	 * @param schemaName
	 * @param tableName
	 * @return ProxyTable
	 */
	public static synchronized ProxyTable getProxyTableForActiveSystem(String schemaName, String tableName) {
		ISAPSystem sapSystem = getActiveSAPSystem();
		ISQLService sqlService = (ISQLService)CatalogActivator.instance().getService(ISQLService.class);
		if (sapSystem != null) {
			LightSchema schema = new LightSchema(sapSystem, schemaName);
			Map<String, ProxyTable> tablesCache = tableName2Proxy.get(schema);
			// A loaded schema returns straight from the cache; if the table is not in it, the
			// result is null and nothing is reloaded.
			if (tablesCache != null) {
				return tablesCache.get(tableName);
			}
            boolean created = false;
			// The connection of the selected connection resource is preferred; a new connection is
			// opened and marked created only if that yields none.
			IConnectionResource connectionResource = getActiveConnectionResource();
			Connection connection = null;
			if (connectionResource != null) {
				connection = connectionResource.getConnection();
			}
			if (connection == null) {
				connection = createConnection();
				created = true;
			}
			//no connection created
			if (connection == null) {
				return null;
			}
			try {
				// Caches every proxy of the schema as an orphan under the active system, then
				// looks the table up in the refreshed map. If the schema has no proxies, no map
				// exists and the result is null.
				List<OrphelinProxyTable> proxies = sqlService.getProxiesFromServer(connection, schemaName);
				//cache all tables
				for (OrphelinProxyTable table : proxies) {
					cacheOrphelinProxyTable(sapSystem, table);
				}
				tablesCache = tableName2Proxy.get(schema);
				if (tablesCache != null) {
					return tablesCache.get(tableName);
				}
			} catch (java.sql.SQLException e) {
                CatalogActivator.logThrowable(e);
            } finally {
                // A connection opened here is first passed to putConnection. Either way it is then
                // released through the resource's disconnect if a resource was selected, or closed
                // otherwise; failures are only logged at debug level.
                if (created) {
                	SQLStudioUIPlugin.putConnection(connection);
                }
                try {
					if (connectionResource != null) {
						connectionResource.disconnect(connection);
					} else {
						connection.close();
					}
				} catch (Exception e) {
					CatalogActivator.debug(e.getMessage());
				}
			}
		}
		return null;
	}

	/**
	 * Returns the cached proxy, attaching an orphan proxy to the given tables.
	 * 
	 * @param tables
	 * @param tableName
	 * @return the proxy table or null
	 */
	public synchronized static ProxyTable getProxyTable(TableTables tables, String tableName) {
		ICatalog catalog = tables.getCatalog();
		// The key is built from the catalog's system and the schema folder name.
		LightSchema schema = new LightSchema(catalog.getSAPSystem(), tables.getSchemaFolder().getName());
		Map<String, ProxyTable> tablesCache = tableName2Proxy.get(schema);
		if (tablesCache != null) {
			ProxyTable table = tablesCache.get(tableName);
			// The cache can hold OrphelinProxyTable values put through a raw map, so the value is
			// cast through Object. An orphan is replaced in the cache by the table that
			// attachToTables returns, so later calls get the attached table.
			if ((Object)table instanceof OrphelinProxyTable) {
				table = ((OrphelinProxyTable)(Object)table).attachToTables(tables);
				tablesCache.put(tableName, table);
			}
			return table;
		}
		return null;
	}

	/**
     * Returns whether the table is cached as a proxy table.
     * 
	 * @param tableNDB
	 * @return true if the table is a cached proxy table
	 */
	public static final boolean isProxyTable(TableNDB tableNDB) {
		// Tests key presence only, so an orphan entry counts as a proxy; a schema that was never
		// loaded gives false.
		LightSchema schema = new LightSchema(tableNDB.getSAPSystem(), tableNDB.getSchema());
		Map<String, ProxyTable> proxies = tableName2Proxy.get(schema);
		if (proxies != null) {
			return proxies.containsKey(tableNDB.getName());
		}
		return false;
	}

	public synchronized static IConnectionResource getActiveConnectionResource() {
		ISelectionService selectionService = (ISelectionService)CatalogActivator.instance().getService(ISelectionService.class);

		IWorkbench  wb = PlatformUI.getWorkbench();
		IWorkbenchWindow win = wb.getActiveWorkbenchWindow();
		// Reads the active workbench window's selection, so an active window is required.
		org.eclipse.ui.ISelectionService service = win.getSelectionService();
		ISelection selection= service.getSelection();

		return (IConnectionResource)selectionService.getSelectedObject(selection, IConnectionResource.class);
	}

	private static ISAPSystem getActiveSAPSystem() {
		ISelectionService selectionService = (ISelectionService)CatalogActivator.instance().getService(ISelectionService.class);
		return selectionService.getActiveSAPSystem();
	}

	public static Connection createConnection() {
		// The active system is tried first, then the system of the selected connection resource;
		// the result is null when neither exists.
		ISAPSystem sapSystem = getActiveSAPSystem();
		if (sapSystem != null) {
	        return doCreateConnection(sapSystem);
		}
		IConnectionResource connectionResource = getActiveConnectionResource();
		if (connectionResource != null) {
	        return doCreateConnection(connectionResource.getSAPSystem());
		}
		return null;
	}

	private static Connection doCreateConnection(ISAPSystem sapSystem) {
        IJDBCConnectionProps props = (IJDBCConnectionProps)sapSystem.getAdapter(IJDBCConnectionProps.class);
        // A system without JDBC connection properties yields null and shows no message.
        if (props == null) return null;

        try {
	        Connection connection = JDBCPlugin.createConnection(props);

	        // set jdbc properties and SAP system
	        Catalog schemas = new Catalog();

	        schemas.setJDBCConnectionProps(props);
	        schemas.setSAPSystem(sapSystem);
	        schemas.setName(Resources.Catalog_Default_XTND);
		    return connection;
		} catch (Exception ex) {
		    // A failure is shown to the user and the method returns null instead of throwing.
		    SQLStudioUIPlugin.displayErrorMessage(FederationMessages.Connection_Message_XTIT, ex);
		}
		return null;
	}

	private ProxyTable[] getProxiesFromServer(TableTables tables) {
		ISQLService sqlService = (ISQLService)CatalogActivator.instance().getService(ISQLService.class);
		try {
			// Nothing is loaded when the server reports NOT_IMPLEMENTED or the version query
			// throws; the cache stays as it was in both cases.
			String version = sqlService.getServerFederationVersion("SMART DATA ACCESS", tables);
			if ("NOT_IMPLEMENTED".equals(version)) {
				return new ProxyTable[0];
			}
		} catch (SQLException e) {
			return new ProxyTable[0];
		}
		List<ProxyTable> proxies = new ArrayList<ProxyTable>();
		// Clears the entries of every system and schema, not just this node's; if loading then
		// throws, the cache stays empty.
		tableName2Proxy.clear();
		try {
			proxies = sqlService.getProxiesFromServer(tables, new String[0]);
			//cache all tables
			for (ProxyTable table : proxies) {
				cacheProxyTable(table);
			}
		} catch (java.sql.SQLException e) {
            CatalogActivator.logThrowable(null, e);
        }
		return proxies.toArray(new ProxyTable[proxies.size()]);
	}

    private void cacheProxyTable(ProxyTable table) {
		ICatalog catalog = table.getConnectionResource().getCatalog();
		// The key uses the system of the table's own catalog. It matches lookups made with the
		// active system only when the two systems have the same path.
		LightSchema schema = new LightSchema(catalog.getSAPSystem(), table.getSchemaName());
		Map<String, ProxyTable> tablesCache = tableName2Proxy.get(schema);
		if (tablesCache == null) {
			tablesCache = new HashMap<String, ProxyTable>();
			tableName2Proxy.put(schema, tablesCache);
		}
		tablesCache.put(table.getName(), table);
    }

    /**
     * Caches an orphan proxy table until it is attached to its tables.
     * 
     * @param sapsystem
     * @param table
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private static void cacheOrphelinProxyTable(ISAPSystem sapsystem, OrphelinProxyTable table) {
		// The orphan is put through a raw map because the map's value type is ProxyTable.
		LightSchema schema = new LightSchema(sapsystem, table.getSchemaName());
		Map<String, ProxyTable> tablesCache = tableName2Proxy.get(schema);
		if (tablesCache == null) {
			tablesCache = new HashMap<String, ProxyTable>();
			tableName2Proxy.put(schema, tablesCache);
		}
		((Map)tablesCache).put(table.getName(), table);
    }

}
