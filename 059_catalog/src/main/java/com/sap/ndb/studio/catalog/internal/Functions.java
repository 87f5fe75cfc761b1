/*
 * Lists the functions of one schema as catalog children. fetchCatalogObjects queries SYS.FUNCTIONS
 * with a name pattern and a schema pattern and hands the rows to loadItems, which calls back
 * loadOneItem to turn each row into a Function node.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IFunctions;
import com.sap.ndb.studio.catalog.i18n.Resources;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.core.runtime.IProgressMonitor;

public class Functions extends CatalogFolder implements IFunctions {

	public Functions(IConnectionResource parent) {
		super(parent, Resources.Functions_XTND);
	}

	@Override
	protected void fetchCatalogObjects(Connection connection, IProgressMonitor monitor, String schema, String filter) {
		
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			// The ESCAPE clause is kept only when a pattern contains a backslash. A pattern like
			// A\_B% needs it so that the underscore matches literally; a pattern with no backslash
			// is sent without it.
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
			
			// Function names match case-insensitively because both sides are upper-cased, while
			// the schema pattern is compared as given.
			String FUNCTIONS_NDB = 
					"select * from SYS.FUNCTIONS where upper(function_name) like upper(?) "+escape+" and schema_name like ? "+escapeForSchema+" ORDER BY UPPER(function_name)";

			String query = FUNCTIONS_NDB;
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
	 * Load a single item.
	 * 
	 * @param result
	 * @param m_types
	 * @return Function
	 * @throws Exception
	 */
	@Override
	protected CatalogObject loadOneItem(ResultSet result, String[] m_types) throws Exception {
		// get function name
		final String functionName = result.getString("FUNCTION_NAME");
		// The schema comes from the parent node's name, not from the row.
		return new Function(this, getParent().getName(), functionName);
	}

}
