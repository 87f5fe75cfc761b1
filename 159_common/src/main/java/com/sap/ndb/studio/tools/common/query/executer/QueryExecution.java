/*
 * Runs a query by creating a fresh Statement on the given connection and keeps that Statement in a
 * field, which getStatement exposes after the ResultSet is returned.
 */
package com.sap.ndb.studio.tools.common.query.executer;

import com.sap.ndb.studio.tools.common.CommonPlugin;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The Class QueryExecution.
 */
public class QueryExecution implements IQueryExecuter {

	/** The statement. */
	private Statement statement;
	/**
	 * Gets the statement.
	 *
	 * @return the statement
	 */
	public Statement getStatement() {
		return statement;
	}
	
	/* 
	 * {@inheritDoc}
	 */
	@Override
	public ResultSet executeQuery(String sql, Connection procedureConnection) throws SQLException {
		ResultSet resultSet = null;
		try {
			// Empty SQL is rejected just like null. This exception and any driver failure are
			// caught below, logged and rethrown.
			if (procedureConnection == null || sql == null || sql.length() == 0) {
				throw new SQLException("connection or sql string are null");
			}

			// Each call replaces the stored Statement, so getStatement returns only the one from
			// the latest call.
			statement = procedureConnection.createStatement();
			resultSet = statement.executeQuery(sql);
			return resultSet;			
		} catch (SQLException e) {
			CommonPlugin.getLogger().error(e.getMessage());
			throw e;
		}
	}

}
