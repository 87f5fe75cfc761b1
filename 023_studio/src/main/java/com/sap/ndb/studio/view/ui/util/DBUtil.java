package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.view.ui.ViewUIActivator;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * 
 * DBUtil Helper Class.
 * 
 * 
 */
public class DBUtil {

	/**
	 * Checks if the column view exists in SYS.VIEWS for the provided schema name and view name.
	 * 
	 * @param connection
	 *            The Connection object
	 * @param schemaName
	 *            The schema name
	 * @param viewName
	 *            The view name
	 * @return boolean value indicating the existence of column view.
	 */
	public static boolean columnViewExists(Connection connection, String schemaName, String viewName) {
		// A failed query is logged and reported as false, so false means either absent or not
		// checked.
		boolean exists = false;
		PreparedStatement preStatement = null;
		ResultSet rs = null;

		try {
			// generate and execute sql statement
			final String sql = "SELECT * FROM \"SYS\".\"VIEWS\" where \"SCHEMA_NAME\" = ? and \"VIEW_NAME\" = ?"; //$NON-NLS-1$
			preStatement = connection.prepareStatement(sql);
			preStatement.setString(1, schemaName);
			preStatement.setString(2, viewName);
			rs = preStatement.executeQuery();

			// check the result
			if (rs != null && rs.next()) {
				exists = true;
			}

		} catch (final SQLException sqlEx) {
			ViewUIActivator.getLogger().log(sqlEx.getMessage(), sqlEx);
		} finally {
			// The result set is closed before its statement; errors while closing are ignored.
			closeResultSet(rs);
			closePreparedStatement(preStatement);
		}

		return exists;
	}

	/**
	 * Checks if the view can be queried at runtime for the provided schema name and view name.
	 * 
	 * @param connection
	 *            The Connection object
	 * @param schemaName
	 *            The schema name
	 * @param viewName
	 *            The view name
	 * @return boolean value indicating the existence of the view.
	 */
	public static boolean runtimeViewExists(Connection connection, String schemaName, String viewName) {
		boolean exists = false;
		Statement statement = null;
		ResultSet rs = null;

		try {
			// generate and execute sql statement
			final String sql = "SELECT * FROM " + quoteIdentifier(schemaName) + "." + quoteIdentifier(viewName); //$NON-NLS-1$ //$NON-NLS-2$
			statement = connection.createStatement();
			rs = statement.executeQuery(sql);
			// Any SQLException, including a missing view or lacking privileges, is swallowed
			// without logging and gives false.
			if (rs != null) {
				exists = true;
			}

		} catch (final SQLException e) {
			// treated as not existing
		} finally {
			closeResultSet(rs);
			closeStatement(statement);
		}

		return exists;
	}

	/**
	 * Checks if the procedure exists in the SYS schema for the provided procedure name.
	 * 
	 * @param connection
	 *            The Connection object
	 * @param procedureName
	 *            The procedure name
	 * @return boolean value indicating the existence of procedure.
	 */
	public static boolean procedureExists(Connection connection, String procedureName) {
		boolean exists = false;
		PreparedStatement preStatement = null;
		ResultSet rs = null;

		try {
			// generate and execute sql statement
			final String sql = "SELECT * FROM \"SYS\".\"PROCEDURES\" where \"SCHEMA_NAME\" = 'SYS' and \"PROCEDURE_NAME\" = ?"; //$NON-NLS-1$
			preStatement = connection.prepareStatement(sql);
			preStatement.setString(1, procedureName);

			rs = preStatement.executeQuery();

			// check the result
			if (rs != null && rs.next()) {
				exists = true;
			}

		} catch (final SQLException sqlEx) {
			ViewUIActivator.getLogger().log(sqlEx.getMessage(), sqlEx);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(preStatement);
		}

		return exists;
	}

	/**
	 * Encloses the identifier in double quotes, doubling any double quote contained in it.
	 * 
	 * @param identifier
	 *            The identifier
	 * @return the delimited identifier
	 */
	private static String quoteIdentifier(String identifier) {
		// For example, my"view becomes "my""view". String.valueOf turns null into the text null,
		// which is then quoted.
		return "\"" + String.valueOf(identifier).replace("\"", "\"\"") + "\""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * Closes the PreparedStatement
	 * 
	 * @param preStatement
	 */
	public static void closePreparedStatement(PreparedStatement preStatement) {
		// These close helpers accept null and ignore any SQLException from close.
		if (preStatement != null) {
			try {
				preStatement.close();
			} catch (final SQLException e) { // NOPMD ignored
			}
		}
	}

	/**
	 * Closes the Statement
	 * 
	 * @param statement
	 */
	public static void closeStatement(Statement statement) {
		if (statement != null) {
			try {
				statement.close();
			} catch (final SQLException e) { // NOPMD ignored
			}
		}
	}

	/**
	 * Closes the ResultSet
	 * 
	 * @param rs
	 */
	public static void closeResultSet(ResultSet rs) {
		if (rs != null) {
			try {
				rs.close();
			} catch (final SQLException e) { // NOPMD ignored
			}
		}
	}

	/**
	 * Closes the CallableStatement (Procedure)
	 * 
	 * @param procedure
	 */
	public static void closeCallableStatement(CallableStatement procedure) {
		if (procedure != null) {
			try {
				procedure.close();
			} catch (final SQLException e) { // NOPMD ignored
			}
		}
	}

	/**
	 * Closes the connection
	 * 
	 * @param connection
	 */
	public static void closeConnection(Connection connection) {
		if (connection != null) {
			try {
				connection.close();
			} catch (final SQLException e) { // NOPMD ignored
			}
		}
	}

}
