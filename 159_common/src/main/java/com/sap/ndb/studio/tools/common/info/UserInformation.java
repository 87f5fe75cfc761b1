/*
 * Reads the current schema of a system's user by running the schema query on a connection from
 * ConnectionUtility, then closing that connection.
 */
package com.sap.ndb.studio.tools.common.info;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.tools.common.CommonPlugin;
import com.sap.ndb.studio.tools.common.connections.ConnectionUtility;
import com.sap.ndb.studio.tools.common.logger.ELogger;
import com.sap.ndb.studio.tools.common.query.executer.IQueryExecuter;
import com.sap.ndb.studio.tools.common.query.executer.QueryExecutionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class UserInformation {
	private static ELogger logger = CommonPlugin.getLogger();

	/**
	 * Returns the empty string when no connection, no query executer or no row is available, or
	 * when the query throws an SQLException, which is only logged.
	 */
	public static String getUserSchemaId(ISAPSystem sys) {		
		Connection connection = null;
		connection = ConnectionUtility.getConnection(sys);   
		if( connection == null ) {
			return Costants.EMPTY_STRING;
		}

		IQueryExecuter queryExecuter = QueryExecutionFactory.getInstance();
		
		if(queryExecuter == null){
			safeCloseConnection(connection);	
			return Costants.EMPTY_STRING;
		}
		
		ResultSet  resultSet = null;
		try {
			resultSet = queryExecuter.executeQuery(Costants.GET_CURRENT_SCHEMA_QUERY, connection);			
			if( (resultSet == null) || resultSet.isAfterLast() ) {
				safeCloseConnection(connection);
				return Costants.EMPTY_STRING;
			}		
			// Moves to the first row, then reads column 1, the only column the query selects.
			resultSet.next(); 
			String currentSchema = resultSet.getString(1);
			return currentSchema;
		}
		catch (SQLException e) {
			logger.error("ERROR in getUserSchemaId: " + e.getLocalizedMessage());
			return Costants.EMPTY_STRING;
		}
		finally{
			safeCloseConnection(connection);			
		}
	}

	/**
	 * Skips a null or already closed connection, so a second call on the same connection does
	 * nothing; a failing close is logged, not thrown.
	 */
	public static void safeCloseConnection(Connection connection){
		try {
			if (connection != null && !connection.isClosed()){
				connection.close();
			}
		} catch (SQLException e) {
			CommonPlugin.getLogger().error("getUserSchemaId failed to close connection", e);
		}
	}
}
