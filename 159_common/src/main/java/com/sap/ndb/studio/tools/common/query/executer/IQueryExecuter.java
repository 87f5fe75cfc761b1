/*
 * Runs one SQL query over a caller-supplied JDBC connection and returns its ResultSet.
 */
package com.sap.ndb.studio.tools.common.query.executer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The Interface IQueryExecuter.
 */
public interface IQueryExecuter {

	ResultSet executeQuery(String sql, Connection connection) throws SQLException;
}
