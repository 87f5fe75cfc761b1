/*
 * Wraps either an SQL string or a ready statement. prepare turns the string into a
 * PreparedStatement, and execute runs it; if prepare was not called, execute creates a
 * forward-only, read-only plain statement. Each step records its time in duration and turns an
 * SQLException into an error status instead of throwing.
 */
package com.sap.ndb.studio.admin.model;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PopulatorSQLUtil {
	private Connection connection;
	private String sql;
	private Statement statement;
	private ResultSet resultSet;
	private long duration;
	private IStatus status;
	
	public PopulatorSQLUtil(Connection connection, String sql) {
		this.connection = connection;
		this.sql = sql;
		this.statement = null;
	}
	
	public PopulatorSQLUtil(Connection connection, Statement statement) {
		this.connection = connection;
		this.sql = null;
		this.statement = statement;
	}
	
	public ResultSet getResultSet() {
		return resultSet;
	}
	
	public Statement getStatement() {
		return statement;
	}
	
	public void closeResultSet() throws SQLException {
		if (resultSet != null) {
			resultSet.close();
			// Clearing the field makes repeated calls do nothing and makes getResultSet return
			// null after closing.
			resultSet = null;
		}
	}
	
	public long getDuration() {
		return duration;
	}
	
	public IStatus prepare() {
    	// default
    	status = Status.OK_STATUS;
    	try {
    		// prepare
    		if (this.sql != null) {
    			// Only the string constructor prepares; a statement passed in is used as given.
    			long start = System.currentTimeMillis();
    			// prepare the statement
    			statement = connection.prepareStatement(sql);
    			duration = System.currentTimeMillis() - start;
    		}
    	} catch (SQLException e) {
    		status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, null, e);
    	}		
	
		return status;
		
	}
	
    public IStatus execute() {
    	// default
    	status = Status.OK_STATUS;
    	try {
    		// create a plain statement if none was prepared
    		if (this.sql != null && this.statement == null) {
    			this.statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    		}
    		
    		if (statement != null) {
    			// execute standard statement or prepared statement
    			boolean hasResultSet = false;
    			long start = System.currentTimeMillis();
    			
    			if (statement instanceof PreparedStatement) {
    				hasResultSet = ((PreparedStatement)statement).execute();
    			} else {
    				// A plain statement carries no SQL of its own, so the text is passed with the
    				// call.
    				hasResultSet = statement.execute(sql);
    			}
    			duration = System.currentTimeMillis() - start;
    			
    			if (hasResultSet) {
    				// For a result set that is not forward-only, the cursor is moved to the first
    				// row here, so callers must read that row before calling next. An empty set is
    				// closed, which leaves getResultSet null. Forward-only sets stay before the
    				// first row.
    				resultSet = statement.getResultSet();
    				// check the result set type
    				if (resultSet.getType() != ResultSet.TYPE_FORWARD_ONLY) {
    					// move to the first row
    					if (!resultSet.next()) {
    						// close an empty result set
    						closeResultSet();
    					}
    				}
    			}    			
    		}
		} catch (SQLException e) {
			status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, null, e);
		}
		
		return status;
	}
}
