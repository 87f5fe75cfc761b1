package com.sap.ndb.planviz.common.action;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.protocol.base.PlanVizAction;
import com.sap.ndb.planviz.protocol.base.PlanVizProtocol;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action 
 * <ul>
 * <li>Create internal protocol
 * <li>Execute plan viz protocol with given parameter
 * <li>Set result set and statement for protocol
 * </ul>
 */
public class PlanVizProtocolAction extends Action {
	private static final Logger logger = LoggerFactory.getLogger(PlanVizProtocolAction.class.getName());

	private final IConnectionContainable connectionContainable;
	private final PlanVizAction planVizAction;
	private String parameter;

	private ResultSet resultSet;
	private PlanVizProtocol protocol;

	/**
	 * constructor.
	 * 
	 * @param connectionContainable the container object that will provide connection container.
	 */
	public PlanVizProtocolAction(final IConnectionContainable connectionContainable, final PlanVizAction planVizAction, final String text, final ImageDescriptor imageDescriptor) {
		// "NULL" is passed as a literal string, not as a Java null.
		this(connectionContainable, planVizAction, "NULL", text, imageDescriptor);
	}

	/**
	 * Constructor
	 * 
	 * 
	 */
	public PlanVizProtocolAction(final IConnectionContainable connectionContainable, final PlanVizAction planVizAction, final String parameter, final String text, final ImageDescriptor imageDescriptor) {
		this.connectionContainable = connectionContainable;
		this.planVizAction = planVizAction;
		this.parameter = parameter;

		setText(text);
		setToolTipText(text);
		setImageDescriptor(imageDescriptor);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		try {
			// The previous protocol's statement is closed before a new protocol replaces it. This
			// way each run leaves at most one of this action's statements open.
			if (protocol != null) {
				protocol.closeStatement();
			}

			// create plan viz protocol execution object
			protocol = new PlanVizProtocol();
			protocol.init(connectionContainable.getConnectionContainer());
			// If init or execute throws, resultSet still refers to the previous run's result set.
			resultSet = protocol.execute(planVizAction, parameter);
		} catch (SQLException e) {
			ExceptionManager.getInstance().handleException(e, logger);
		}
	}

	/**
	 * Returns the result set of the last run without closing it
	 * 
	 * @return resultSet
	 */
	public ResultSet getResultSet() {
		// The caller decides when to close it, through closeResultSet.
		return resultSet;

	}

	/**
	 * Closes the result set for plan viz protocol, if it is still open.
	 */
	public void closeResultSet() {
		try {
			// Calling this again after the result set is closed, or before any run, does nothing.
			if (resultSet != null && !resultSet.isClosed()) {
				resultSet.close();
			}
		} catch (SQLException e) {
			ExceptionManager.getInstance().handleException(e, logger);
		}
	}

	/**
	 * Closes the statement of the current protocol. Before the first run it does nothing.
	 */
	public void closeStatement() {
		try {
			if (protocol != null) {
				protocol.closeStatement();
			}
		} catch (SQLException e) {
			ExceptionManager.getInstance().handleException(e, logger);
		}
	}

	/**
	 * set parameter
	 * 
	 * @param parameter the parameter to set
	 */
	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public String getParameter() {
		return parameter;
	}
}
