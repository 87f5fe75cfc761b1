/*
 * Lists the EPM query sources of a schema. fetchCatalogObjects selects from SYS.EPM_QUERY_SOURCES
 * rows whose upper-cased query source name and schema name match the given patterns, ordered by
 * upper-cased name. The base class's loadItems then turns each row into an EPMQuerySource through
 * loadOneItem.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.core.runtime.IProgressMonitor;

public class EPMQuerySources extends CatalogFolder {

	/**
	 * Constructor
	 * 
	 * @param parent
	 */
	public EPMQuerySources(final IConnectionResource parent) {
		super(parent, Resources.EPMQuerySources_XTND);
	}

	@Override
	protected void fetchCatalogObjects(final Connection connection, final IProgressMonitor monitor,
			final String schema, final String filter) {

		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			String escape = "ESCAPE '\\'";
			String escapeForSchema = "ESCAPE '\\'";
			final String defFilter = this.makeJDBCFilterWildCardForNull(connection, filter);
			// Each ESCAPE clause is kept only when its own pattern contains a backslash, so the
			// name filter and the schema are handled separately.
			if (!defFilter.contains("\\")) {
				escape = "";
			}
			final String schemaEscape = this.makeJDBCSchemaWildCardForNull(connection, schema);
			if (!schemaEscape.contains("\\")) {
				escapeForSchema = "";
			}
			// Placeholder order is name filter first, then schema; the setString calls below must
			// match it.
			final String query = "select * from SYS.EPM_QUERY_SOURCES where upper(QUERY_SOURCE_NAME) like upper(?) "
					+ escape + " and schema_name like ? " + escapeForSchema + " ORDER BY UPPER(QUERY_SOURCE_NAME)";
			stmt = connection.prepareStatement(query);
			stmt.setString(1, defFilter);
			stmt.setString(2, schemaEscape);
			resultSet = stmt.executeQuery();
			this.loadItems(resultSet, monitor, this.isSynonymTab, null);
		} catch (final Exception ex) {
			// Errors are logged and swallowed; the finally block still closes the result set and
			// then the statement.
			CatalogUIPlugin.error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
		} finally {
			this.closeResult(resultSet);
			this.closeStatement(stmt);
		}
	}

	@Override
	protected CatalogObject loadOneItem(final ResultSet result, final String[] m_types)
			throws Exception {

		final String name = result.getString("QUERY_SOURCE_NAME");
		// The schema given to the query source is the name of this folder's parent, not a value
		// read from the result row.
		return new EPMQuerySource(this, this.getParent().getName(), name);
	}
}
