/*
 * Runs the PLANVIZ_ACTION stored procedure with an action code and a query ID, through the
 * connection held by a ConnectionContainer. Each object keeps one CallableStatement from execute
 * until closeStatement. execute prepares that statement only when none is held. If the previous
 * statement was not closed, execute logs a warning and reuses it.
 */
package com.sap.ndb.planviz.protocol.base;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.connection.ConnectionContainer;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanVizProtocol implements IPlanVizProtocol {
	
	private final static Logger logger = LoggerFactory.getLogger(PlanVizProtocol.class.getName());
	private static final String PLANVIZ_ACTION = "{CALL PLANVIZ_ACTION(?,?)}";
	private static final int ACTION_ENUM = 1;
	private static final int QUERY_ID = 2;
	/**
	 * For actions in this list, execute returns null without touching the database. PIN is the
	 * only entry.
	 */
	private static List<PlanVizAction> SKIPPED_ACTION = Lists.newArrayList(PlanVizAction.PIN);
	
	private CallableStatement planvizAction;
	private ConnectionContainer connectionContainer;
	
	@Override
	public void init(ConnectionContainer connectionContainer) {
		this.connectionContainer = connectionContainer;
	}
	
	@Override
	public CallableStatement prepareCall() throws SQLException {
		if(connectionContainer.getConnection() == null) {
			return null;
		}
		return connectionContainer.getConnection().prepareCall(PLANVIZ_ACTION);
	}
	
	@Override
	public ResultSet execute(PlanVizAction action, String queryId) throws SQLException  {
		if(SKIPPED_ACTION.contains(action)) {
			return null;
		}
		// A missing connection gives a null result rather than an exception, so callers must
		// handle null.
		if(connectionContainer.getConnection() == null) {
			return null;
		}
		if(planvizAction == null) {
			planvizAction = prepareCall();
		} else {
			logger.warn("Previous callable statement was not closed properly.");
		}
		
		planvizAction.setInt(ACTION_ENUM, action.getCode());
		planvizAction.setString(QUERY_ID, queryId);
		planvizAction.execute();
		
		// The result set belongs to the kept statement, so closeStatement also closes it.
		return planvizAction.getResultSet();
	}
	
	@Override
	public IPlanVizProtocol newInstance(ConnectionContainer connectionContainer) {
		PlanVizProtocol ret = new PlanVizProtocol();
		ret.init(connectionContainer);
		return ret;
	}

	@Override
	public void closeStatement() throws SQLException {
		if(this.planvizAction != null) {
			this.planvizAction.close();
			this.planvizAction = null;
		}
	}
}
