/*
 * Lists the database triggers of one schema for the catalog tree and turns each result row into a
 * Trigger node. CatalogFolder supplies the schema and filter patterns and calls
 * fetchCatalogObjects with them. That method queries PUBLIC.TRIGGERS and passes the rows to
 * loadItems, which in turn calls loadOneItem once per row.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITriggers;
import com.sap.ndb.studio.catalog.i18n.Resources;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;

public class Triggers extends CatalogFolder implements ITriggers
{

	// Construct
	public Triggers(IConnectionResource parent)
	{

		super(parent, Resources.Triggers_XTND);

	}

	/**
	 * Loads the triggers matching the given schema and filter.
	 */
	@Override
	protected void fetchCatalogObjects(Connection connection, IProgressMonitor monitor, String schema,
			String filter)
	{
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try
		{
			// Both LIKE clauses start with a backslash ESCAPE clause and keep it only if their
			// pattern contains a backslash. For example, the filter "MY\_T%" keeps it, so "\_"
			// matches a literal underscore, while "MY%" drops it.
			String escape = "ESCAPE '\\'";
			String escapeForSchema = "ESCAPE '\\'";
			String defFilter = makeJDBCFilterWildCardForNull(connection, filter);
			// For Catalog Tree, don't use any escape clause, unless when it is really needed.
			if (!defFilter.contains("\\"))
			{
				escape = "";
			}
			String schemaEscape = makeJDBCSchemaWildCardForNull(connection, schema);
			if (!schemaEscape.contains("\\"))
			{
				escapeForSchema = "";
			}
			
			// Trigger names match case-insensitively because both sides are upper-cased, but the
			// schema name matches case-sensitively. Rows come back sorted by upper-cased trigger
			// name.
			String query = new StringBuilder()
					.append("select * from PUBLIC.TRIGGERS where upper(trigger_name) like upper(?) ").append(escape) //$NON-NLS-1$
					.append(" and schema_name like ? ").append(escapeForSchema) //$NON-NLS-1$
					.append(" ORDER BY UPPER(trigger_name)").toString(); //$NON-NLS-1$

			stmt = connection.prepareStatement(query);
			stmt.setString(1, defFilter);
			stmt.setString(2, schemaEscape);

			resultSet = stmt.executeQuery();
			loadItems(resultSet, monitor, isSynonymTab, null);
		}
		catch (Exception ex)
		{
			// SQL errors with code 259 are dropped without a message, so that case leaves the
			// folder with whatever loadItems added. Every other failure is shown to the user.
			if (ex instanceof SQLException)
			{
				// error code 259 is not reported
				if (((SQLException) ex).getErrorCode() != 259)
				{
					CatalogUIPlugin.displayErrorMessage(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
				}
			}
			else
			{
				CatalogUIPlugin.displayErrorMessage(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
			}
		}
		finally
		{
			// The result set is closed before its statement, and both are closed on success and on
			// failure.
			closeResult(resultSet);
			closeStatement(stmt);
		}
	}

	/**
	 * Populate a Trigger object with data from one row in a ResultSet
	 */
	@Override
	protected CatalogObject loadOneItem(ResultSet result, String[] m_types) throws Exception
	{

		// Column names must match PUBLIC.TRIGGERS as queried above.
		String triggerName = result.getString("TRIGGER_NAME");
		String triggerSubjectSchema = result.getString("SUBJECT_TABLE_SCHEMA");
		String triggerSubjectTable = result.getString("SUBJECT_TABLE_NAME");
		return new Trigger(this, getParent().getName(), triggerName, triggerSubjectSchema, triggerSubjectTable);
	}

}
