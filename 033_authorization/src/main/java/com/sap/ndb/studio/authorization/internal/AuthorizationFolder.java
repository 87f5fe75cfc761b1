package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizationFolder;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Folder node that loads its children from the database in pages of MAX_ITEMS and appends a
 * Continue entry when more rows may follow.
 */
public abstract class AuthorizationFolder extends AuthorizationConnectionResource implements
		IAuthorizationFolder {
	
	/**
	 * Page size: the row limit bound in appendPaging and the item count at which a Continue entry
	 * is added.
	 */
	private static final int MAX_ITEMS = 200;
	// special indicator
	private Continue m_continue;
	private AuthorizationFolderFilter m_properties = null;
	protected ResultSet m_result;
    private int mPage = 0;
    private int m_itemCount; // number of items loaded in the current page
    /**
     * Loaded once per folder by fetchActiveFeaturesForSecurity; null until then.
     */
    protected ActiveFeatures activeFeatures = null;

	/**
	 * Create a new Authorization Folder element
	 * @param parent The parent of the resource being created.
	 * @param name The name for the resource being created.
	 */
	public AuthorizationFolder(final IAuthorizationConnectionResource parent, final String name) {
		super(parent, name);
	}
	
	@SuppressWarnings("rawtypes")
	public Object getAdapter(final Class adapter) {
		if (ISAPSystem.class.equals(adapter)) {
			if (this instanceof ICatalog) {
				return getSAPSystem();
			} else {
				final ICatalog catalog = getCatalog();
				if (catalog != null) {
					return catalog.getSAPSystem();
				}
			}
		}

		return null;
	}

	public void open() {
		// do nothing here
	}

	public void close() {
		// do nothing here
	}

	public String getName() {
		return m_name;
	}

	public boolean validateDrop(final ICatalogObject[] resources) {
		// The array is typed ICatalogObject[], so this check fails only for null elements.
		for (int i = 0; (i < resources.length); i++) {
			if (!(resources[i] instanceof ICatalogObject)) {
				return false;
			}
		}
		return true;
	}

	public boolean performDrop(final ICatalogObject[] resources) {
		return false;
	}

	public boolean isRoot() {
		return false;
	}
	
	/**
	 * Classes that extend this method should fetch the specific Authorization objects.
	 * @param connection The connection to get data.
	 * @param monitor The monitor to be used by the process.
	 */
	protected abstract void fetchAuthorizationObjects(Connection connection, IProgressMonitor monitor);

	@Override
	public final void fetchChildren(final IElementCollector collector, final IProgressMonitor monitor) {
		// A fresh fetch starts again at the first page.
		mPage = 0;
		m_children.clear();

		Connection connection = null;

		try {
			connection = getConnection(true);
			if (connection != null) {

				// Features are read before the subclass fetch so that supportQuotedRoleNames and
				// supportSchemaLocalRoleName answer from the engine.
				if (activeFeatures == null) {
					fetchActiveFeaturesForSecurity(connection);
				}

				fetchAuthorizationObjects(connection, monitor);
			}
		} finally {
			// While a Continue entry exists the connection is left open; otherwise it is closed
			// through the scheduled job.
			if (m_continue == null) {
				disconnect(connection);
			}
		}

		super.fetchChildren(collector, monitor);
	}

	/**
	 * Load the resource item specific for this folder. 
	 * @param result The data retrieved for a specific workbench item.
	 * @return AuthorizationObjectResource with the data from this workbench item.
	 * @throws Exception If an error occur while the workbench resource is being loaded.
	 */
	protected abstract AuthorizationObjectResource loadOneItem(ResultSet result) throws Exception;

    protected void loadItems(final ResultSet result, final IProgressMonitor monitor) throws Exception {
        // Starts from an empty child list and no Continue entry. closeResult then closes m_result
        // whether or not loading succeeded.
        m_continue = null;
        m_children.clear();
        try {
            continueLoadItems(result, monitor);
        } finally {
             closeResult();
        }
    }

    /**
	 * get filter string and flag for ignore case from properties
	 * 
	 * @return the authorization Folder Filter
	 */
	public AuthorizationFolderFilter getAuthorizationFilter() {
		if (m_properties == null) {
			m_properties = new AuthorizationFolderFilter(this);
		}
		return m_properties;
	}

	/**
	 * Get the filter string used for retrieving the objects to be displayed in the view.
	 * @return The filter used to retrieve the objects to be displayed.
	 */
	public String getFilter() {
		return getAuthorizationFilter().getFilter();
	}

	/**
	 * Indicates if the filter is whole or for continuous word search.
	 * @return <code>true</code> for whole word and <code>false</code> for
	 *         continuous word search.
	 */
	public boolean getIsWholeWord() {
		return getAuthorizationFilter().getIsWholeWord();
	}
	
	/**
	 * Load the items of the result set until it is exhausted or the monitor is canceled,
	 * then add a continue entry if a full page of MAX_ITEMS items was loaded.
	 * @param result the result set to read the items from
	 * @param monitor the progress monitor, may be null
	 * @throws Exception if an item cannot be loaded
	 */
    protected void continueLoadItems(final ResultSet result, final IProgressMonitor monitor) throws Exception {
        AuthorizationObjectResource item = null;
        boolean hasNextResult = result.next();
        boolean isCanceled = false;
        m_itemCount = 0;
        
        final Vector<IAuthorizationConnectionResource> items = new Vector<IAuthorizationConnectionResource>();
        
        // The loop does not stop at MAX_ITEMS itself and relies on the query limit. Cancellation
        // is checked after each row, and a null monitor never cancels.
        while (!isCanceled && hasNextResult) {
	        AuthorizationPlugin.debug("Load item (" + m_itemCount + ")"); //$NON-NLS-1$ //$NON-NLS-2$
	        item = loadOneItem(result);
	        // Rows for which loadOneItem returns null are skipped and not counted toward the page.
	        if (item != null) {
	        	AuthorizationPlugin.debug("Add item " + item.toString()); //$NON-NLS-1$
	            items.add(item);
	            m_itemCount++;
	        } 
	        hasNextResult = result.next();
	        if (monitor != null) {
	        	isCanceled = monitor.isCanceled();
	        }
        }
        m_children.addAll(items);

        checkForContinue();
        m_itemCount = 0;
    }

    private void removeContinue() {
        if (m_continue != null) {
            m_children.remove(m_continue);
            m_continue = null;
        }
    }
    
    private void checkForContinue() {
		// m_itemCount + 1 > MAX_ITEMS means at least 200 items. Exactly 200 loaded adds a Continue
		// entry, while 199 removes it. An existing entry is not added twice.
		if (m_itemCount + 1 > MAX_ITEMS) { 
 			// a full page was loaded, so more items may follow
            if (m_continue == null) {
                m_continue = new Continue(this, Resources.Continue_XTND);
                addChild(m_continue);
            } 
        } else {
            removeContinue();
        }
    }
    
    protected void closeResult() {
		try {
         if (m_result!=null) {
         	m_result.close();
             m_result = null;
         }
     } catch(SQLException ex) {
          CatalogUIPlugin.error(Resources.Error_Close_Result_YLOG, ex);
     }
    }
    
    protected void addChild(final IAuthorizationConnectionResource obj) {
        this.m_children.add(obj);
    }

    protected PreparedStatement appendPaging(final Connection con, final String statement, final String name) throws SQLException {
        // The statement must contain exactly one placeholder, bound to name, and must end where
        // LIMIT and OFFSET may follow. For example, page 2 reads from offset 400.
        final PreparedStatement stmt = con.prepareStatement(statement+" limit ? offset ?"); //$NON-NLS-1$
        stmt.setString(1, name);
        stmt.setInt(2, MAX_ITEMS);
        stmt.setInt(3, mPage * MAX_ITEMS);
        return stmt;
    }
    
	protected void continueFetchChildren(final IProgressMonitor monitor) {
        final Connection connection = getConnection();
        try {
            // The page is advanced before loading, so the first continuation reads from offset
            // 200.
            mPage++;
            m_result= loadChildren(connection);
            continueLoadItems(m_result, monitor);
        } catch (final Exception ex) {
        	AuthorizationPlugin.displayErrorMessage(Resources.ERROR_FETCHING_CHILDREN_xmsg, ex);
		} finally {
            closeResult();
    		if (m_continue == null) {
    			disconnect(connection);
    		}
        }
	}
	
	
    protected String makeJDBCFilterWildCardForNull(final Connection connection, final String filterName) {
    	String result = filterName;
        String escapeString = null; 
        // A null or empty filter becomes "%", which matches every name.
        if (result == null || result.length() < 1) {
            result = "%"; //$NON-NLS-1$
        } else {
        	try {
				escapeString = connection.getMetaData().getSearchStringEscape();
			} catch (SQLException e) {
				CatalogUIPlugin.logErrorMessage(e);
			}
			// JDBC match characters are escaped with the driver's search escape. If the metadata
			// call fails, the escape string stays null.
			result = SQLCoreModelPlugin.escapeMatchCharsForJDBC(escapeString, result);
        	if (!getAuthorizationFilter().getIsWholeWord()) {
        		// Without whole-word matching the filter becomes a substring pattern, e.g. "AB"
        		// turns into "%AB%".
        		result = '%' + result + '%';
        	}
		}
        return result;
   }

    protected String makeJDBCSchemaWildCardForNull(final Connection connection, final String schemaName) {
        String result = schemaName;
        String escapeString = null; 
    	try {
			escapeString = connection.getMetaData().getSearchStringEscape();
		} catch (SQLException e) {
			CatalogUIPlugin.logErrorMessage(e);
		}
		result = SQLCoreModelPlugin.escapeMatchCharsForJDBC(escapeString, result);
        return result;
   }
    
    protected String escapeSchema(final Connection connection, final String schemaPattern) {
    	String schemaEscape = makeJDBCSchemaWildCardForNull(connection, schemaPattern);
    	// double single quotes so the pattern stays inside the SQL literal
    	String quotedSchema = schemaEscape == null ? null : schemaEscape.replace("'", "''");
    	
    	// For example, schema O'X yields like 'O''X'.
    	String escapeSchema = "like '"+quotedSchema+"'";
    	
    	// An ESCAPE clause naming the backslash is added only when the escaped pattern contains
    	// one.
    	if (schemaEscape.contains("\\")) {
    		escapeSchema = "like '"+quotedSchema+"' ESCAPE '\\'";
    	}
    	return escapeSchema;
    }
    
    
	/**
	 * Load the children from database for this server Authorization folder.
	 * 
	 * @param connection
	 *            the DB connection to query 
	 * @return the result set with the children
	 */
	protected abstract ResultSet loadChildren(final Connection connection);
	
	/**
	 * Load the active and supported features in the system.
	 * @param connection The connection used by this active features population.
	 */
	protected final void fetchActiveFeaturesForSecurity(final Connection connection) {
		if (activeFeatures == null) {
			
			ActiveFeatures features;
			
			// Only a system backed by SAPSystemObject yields its Engine's features. Otherwise an
			// empty ActiveFeatures is created and populated from this connection.
			if (getSAPSystem() != null && getSAPSystem().getData() instanceof SAPSystemObject) {
				
				final Engine engine = (Engine) getSAPSystem().getAdapter(Engine.class);
				
				features = engine.getActiveFeatures();
			} else {
				// This object was not created in the SAP System nor Engine context.
				// So creating a clean one.
				
				features = SystemFactory.eINSTANCE.createActiveFeatures();
			}
						
			final IStatus status = features.populate(connection);

			// A failed populate is only logged. The features are still kept, so they are not read
			// again for this folder.
			if (!status.isOK()) {
				AuthorizationPlugin.getLogger().log(status);
			}
			
			activeFeatures = features;
		}
	}
	
	/**
	 * @return <true/> if the engine has the active feature <code>M_QUOTED_ROLES</code> available, 
	 * <false/> if not. 
	 */
	protected final boolean supportQuotedRoleNames() {
		// False while the features are not loaded.
		if (activeFeatures != null) {
			return activeFeatures.getActiveFeatures().contains(ActiveFeature.M_QUOTED_ROLES.name());
		} else {
			return false;
		}
	}
	
	/**
	 * @return <true/> if the engine has the active feature <code>M_SCHEMA_LOCAL_ROLES</code> available, 
	 * <false/> if not. 
	 */
	protected final boolean supportSchemaLocalRoleName() {
		if (activeFeatures != null) {
			return activeFeatures.getActiveFeatures().contains(ActiveFeature.M_SCHEMA_LOCAL_ROLES.name());
		} else {
			return false;
		}
	}

	public final ActiveFeatures getActiveFeatures() {
		return activeFeatures;
	}


}
