/*
 * Base for executors that deploy column views, supplying the step that drops existing views.
 * Subclasses name their views through templateGetColumnViewNames. For each name, the drop step
 * checks through JDBC metadata that the schema exists and that an object of the listed kinds
 * exists. If so, it issues DROP VIEW. It uses the inherited connection, and logs to the inherited
 * context.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.eclipse.osgi.util.NLS;

public abstract class ColumnViewDeploymentExecutor extends DeploymentExecutor {
	

	
	/**
	 * The prefix ends in an opening single quote; the scenario XML and a closing quote must be
	 * appended to it.
	 */
	protected final String SQL_ADD_SCENARIO = "CREATE OLAP SCENARIO '";

    protected List<Hierarchy> hierarchyList = null;
	
	public ColumnViewDeploymentExecutor(Connection jdbcConnection, String server, IDeploymentResourceProvider resourceProvider) {
		super(jdbcConnection, server, resourceProvider);
	}
	
	public ColumnViewDeploymentExecutor(Connection jdbcConnection, String server, IResourceController mainObjectResource) {
		super(jdbcConnection, server, mainObjectResource);
	}
	
	/**
	 * Returns the DROP statements that apply, joined by ";\r", or null when there is no connection
	 * or no listed view exists.
	 */
	@Override
	protected String templateGetAndExecuteDropSql(boolean testMode, boolean activation) throws SQLException {
		
		if (jdbcConnection == null){
			return null;
		}

		String dropSql = null;

		// The order of this list sets the order in which views are dropped and the order of the
		// statements in the returned string.
		List<QualifiedColumnObjectName> columnViewList = templateGetColumnViewNames();
		
		for (QualifiedColumnObjectName columnView : columnViewList) {

			ResultSet schemaResult = null;
			try {

				// The schema name is passed as a JDBC pattern, so "_" and "%" in it act as
				// wildcards.
				schemaResult = jdbcConnection.getMetaData().getSchemas(null, columnView.getPhysicalSchemaName());

				// A missing schema is logged as an error and thrown. This stops the loop, so later
				// views are not checked, while drops already executed stay done.
				if (schemaResult == null || !schemaResult.next()) {
					String message = NLS.bind(Messages.SCHEMA_DOES_NOT_EXIST_XMSG, columnView.getPhysicalSchemaName());
					message = NLS.bind(Messages.CREATE_SCHEMA_XMSG, message);
					context.addItem(IApplicationLog.Severity.ERROR, message);
					throw new SQLException(message);
				}
			} finally {
				if (schemaResult != null) {
					schemaResult.close();
				}
			}

			// Only objects of these kinds trigger a drop; an object of another kind with the same
			// name is left alone.
			String[] types = { "TABLE", "VIEW", "COLUMN VIEW", "OLAP VIEW", "JOIN VIEW", "HIERARCHY VIEW", "CALC VIEW" };

			ResultSet tablesResult = null;
			try {

				tablesResult = jdbcConnection.getMetaData().getTables(null, columnView.getPhysicalSchemaName(),
						columnView.getColumnObjectName(), types);

				// Drop the view only if it already exists
				if (tablesResult != null && tablesResult.next()) {
					String singleSQL = new StringBuilder("DROP VIEW ").append(columnView.getSqlName()).toString();
					// In test mode the statement is still built and returned but not executed.
					if (!testMode) {
						PreparedStatement prest = jdbcConnection.prepareStatement(singleSQL);
						prest.execute();
					}
					// Example: if views A and B both exist, the result is "DROP VIEW A;\rDROP VIEW
					// B".
					if (dropSql == null) {
						dropSql = singleSQL;
					} else {
						dropSql = new StringBuilder(dropSql).append(";\r").append(singleSQL).toString();
					}
				}
			} finally {
				if (tablesResult != null) {
					tablesResult.close();
				}
			}
		}
		return dropSql;
	
	}

	protected abstract List<QualifiedColumnObjectName> templateGetColumnViewNames();

	
}
