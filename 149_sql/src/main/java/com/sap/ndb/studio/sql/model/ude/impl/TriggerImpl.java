/*
 * Loads a trigger's definition text from the catalog view PUBLIC.TRIGGERS into the inherited
 * definition attribute. It replaces the base populate, which throws UnsupportedOperationException.
 */
package com.sap.ndb.studio.sql.model.ude.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.ude.Trigger;
import com.sap.ndb.studio.sql.model.ude.UdePackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Trigger</b></em>'.
 */
public class TriggerImpl extends UDEImpl implements Trigger
{

	protected EClass eStaticClass() {
		return UdePackage.Literals.TRIGGER;
	}

	/**
	 * Reads the trigger definition from the catalog.
	 */
	public void populate(Connection connection) throws SQLException
	{
		String schemaName = SQLCoreModelPlugin.escapeIdentifier(getSchema()
				.getName());
		String triggerName = SQLCoreModelPlugin.escapeIdentifier(getName());
		String query = "select definition from PUBLIC.TRIGGERS where schema_name = ?" //$NON-NLS-1$
				+ " and trigger_name = ?"; //$NON-NLS-1$
		ResultSet result = null;
		try
		{
			// The schema and trigger names are bound as parameters in the order the placeholders
			// appear: schema first, then trigger.
			PreparedStatement stmt = connection.prepareStatement(query);
			stmt.setString(1, schemaName);
			stmt.setString(2, triggerName);
			result = stmt.executeQuery();
			// Only the first matching row is read; when no row matches, the definition keeps
			// whatever value it had before.
			if (result != null && result.next())
			{
				this.setDefinition(result.getString("DEFINITION")); //$NON-NLS-1$
			}
		}
		finally
		{
			// A failure while closing the result set is only logged, so any exception raised by
			// the query itself still propagates.
			try
			{
				if (result != null)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				Debug.debug(Messages.CLOSE_RESULT_notr, e);
			}
		}
	}
} //TriggerImpl
