package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.ITables;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.properties.TablesFolderProperties;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Folder of table-like objects. Subclasses share one fetch and choose the query and the column
 * mapping by their own class.
 */
public class Tables extends CatalogFolder implements ITables {

	private TablesFolderProperties m_tablesFolderProperties = new TablesFolderProperties(this);
	/**
	 * Type strings handed to loadItems on each fetch.
	 */
	private String[] m_types;

	/**
	 * Create a tables folder
	 * 
	 * @param parent
	 *        the parent IConnectionResource of the folder
	 * @param name
	 *        the name of the folder
	 * @param types
	 *        types of subobjects load
	 */
	public Tables (IConnectionResource parent, String name,String[] types)
	{
		super(parent,name);
		m_types = types;
	}

	/**
	 * @return String[] types array of object type
	 */
	public String[] getTypes() {
		return m_types; 
	}
	/**
	 * @param types array of object type
	 */
	public void setTypes(String[] types) {
		this.m_types = types; 
	}

	@Override
	protected void fetchCatalogObjects(Connection connection, IProgressMonitor monitor, String schema, String filter) {
		ResultSet resultSet = null;
		PreparedStatement stmt = null;
		try
		{
			String query = null;
			String schemaPattern = null;
			String escape="ESCAPE '\\'";	 //$NON-NLS-1$
			String escapeForSchema="ESCAPE '\\'"; //$NON-NLS-1$

			// The schema pattern is PUBLIC for a folder directly under the catalog and the
			// grandparent's name for user-defined types. Otherwise it is the schema passed in.
			if (this.getParent() instanceof ICatalog)
				schemaPattern = "PUBLIC"; //$NON-NLS-1$
			else if (this instanceof UserDefinedTables)
				schemaPattern = this.getParent().getParent().getName();
			else
				schemaPattern = schema;

			String defFilter = makeJDBCFilterWildCardForNull(connection, filter);
			// The ESCAPE clause is added only when the pattern holds a backslash.
			if(!defFilter.contains("\\")) //$NON-NLS-1$
				escape="";			 //$NON-NLS-1$
			String schemaEscape = makeJDBCSchemaWildCardForNull(connection, schemaPattern);
			if(!schemaEscape.contains("\\")) //$NON-NLS-1$
				escapeForSchema=""; //$NON-NLS-1$

			// Each query selects the columns loadOneItem reads for the same class. PARTITION_SPEC
			// exists only in the default query, so both places must change together. Views are
			// limited to IS_COLUMN_VIEW = 'FALSE'.
			if (this instanceof ViewTables )
				query = new StringBuilder("select SCHEMA_NAME,VIEW_NAME,COMMENTS,IS_COLUMN_VIEW from PUBLIC.VIEWS where upper(view_name) like upper(?) ").append(escape) //$NON-NLS-1$
								.append(" and schema_name like ? ").append(escapeForSchema)			 //$NON-NLS-1$
								.append("  and IS_COLUMN_VIEW = 'FALSE' order by upper(view_name)").toString(); //$NON-NLS-1$
			else if (this instanceof SynonymTables) 
				query = new StringBuilder("select SCHEMA_NAME,SYNONYM_NAME,IS_COLUMN_OBJECT from PUBLIC.SYNONYMS ").append(" where upper(synonym_name) like upper(?) ").append(escape).append(" and schema_name like ? ").append(escapeForSchema).append( " order by upper(synonym_name)").toString();			 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			else if (this instanceof UserDefinedTables) 
				query = new StringBuilder("select SCHEMA_NAME,TABLE_NAME,COMMENTS,TABLE_TYPE,IS_SYSTEM_TABLE,IS_TEMPORARY,TEMPORARY_TABLE_TYPE from PUBLIC.TABLES where upper(table_name) like upper(?) ").append(escape).append(" and schema_name like ? ").append(escapeForSchema).append(" and IS_USER_DEFINED_TYPE = 'TRUE' order by upper(table_name)").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			else {
				query =  new StringBuilder("select SCHEMA_NAME,TABLE_NAME,COMMENTS,TABLE_TYPE,IS_SYSTEM_TABLE,IS_TEMPORARY,TEMPORARY_TABLE_TYPE, PARTITION_SPEC from PUBLIC.TABLES where upper(table_name) like upper(?) ").append(escape).append(" and schema_name like ? ").append(escapeForSchema).append(" and IS_USER_DEFINED_TYPE = 'FALSE' order by upper(table_name)").toString();			 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}

			stmt = connection.prepareStatement(query);

			stmt.setString(1, defFilter);
			stmt.setString(2, schemaEscape);
			resultSet =stmt.executeQuery();

			loadItems(resultSet,monitor,isSynonymTab,m_types);
			// Folder properties are cleared and then reloaded on the same connection after the
			// items are loaded.
			m_tablesFolderProperties.resetPropertyValue(null);
			m_tablesFolderProperties.loadProperties(connection);
		} catch (Exception ex) {
			// Errors are shown, not thrown. The finally block closes the result set and the
			// statement either way.
			CatalogUIPlugin.displayErrorMessage(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
		}finally{
			closeResult(resultSet);
			closeStatement(stmt);
		}	
	}

	@Override
	protected CatalogObject loadOneItem(ResultSet result,String[] m_type) throws Exception {

		String tableSchema = null;	
		String tableName = null;
		String tableType = null;
		String engineTableType = null;
		String comment = null;

		tableSchema = result.getString ("SCHEMA_NAME"); //$NON-NLS-1$	 

		if ( this instanceof ViewTables || this instanceof SynonymTables || this instanceof ColumnViewTables || this instanceof UserDefinedTables){	
			if(this instanceof ViewTables)
			{
				comment = result.getString ("COMMENTS"); //$NON-NLS-1$	 
				tableType = "VIEW"; //$NON-NLS-1$
				tableName = result.getString ("VIEW_NAME"); //$NON-NLS-1$	

				/** Verify if is a Column store, or row store */
				if (result.getString ("IS_COLUMN_VIEW").equals ("FALSE")) //$NON-NLS-1$ //$NON-NLS-2$
					engineTableType = "ROW STORE";	 //$NON-NLS-1$
				if (result.getString ("IS_COLUMN_VIEW").equals ("TRUE")) //$NON-NLS-1$ //$NON-NLS-2$
					engineTableType = "COLUMN STORE"; //$NON-NLS-1$

			}else if (this instanceof SynonymTables) {
				tableType = "SYNONYM"; //$NON-NLS-1$
				tableName = result.getString ("SYNONYM_NAME"); //$NON-NLS-1$
				/** Verify if is a Column store, or row store */	
				if(result.getString ("IS_COLUMN_OBJECT")!=null){

					if (result.getString ("IS_COLUMN_OBJECT").equals ("FALSE")) //$NON-NLS-1$ //$NON-NLS-2$
						engineTableType = "ROW STORE";	 //$NON-NLS-1$
					else  
						engineTableType = "COLUMN STORE";	 //$NON-NLS-1$
				}
			}else if (this instanceof UserDefinedTables){
				tableType = "USER DEFINED";	 //$NON-NLS-1$
				comment = result.getString ("COMMENTS"); //$NON-NLS-1$	
				tableName = result.getString ("TABLE_NAME"); //$NON-NLS-1$	
				// User-defined types are always row store, so TableNDB shows row_table instead of
				// the tabletype icon.
				engineTableType = "ROW STORE"; 	 //$NON-NLS-1$

			}
		}else{
			comment = result.getString ("COMMENTS"); //$NON-NLS-1$		
			tableName = result.getString ("TABLE_NAME"); //$NON-NLS-1$	 
			// Any value other than FALSE marks a system table, and this wins over the temporary
			// check.
			if (!result.getString("IS_SYSTEM_TABLE").equals("FALSE")) //$NON-NLS-1$ //$NON-NLS-2$
				tableType = "SYSTEM TABLE";   //$NON-NLS-1$
			else if (!result.getString("IS_TEMPORARY").equals("FALSE")) //$NON-NLS-1$ //$NON-NLS-2$
			{
				// VOLATILE and NO LOGGING temporary tables both become NO LOGGING (code 14).
				// GLOBAL becomes GLOBAL TEMPORARY.
				if (result.getString("TEMPORARY_TABLE_TYPE").equals("VOLATILE")
						|| result.getString("TEMPORARY_TABLE_TYPE").equals("NO LOGGING")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					tableType = "NO LOGGING";//$NON-NLS-1$    
				if (result.getString("TEMPORARY_TABLE_TYPE").equals("GLOBAL"))    //$NON-NLS-1$
					tableType = "GLOBAL TEMPORARY";   //$NON-NLS-1$ 
			}
			else
				tableType = "TABLE"; //$NON-NLS-1$ 
			/** Verify if is a Column store, or row store */
			if (result.getString ("TABLE_TYPE").equals ("ROW")) //$NON-NLS-1$ //$NON-NLS-2$
				engineTableType = "ROW STORE";	 //$NON-NLS-1$
			if (result.getString ("TABLE_TYPE").equals ("COLUMN")) //$NON-NLS-1$ //$NON-NLS-2$
			{
				// A column table with a non-empty PARTITION_SPEC is shown as split. Null or empty
				// means plain column store.
				if (result.getString ("PARTITION_SPEC") == null || result.getString ("PARTITION_SPEC").length() <= 0)//$NON-NLS-1$ //$NON-NLS-2$
					engineTableType = "COLUMN STORE"; //$NON-NLS-1$
				else
					engineTableType = "COLUMN SPLIT"; //$NON-NLS-1$
			}
			// TABLE, VIRTUAL and EXTENDED pass through and get TableSDB's icon. Other values leave
			// the engine type null.
			if (result.getString ("TABLE_TYPE").equals ("TABLE")) //$NON-NLS-1$ //$NON-NLS-2$
				engineTableType = "TABLE"; //$NON-NLS-1$
			if (result.getString ("TABLE_TYPE").equals ("VIRTUAL")) //$NON-NLS-1$ //$NON-NLS-2$
				engineTableType = "VIRTUAL"; //$NON-NLS-1$
			if (result.getString ("TABLE_TYPE").equals ("EXTENDED")) //$NON-NLS-1$ //$NON-NLS-2$
				engineTableType = "EXTENDED"; //$NON-NLS-1$
		}

		TableNDB table = new TableNDB ( this,  tableSchema, tableName, tableType );
		table.setComment(comment);
		// For views and synonyms the engine type computed above is replaced by the type itself, so
		// TableNDB falls back to TableSDB's view or synonym icon.
		if (tableType != null && (tableType.equals ("VIEW")||tableType.equals ("SYNONYM"))) 
			table.setEngineTableType(tableType);
		else
			table.setEngineTableType(engineTableType);

		return table;
	}	

	/**
	 * Creates a new Table object.
	 * @param tableType : tableType object which specify the type of table to create 
	 */
	@Override
	public ITableNDB createTable(String tableType) {

		String name = null;
		if (tableType.equalsIgnoreCase("VIEW"))    //$NON-NLS-1$
			name = Resources.New_View_XTND;
		else  if (tableType.equalsIgnoreCase("SYNONYM"))    //$NON-NLS-1$
			name = Resources.New_Synonym_XTND;
		else 
			name = Resources.New_Table_XTND;

		TableNDB tmp = new TableNDB(this,"",name,tableType); //$NON-NLS-1$
		return tmp;
	}

	/**
	 * Returns the TablesFolderProperties object associated with this object
	 */
	@Override
	public TablesFolderProperties getProperties()
	{
		Connection connection = null;
		try {
			// Opens a connection on every call and releases it in finally. With no connection, the
			// previously loaded properties are returned.
			connection = getConnection();

			if (connection != null) {
				m_tablesFolderProperties.loadProperties(connection);
			}

		} finally {
			disconnect(connection);
		}

		return m_tablesFolderProperties;
	}
}
