/*
 * Opens JDBC connections for an SAP system and runs the fixed SELECT * queries over the AFL
 * metadata tables. Each load method returns a QueryResult that pairs the open statement with its
 * result set. The caller reads the rows and must then pass the result to closeQueryResult, which
 * closes the result set before the statement and logs close failures instead of throwing them.
 */
package com.sap.ndb.studio.afl.util;

import com.sap.ndb.studio.afl.i18n.Messages;
import com.sap.ndb.studio.afl.impl.AFLPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SQLConnector {

	/**
	 * Keeps the statement together with its result set so both can be closed later; both fields
	 * stay null when no query ran, and closing such an empty holder does nothing.
	 */
	public static class QueryResult {
		private ResultSet resultSet = null;
		private PreparedStatement statement = null;

		/**
		 * @return the resultSet
		 */
		public ResultSet getResultSet() {
			return resultSet;
		}

		/**
		 * @param resultSet
		 *            the resultSet to set
		 */
		public void setResultSet(ResultSet resultSet) {
			this.resultSet = resultSet;
		}

		/**
		 * @return the statement
		 */
		public PreparedStatement getStatement() {
			return statement;
		}

		/**
		 * @param statement
		 *            the statement to set
		 */
		public void setStatement(PreparedStatement statement) {
			this.statement = statement;
		}

	}

	public static Connection getConnection(ISAPSystem sapSystem) {
		Connection connection = null;

		// Returns null without throwing when the system offers no JDBC properties or when
		// connecting fails; the reason is only logged, so callers must check for null.
		IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
		if (props == null) {
			AFLPlugin.logError(Messages.SQLConnector_JDBC_CONNECTION_FAILED_YMSE);
			return null;
		}
		props.load();

		try {
			connection = JDBCPlugin.createConnection(props);
		} catch (JDBCConnectionStatus e) {
			connection = null;
			AFLPlugin.logError(e.getMessage());
		}

		return connection;
	}

	/**
	 * A null connection or blank SQL yields an empty QueryResult rather than an error. If
	 * executeQuery fails, the statement is closed first so it is not left open, and the error is
	 * rethrown wrapped in a new SQLException.
	 */
	private static QueryResult executeQuery(Connection connection, String sql) throws SQLException {
		if (connection != null) {
			ResultSet resultSet = null;

			if (!Constants.BLANK.equals(sql)) {
				PreparedStatement stmt = connection.prepareStatement(sql);
				QueryResult queryResult = new QueryResult();
				queryResult.setStatement(stmt);

				if (stmt != null) {
					try {
						resultSet = stmt.executeQuery();
						queryResult.setResultSet(resultSet);
						return queryResult;
					} catch (SQLException e) {
						closeStatement(stmt);
						throw new SQLException(e);
					}
				}
			}
		}
		return new QueryResult();
	}

	public static void closeQueryResult(QueryResult result) {
		if (result != null) {
			// The result set is closed before the statement that produced it.
			closeResultSet(result.getResultSet());
			closeStatement(result.getStatement());
		}
	}

	public static void closeStatement(PreparedStatement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				AFLPlugin.logError(Messages.SQLConnector_ERROR_CLOSE_SQL_STAT_YMSE);
			}
		}
	}

	public static void closeResultSet(ResultSet resultSet) {
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (SQLException e) {
				AFLPlugin.logError(Messages.SQLConnector_ERROR_CLOSE_RESULT_YMSE);
			}
		}
	}

	public static QueryResult loadAreaMetadata(Connection connection) throws SQLException {
		return executeQuery(connection, Constants.SELECT_AFL_METADATA_TABLE_AREAS);
	}

	public static QueryResult loadPackageMetadata(Connection connection) throws SQLException {
		return executeQuery(connection, Constants.SELECT_AFL_METADATA_TABLE_PACKAGES);
	}

	public static QueryResult loadFunctionMetadata(Connection connection) throws SQLException {
		return executeQuery(connection, Constants.SELECT_AFL_METADATA_TABLE_FUNCTIONS);
	}

	public static QueryResult loadFunctionParameterMetadata(Connection connection) throws SQLException {
		return executeQuery(connection, Constants.SELECT_AFL_METADATA_TABLE_FUNCTION_PARAMETERS);
	}

	public static QueryResult loadFunctionPropertyMetadata(Connection connection) throws SQLException {
		return executeQuery(connection, Constants.SELECT_AFL_METADATA_TABLE_FUNCTION_PROPERTIES);
	}

}
