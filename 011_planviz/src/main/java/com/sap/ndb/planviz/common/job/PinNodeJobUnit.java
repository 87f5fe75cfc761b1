/*
 * Pins the given node ids on the connection before execution. With a root node id from the
 * four-argument constructor, run prints both to the console and pins for subtree execution;
 * without one it pins for a whole execution. Failures become PlanVizExceptions.
 */
package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;

import java.sql.SQLException;

import org.eclipse.osgi.util.NLS;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * a job unit to execute to pin nodes
 */
public class PinNodeJobUnit extends AbstractJobUnit {

	private static Class thisClass = new Object() {
	}.getClass().getEnclosingClass();
	private final static Logger logger = LoggerFactory.getLogger(thisClass);

	/** node Ids of the differences */
	private final String pinIds;

	/** node id for subtree execution */
	private String id;

	/** planviz connection */
	private ConnectionContainer connection;

	/**
	 * @param name
	 * @param pinIds
	 * @param connection
	 */
	public PinNodeJobUnit(String name, String pinIds, ConnectionContainer connection) {
		super(name);
		this.pinIds = pinIds;
		this.connection = connection;
	}

	/**
	 * @param name
	 * @param pinIds
	 * @param id
	 * @param connection
	 */
	public PinNodeJobUnit(String name, String pinIds, String id, ConnectionContainer connection) {
		super(name);
		this.pinIds = pinIds;
		this.id = id;
		this.connection = connection;
	}

	/**
	 * 
	 * @see com.sap.ndb.planviz.common.job.JobUnit#run()
	 */
	@Override
	public void run() throws PlanVizException {
		if (logger.isInfoEnabled())
			logger.info(NLS.bind("trying to pin nodes {0}", pinIds));

		if (id != null) {
			Console.info("pinning nodes : %s", pinIds);
			Console.info("subtree execute. root node: %s", id);
			try {
				connection.subTreePinNodeForExecution(pinIds, id);
			} catch (SQLException e) {
				// Any SQLException here is reported as the subtree feature being unsupported, and
				// the original exception is not attached.
				throw new PlanVizException(PlanVizErrorCode.NOT_SUPPORTED_FEATURE, "Execute Subtree");
			}
		} else {
			try {
				connection.pinNodesForExecution(pinIds);
			} catch (Exception e) {
				// Unlike the subtree branch, every exception here is wrapped together with the
				// node ids and its cause.
				throw new PlanVizException(PlanVizErrorCode.FAILED_PIN_NODES, pinIds, e);
			}
		}

		// Reached only when pinning succeeded; afterwards the unit holds no connection, so each
		// instance is run once.
		connection = null;
	}

}
