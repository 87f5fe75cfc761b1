/*
 * Lists the indexes of one schema as catalog children, leaving out primary-key indexes.
 * fetchCatalogObjects runs the pattern query, loadItems walks the rows, and loadOneItem builds
 * each Index with its table and type.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IIndexes;
import com.sap.ndb.studio.catalog.i18n.Resources;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.core.runtime.IProgressMonitor;

public class Indexes extends CatalogFolder implements IIndexes {

	public Indexes(IConnectionResource parent) {
		super(parent, Resources.Indexes_XTND);
	}
	
	@Override
	protected void fetchCatalogObjects(Connection connection, IProgressMonitor monitor, String schema, String filter) {
		
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			String escape = "ESCAPE '\\'";
			String escapeForSchema = "ESCAPE '\\'";

			String defFilter = makeJDBCFilterWildCardForNull(connection, filter);
			if (!defFilter.contains("\\"))
				{
				escape = "";
				}

			String schemaEscape = makeJDBCSchemaWildCardForNull(connection, schema);
			if (!schemaEscape.contains("\\"))
				{
				escapeForSchema = "";
				}
			
			// The IS NULL test is needed because comparing a NULL constraint with != yields
			// unknown in SQL, which would drop every index that has no constraint. Index names
			// match case-insensitively; the schema pattern does not.
			String INDEXES_NDB = 
					"select * from public.indexes where (constraint != 'PRIMARY KEY' or constraint is NULL)"+" and upper(index_name) like upper(?) "+escape+" and schema_name like ? "+escapeForSchema+" order by UPPER(index_name)";

			String query = INDEXES_NDB;
			stmt = connection.prepareStatement(query);
			stmt.setString(1, defFilter);
			stmt.setString(2, schemaEscape);
			resultSet = stmt.executeQuery();

			loadItems(resultSet, monitor, isSynonymTab, null);
		} catch (Exception ex) {
			CatalogUIPlugin.displayErrorMessage(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			return;
		} finally {
			closeResult(resultSet);
			closeStatement(stmt);
		}		
	}
	
	/**
	 * Uses JDBC metadata instead of the SQL query. With unique=false it returns all indexes, not
	 * only unique ones, and approximate=true lets the driver answer from cached statistics.
	 */
	protected ResultSet getCatalogObjects(Connection connection, String schema, String tableName, String filter) throws Exception {
		return connection.getMetaData().getIndexInfo(null, getParent().getName(), tableName, false, true);
	}

	@Override
	protected CatalogObject loadOneItem(ResultSet result, String[] m_types)
			throws Exception {
		final String indexName = result.getString("INDEX_NAME");
		final String tableName = result.getString("TABLE_NAME");
		final String indexType = result.getString("INDEX_TYPE");

		Index index = new Index(this, getParent().getName(), indexName, tableName);
		// Index.getImageName calls contains on this type to choose the full-text icon, so it has
		// to be set before the node is shown.
		index.setType(indexType);
		return index;
	}
}
