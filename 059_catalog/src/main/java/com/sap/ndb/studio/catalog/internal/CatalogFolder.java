/*
 * Provides the abstract base for tree folders whose children are read from the database.
 * fetchChildren obtains a connection and calls the subclass's fetchCatalogObjects with the
 * parent's name and the current filter. It releases the connection before handing off to the
 * superclass. Subclasses run their query and pass the result set to loadItems, which calls
 * loadOneItem per row and stops at the preference limit. When rows remain it appends a Continue
 * node. Filter state lives in a lazily created CatalogFolderFilter, and helper methods turn the
 * user filter into an escaped JDBC LIKE pattern.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.properties.CatalogFolderFilter;
import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IElementCollector;

public abstract class CatalogFolder extends ConnectionResource implements ICatalogFolder
{
    protected static final String VALIDATION_KEY_IS_SQL = "isSessionTypeSQL";
    protected static final String VALIDATION_KEY_HAS_FUNCTIONS = "hasFuntions";
    protected static final String VALIDATION_KEY_IS_SYSDBA = "isSysDBA";
	
    final static String UI_ESCAPED_ANY_STRING_WILDCARD = "\\*";
    final static String UI_ESCAPED_ANY_CHAR_WILDCARD = "\\?";
    
    final static String SQL_ESCAPED_ANY_CHAR_WILDCARD = "\\\\_";
    final static String SQL_ESCAPED_ANY_STRING_WILDCARD = "\\\\%";
    final static String SQL_ANY_CHAR_WILDCARD = "_";
    final static String SQL_ANY_STRING_WILDCARD = "%";
    
    final static String UI_ANY_WILDCARD = "*";
	
    /**
     * Created on first use by getCatalogFilter and kept from then on.
     */
    private CatalogFolderFilter m_properties = null;
    protected String m_filter;
    protected boolean isCaseSensitive = false;
    /**
     * Holds the last value passed to setShowAllSchemas. The isShowAllSchemas getter reads the
     * filter object instead, so this field alone does not decide the result.
     */
    protected boolean isShowAllSchemas = false;
    
    /**
     * Counts only real items from the last loadItems. The synonym pseudo node and the Continue
     * node are not included.
     */
    private int m_itemCount;
    
	public CatalogFolder(IConnectionResource parent, String name)
	{
		super(parent, name);
	}
	
	/**
	 * An absent, empty or "*" filter leaves the plain name. Otherwise, for example, "abc" without
	 * whole-word matching is shown as "*abc*" inside the bound filter text.
	 */
	public String getName(){
	    String tmp = "";
	    String tmpFilter = getFilter();
	    if(tmpFilter == null || tmpFilter.equals("*") || tmpFilter.equals("")){
	    	return m_name;
	    }
	    
        if(!getCatalogFilter().getIsWholeWord() && !tmpFilter.startsWith("*"))
            tmpFilter = "*" + tmpFilter + "*";
        
        if(getCatalogFilter().isShowAllSchemas()){
        	tmp = NLS.bind(Resources.Catalog_Name_For_Filter_XTND, Utf16String.limitLength(tmpFilter, tmpFilter.length())) + 
						   				Resources.Catalog_Name_Extension_For_Filter_XTND;
        }
        else{
        	tmp = NLS.bind(Resources.Catalog_Name_For_Filter_XTND, Utf16String.limitLength(tmpFilter, tmpFilter.length()));
        }
	    return m_name + tmp;
	}

    /**
     * Because the elements are already typed ICatalogObject, the instanceof check fails only for
     * null entries. An empty array returns true.
     */
    public boolean validateDrop(ICatalogObject[] resources)
    {
        for (int i = 0; i < resources.length; i++)
        {
            if (!(resources[i] instanceof ICatalogObject))
                return false;
        }
        return true;
    }

    /**
     * Always refuses the drop, whatever validateDrop decided.
     */
    public boolean performDrop(ICatalogObject[] resources)
    {
        return false;
    }
    
	public boolean isRoot() {
		return false;
	}

    public CatalogFolderFilter getCatalogFilter(){
       if(m_properties == null){
           m_properties = new CatalogFolderFilter(this);
       }
        return m_properties;
    }
    
    /**
     * Returns an empty string while the filter is inactive. Otherwise it returns whatever the
     * filter object holds.
     */
    public String getFilter(){
        String tmp = "";
        if(getCatalogFilter().isActive())
            tmp = getCatalogFilter().getFilter();
        return tmp;
    }

	public boolean getIsWholeWord()
	{
	    return getCatalogFilter().getIsWholeWord();
	}
    
    /**
     * Builds the JDBC LIKE filter by escaping the match characters of the user filter
     * and, unless whole word matching is set, surrounding it with %
     * @param connection the underlying connection
     * @param filterName user filter name
     * @return the built filter (never null)
     */
	protected String makeJDBCFilterWildCardForNull(Connection connection, String filterName)
    {
	    // Example: "abc" with whole-word matching off becomes "%abc%" after escaping, and null or
	    // "" becomes "%". If the escape string cannot be read, the error is logged and null is
	    // passed to the escaping call.
	    String result = filterName;
	    String escapeString = null;
		if (result != null && !result.equals(""))
		{
	    	try
			{
				escapeString = connection.getMetaData().getSearchStringEscape();
			}
	    	catch (SQLException e)
			{
	    		CatalogUIPlugin.logErrorMessage(e);
			}
			result = SQLCoreModelPlugin.escapeMatchCharsForJDBC(escapeString, result);
		
			if (!getCatalogFilter().getIsWholeWord())
			{
				result = "%" + result + "%";
			}
		}
		else
			return "%";
		return result;
    }
	
	/**
	 * Unlike the filter variant, this adds no % wrapping and no empty-input shortcut. The schema
	 * name is only escaped, so it matches literally.
	 */
	protected String makeJDBCSchemaWildCardForNull(Connection connection, String schemaName)
    {
	    String result = schemaName;
	    String escapeString = null;

    	try
		{
			escapeString = connection.getMetaData().getSearchStringEscape();
		}
	    catch (SQLException e)
		{
	    	CatalogUIPlugin.logErrorMessage(e);
		}
	    
		result = SQLCoreModelPlugin.escapeMatchCharsForJDBC(escapeString, result);
		return result;
    }

	/**
	 * Fetches all children elements and stores them until fetchChildren is called.
	 * 
	 * @param connection the underlying connection
	 * @param monitor a progress monitor to communicate the progress to the user
	 * @param schema name of the schema the fetch is limited to, null if not 
	 *   applicable
	 * @param filter the name filter
	 * @see com.sap.ndb.studio.catalog.ICatalogFolder#fetchChildren
	 **/
	protected abstract void fetchCatalogObjects(Connection connection, IProgressMonitor monitor, String schema, String filter);

	/**
	 * Final, so every folder loads through the same steps. The parent's name becomes the schema
	 * argument, or null at the root. The connection is released before super.fetchChildren runs,
	 * and super.fetchChildren runs even when no connection was obtained.
	 */
	final public void fetchChildren(IElementCollector collector, IProgressMonitor monitor) {
		Connection connection= null;
		try {
			connection= getConnection(true, true);
			if (connection != null) {
				IConnectionResource parent= getParent();
				String name= null;
				if (parent != null) {
					name= parent.getName();
				}
				fetchCatalogObjects(connection, monitor, name, getFilter());
			}
        } finally {
			disconnect(connection);
		}
		super.fetchChildren(collector, monitor);
	}
	
	/** 
	 * Loads one catalog items
	 * @param result a JDBC result set
	 * @param m_types  table types list
	 *  @return catalog object the catalog item found
	 */
	protected abstract CatalogObject loadOneItem(ResultSet result,String[] m_types) throws Exception;
	
	protected void loadItems(ResultSet result, IProgressMonitor monitor, boolean isSynonym, String[] types) throws Exception {
		// Clears the children here as well, so callers need not do it before passing the result
		// set.
		m_children.clear();
		CatalogObject item = null;
		boolean hasNextResult = result.next();
		boolean isCanceled = false;
		boolean maxItemsReached = false;
		m_itemCount = 0;
		
		Vector<CatalogObject> items = new Vector<CatalogObject>();
		
		/*Synonym item */
		if(isSynonym)
		{
			// The pseudo node is added before the real items and does not count toward the limit.
			SynonymTables synTables = new SynonymTables(this, Resources.PublicSynonyms_XTND);
			m_children.add(synTables);
			isSynonym=false;
		} 
		
		while ( !maxItemsReached && hasNextResult && !isCanceled) {
			CatalogUIPlugin.debug("Load item (" + m_itemCount + ")");
			item = loadOneItem(result, types);
			if (item != null) {
				CatalogUIPlugin.debug("Add item " + item.toString());
				items.add(item);
				m_itemCount++;
			}
			
			hasNextResult = result.next();
			// The cursor advances before the limit check, so hasNextResult tells whether rows
			// remain. Example with a limit of 3: after 5 rows the loop stops at count 3 with rows
			// left, so Continue is added. With exactly 3 rows no Continue is added.
			maxItemsReached = maxItemsReached(m_itemCount);
			
			// Check if user canceled, if yes then stop the load 
			if(monitor != null){
				isCanceled = monitor.isCanceled();
			}
		}
		
		// Items are gathered locally and appended together, after any pseudo node.
		m_children.addAll(items);
		
		if(hasNextResult && maxItemsReached){
		    addChild(new Continue(this, NLS.bind(Resources.Catalog_Object_Limit_XTND, CatalogUIPlugin.getPreferences().getLoadNumberCatalogObjects())));
		}
	}
	
	
	/**
	 * Close failures are logged rather than thrown, so the calling finally blocks still reach the
	 * remaining cleanup.
	 */
	protected void closeResult(ResultSet resultSet)
	{
		try
		{
			if (resultSet != null) {
				resultSet.close();
			}
		}
		catch (SQLException ex)
		{
			CatalogUIPlugin.error(Resources.Error_Close_Result_YLOG, ex);
		}	
	}
	
	/** Safely closes the statement. */
	protected void closeStatement(Statement statement)
	{
		try{
			if(statement != null){
				statement.close();
			}
		}catch (SQLException e) {
			CatalogUIPlugin.error(Resources.Error_Close_Statement_NOTR, e);
		}
	}
	
    /**
     * adds another child. Used mainly to add the "Continue" child and it is used
     * internaly by the loadItems method when building the tree
     */
	protected void addChild(IConnectionResource obj) {
		m_children.add(obj);
	}
	
	private boolean maxItemsReached(int count){
		// When the load-complete preference is set, the count limit is ignored entirely.
		if(CatalogUIPlugin.getPreferences().getLoadCompleteCatalogObjects()){
			return false;
		}
		else if(count >= CatalogUIPlugin.getPreferences().getLoadNumberCatalogObjects()){
			return true;
		}
		else{
			return false;
		}
	}

	public void setShowAllSchemas(boolean isShowAllSchemas){
		this.isShowAllSchemas = isShowAllSchemas;
		// The value is stored on this folder and also on the filter, which is what
		// isShowAllSchemas reads.
		getCatalogFilter().setShowAllSchemas(this.isShowAllSchemas);
	}

	public boolean isShowAllSchemas(){
		// Show-all applies only while the filter is active. An inactive filter always reports
		// false.
		return getCatalogFilter().isActive()? getCatalogFilter().isShowAllSchemas(): false;
	}
}
