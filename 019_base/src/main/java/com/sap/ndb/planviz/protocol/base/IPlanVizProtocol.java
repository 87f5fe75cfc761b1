/*
 * Interface for running a plan-visualization action on a query ID over a database connection. The
 * caller binds a connection with init, runs execute, and then releases the statement with
 * closeStatement.
 */
package com.sap.ndb.planviz.protocol.base;

import com.sap.ndb.planviz.connection.ConnectionContainer;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface IPlanVizProtocol {
	
	void init(ConnectionContainer connectionContainer);

	CallableStatement prepareCall() throws SQLException;
	
	ResultSet execute(PlanVizAction action, String queryId) throws SQLException;
	
	void closeStatement() throws SQLException;
	
	IPlanVizProtocol newInstance(ConnectionContainer connectionContainer);
}
