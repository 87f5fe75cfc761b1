/*
 * Lists the stored procedures of one schema and then appends a UserDefinedTables child folder. The
 * query result is loaded through loadItems, which calls loadOneItem for each row to build a
 * Procedure.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IProcedures;
import com.sap.ndb.studio.catalog.i18n.Resources;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.core.runtime.IProgressMonitor;

public class Procedures extends CatalogFolder implements IProcedures {

	public Procedures(IConnectionResource parent) {
		super(parent, Resources.Procedures_XTND);
	}

	@Override
	protected void fetchCatalogObjects(Connection connection, IProgressMonitor monitor, String schema, String filter) {
		
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		
		try 
			{
			// An empty filter is turned into null, so the wildcard helper treats "" the same as no
			// filter at all.
			filter = (filter != null && filter.length() < 1) ? null : filter;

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
			
			// Procedure names are compared upper-cased on both sides, while the schema pattern is
			// compared as given. Each ESCAPE clause appears only if its pattern contains a
			// backslash.
			String PROCEDURES_NDB = 
					"select * from public.procedures where upper(procedure_name) like upper(?)"+escape+" and schema_name like ? "+escapeForSchema+"order by upper(procedure_name)";

			String query = PROCEDURES_NDB;
			stmt = connection.prepareStatement(query);
			stmt.setString(1, defFilter);
			stmt.setString(2, schemaEscape);
			resultSet = stmt.executeQuery();

			// procedure names are always matched case sensitively
			isCaseSensitive = true;

			loadItems(resultSet, monitor, isSynonymTab, null);
		} catch (Exception ex) {
			CatalogUIPlugin.displayErrorMessage(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
		} finally {
			closeResult(resultSet);
			closeStatement(stmt);
		}
		
		// This runs after the finally block, and the catch does not return, so the
		// UserDefinedTables folder is added even when the query fails.
		addChild(new UserDefinedTables(this));
	}

	/**
	 * Load a single item.
	 * 
	 * @param result
	 * @param m_types
	 * @return Procedure
	 * @throws Exception
	 */
	@Override
	protected CatalogObject loadOneItem(ResultSet result, String[] m_types) throws Exception {
		// get procedure name
		final String procedureName = result.getString("PROCEDURE_NAME");
		return new Procedure(this, getParent().getName(), procedureName);
	}
}
