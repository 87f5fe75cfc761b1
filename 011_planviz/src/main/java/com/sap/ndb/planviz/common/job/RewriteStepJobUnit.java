/*
 * Asks the connection for its rewrite steps, passing true, and records the outcome in the
 * completion flag. Any exception from that call is passed to the exception manager with this
 * class's logger and marks the unit incomplete; the catch does not rethrow, so the chain goes on.
 */
package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * an job unit for getting rewrite steps
 */
public class RewriteStepJobUnit extends AbstractJobUnit {

	private final static Logger logger = LoggerFactory.getLogger(RewriteStepJobUnit.class.getName());
	private final ConnectionContainer connection;

	/**
	 * @param name
	 * @param connection
	 */
	public RewriteStepJobUnit(String name, ConnectionContainer connection) {
		super(name);
		this.connection = connection;
	}

	/**
	 * 
	 * @see com.sap.ndb.planviz.common.job.JobUnit#run()
	 */
	@Override
	public void run() throws PlanVizException {
		try {
			connection.getRewriteSteps(true);
			setComplete(true);
		} catch (Exception e) {
			ExceptionManager.getInstance().handleException(e, logger);
			setComplete(false);
		}
	}

}
