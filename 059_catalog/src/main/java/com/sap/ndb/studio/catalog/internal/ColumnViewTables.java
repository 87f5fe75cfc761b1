/*
 * Lists the column views of a schema as catalog items. fetchCatalogObjects queries SYS.VIEWS for
 * views whose schema and upper-cased name match the given patterns and that are flagged as column
 * views, sorted by upper-cased name. The base class's loadItems then feeds each row to
 * loadOneItem, which builds a TableNDB with a normalised view type.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class is responsible to fetch and load Column views
 *
 */
public class ColumnViewTables extends Tables {
	public ColumnViewTables(final IConnectionResource parent) {
		// The type labels given here all end in " VIEW", the same form loadOneItem produces for
		// each row.
		super(parent, Resources.ColumnViews_XTND, new String[] { "COLUMN VIEW",
				"OLAP VIEW", "JOIN VIEW", "HIERARCHY VIEW",
				"CALC VIEW", "ROW VIEW" });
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
			// An ESCAPE clause is added only when the prepared pattern contains a backslash;
			// otherwise the LIKE runs with no escape character.
			if (!defFilter.contains("\\")) {
				escape = "";
			}
			final String schemaEscape = this.makeJDBCSchemaWildCardForNull(connection, schema);
			if (!schemaEscape.contains("\\")) {
				escapeForSchema = "";
			}
			// The schema pattern binds to the first placeholder and the name filter to the second,
			// so the setString order below must follow this text.
			final String query = "select SCHEMA_NAME,VIEW_NAME,VIEW_TYPE from SYS.VIEWS where schema_name LIKE ? "
					+ escapeForSchema + " AND upper (view_name) like upper(?)" + escape
					+ " and IS_COLUMN_VIEW = 'TRUE' order by UPPER(view_name)";
			stmt = connection.prepareStatement(query);
			stmt.setString(1, schemaEscape);
			stmt.setString(2, defFilter);
			resultSet = stmt.executeQuery();
			this.loadItems(resultSet, monitor, this.isSynonymTab, new String[] { "COLUMN_VIEW" });
		} catch (final Exception ex) {
			// Any failure, including a failed prepare or query, is reported through
			// displayErrorMessage and not rethrown, so the caller sees the fetch simply return.
			CatalogUIPlugin.displayErrorMessage(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
		} finally {
			// The result set is closed before its statement, the reverse of the order they were
			// opened.
			this.closeResult(resultSet);
			this.closeStatement(stmt);
		}
	}

	@Override
	protected CatalogObject loadOneItem(final ResultSet result, final String[] m_type)
			throws Exception {

		final String tableSchema = result.getString("SCHEMA_NAME");
		final String tableName = result.getString("VIEW_NAME");
		String tableType = result.getString("VIEW_TYPE");
		// The type gets " VIEW" appended only when it does not already end with it, compared
		// case-insensitively in the English locale. For example "CALC" becomes "CALC VIEW", while
		// "OLAP VIEW" is left unchanged.
		if (!tableType.toUpperCase(Locale.ENGLISH).endsWith(" VIEW")) {
			tableType += " VIEW";
		}
		final TableNDB table = new TableNDB(this, tableSchema, tableName, tableType);
		table.setEngineTableType(tableType);
		return table;
	}
}
