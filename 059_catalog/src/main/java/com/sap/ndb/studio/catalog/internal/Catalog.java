/*
 * Represents the root folder of the catalog tree, whose children are the database schemas.
 * fetchCatalogObjects queries PUBLIC.SCHEMAS with a LIKE pattern built from the folder filter and
 * sorts by upper-cased name. It restricts to privileged schemas only when "show all schemas" is
 * off and the view has a HAS_PRIVILEGES column. loadItems then turns each row into a SchemaNDB
 * child, behind a public-synonyms pseudo node. The class also builds the filter-aware label,
 * delegates column-name table searches, and resets its filter state in clear.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.osgi.util.NLS;

public class Catalog extends CatalogFolder implements ICatalog {
	/**
	 * Used only to read the view's column labels when checking for HAS_PRIVILEGES.
	 */
	private static final String QERERY = "SELECT * FROM PUBLIC.SCHEMAS";
	private String m_tenantName= null;
	
	/**
	 * A null parent makes this the top of the tree, and getTopCatalogFolder returns this instance
	 * itself.
	 */
	public Catalog() {
		super(null, Resources.Catalog_XTND);
	}

	/**
	 * Each row becomes a SchemaNDB that takes this folder's current filter. The types array is not
	 * used here.
	 */
	protected CatalogObject loadOneItem(ResultSet result, String[] m_types) throws Exception {
		String tmp = null;
		com.sap.ndb.studio.catalog.internal.SchemaSDB schemaSDB= null;
		tmp = result.getString("SCHEMA_NAME");
		schemaSDB= new SchemaNDB(this, tmp, getFilter());
		return schemaSDB;
	}

	/**
	 * Create one SynonymTables Pseudo Table, which contains
	 * all public synonym Table
	 * 
	 * @return A SynonymTables Pseudo Table
	 * 
	 */
	protected SynonymTables loadSynonymTable(){
		
		SynonymTables synTables = new SynonymTables(this, Resources.PublicSynonyms_XTND);
		
		return synTables;
	}

	public ICatalogFolder getTopCatalogFolder() {
		return this;
	}
	
	protected void fetchCatalogObjects(Connection connection, IProgressMonitor monitor, String schema, String filter) {
	    String orderBy = " order by UPPER(schema_name)";
	    String hasPrivileges = " and HAS_PRIVILEGES = 'TRUE'";
	    m_children.clear();
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try { 
			
			String query = null;
			String escape = "ESCAPE '\\'";

			// For example, the filter "abc" without whole-word matching gives "%abc%", and an
			// empty filter gives "%", which matches every schema.
			String defFilter = makeJDBCFilterWildCardForNull(connection, filter);
			// The ESCAPE clause is appended only when the escaping step put a backslash into the
			// pattern. Otherwise the plain LIKE is used.
			if (!defFilter.contains("\\")) {
				escape = "";
			}
			
            query = "select * from \"PUBLIC\".\"SCHEMAS\" where upper(schema_name) like upper(?)" + escape;
            // isHasPrivilegesForSchemasAvailable opens its own connection and runs a query. It is
            // evaluated only when "show all schemas" is off, because of the short-circuit.
            if(false == super.isShowAllSchemas() && isHasPrivilegesForSchemasAvailable()) {
                query += hasPrivileges;
            }
			  
			query += orderBy;

			stmt = connection.prepareStatement(query);
			stmt.setString(1, defFilter);
			resultSet = stmt.executeQuery();
			// Passing true makes loadItems put the public synonyms pseudo node first. The flag is
			// reset afterwards so other loads don't add it.
			isSynonymTab = true;
			loadItems(resultSet, monitor, isSynonymTab, null);
			isSynonymTab = false;
			
		} catch (Exception ex) {
			// On failure the children were already cleared, so the tree shows no schemas or only a
			// partial list. The finally block still closes the result set and statement.
			CatalogUIPlugin.displayErrorMessage(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			return ;
		} finally {
			closeResult(resultSet);
			closeStatement(stmt);
		}
	}

	public void setTenantName(String tenantName) {
		this.m_tenantName = tenantName;
		
	}

	public String getTenantName() {
		return this.m_tenantName;
	}
	
	public String getName() {
		return m_name;
	}
	/*
     * Used for in GUI display 
     */
    public String getLabel() {
	    // Example: with filter "abc" and whole-word matching off, the text becomes "*abc*", is
	    // bound into Catalog_Name_For_Filter_XTND, and is appended to the name. The extension text
	    // is added when all schemas are shown. With no filter but show-all on, the navigator's
	    // filter text is bound instead.
	    String tmp = "";
	    String tmpFilter = getFilter();
		if(tmpFilter != null && !tmpFilter.equals(""))
	    {
	        if(!getCatalogFilter().getIsWholeWord() && !tmpFilter.startsWith("*"))
	            tmpFilter = "*" + tmpFilter + "*";
	        
	        tmp = NLS.bind(Resources.Catalog_Name_For_Filter_XTND, Utf16String.limitLength(tmpFilter, tmpFilter.length()));
			if(getCatalogFilter().isShowAllSchemas()){
				tmp += Resources.Catalog_Name_Extension_For_Filter_XTND;
			}
		    return m_name + tmp;
	    }
		else if(isShowAllSchemas()){
			tmp = NLS.bind(Resources.Catalog_Name_For_Filter_XTND, Messages.Filter_Name_Extension_For_Filter_YTXT);
			return m_name + tmp;
		}
		else{
			return m_name;
		}
    } 

    /**
     * The lookup key is the connection URL, then "_", then the prefix. On an SQLException the
     * error is logged and an empty vector is returned, and the connection is released in every
     * case.
     */
    public Vector<IFoundTable> getTableByColumnNames(String columnPrefix, int maxTables){
        Connection connection = null;
        String url = null;
        Vector<IFoundTable> tables = new Vector<IFoundTable>();
        
         try {
            connection = getConnection();
            url = connection.getMetaData().getURL();
            url = url + "_";
            url = url + columnPrefix;
            tables = CatalogUIPlugin.getTableByColumnNames(connection, url, columnPrefix, maxTables);
             
         } catch (SQLException ex)
        {
        CatalogUIPlugin.error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);   
        return tables;
        }
		finally
		{
			disconnect(connection);
		}
         
        return tables;
    }
    
	/**
	 * Checks whether the schemas view has a HAS_PRIVILEGES column
	 * @throws JDBCConnectionStatus 
	 */
	public boolean isHasPrivilegesForSchemasAvailable() throws JDBCConnectionStatus {
		
		boolean hasPrivilege = false;
		Connection connection= null;
		PreparedStatement stmt= null;
		ResultSet result = null;
		try {
	        connection= getConnection();
			stmt= connection.prepareStatement(QERERY);
			result= stmt.executeQuery();
			// Only the result metadata is inspected, but that needs at least one row. An empty
			// view makes the method return false.
			if (result != null && result.next()){

				ResultSetMetaData metaData = result.getMetaData();
				//Get table column count
				int columnCount = metaData.getColumnCount();
				for (int i = 1; i <= columnCount; i++) {
					String columnName = metaData.getColumnLabel(i);
					if(columnName.equals("HAS_PRIVILEGES")){
						hasPrivilege= true;
						return hasPrivilege;
					}
				}				
			}
		} catch (SQLException e) {
			// SQL errors are rethrown as JDBCConnectionStatus. Result, statement and connection
			// are still closed by the finally block.
			throw new JDBCConnectionStatus(e);
		} finally {
			closeResult(result);
			closeStatement(stmt);
			disconnect(connection);
		}
		return hasPrivilege;
	}
	
    /**
     * Resets the filter, flags, children, parent and file store. The children get a new Vector
     * rather than a cleared one.
     */
    public void clear(){
		m_filter = null;
		isCaseSensitive = false;
		isShowAllSchemas = false;
		m_children = new Vector<>();
		setParent(null);
		setFileStore(null);
	}

}
