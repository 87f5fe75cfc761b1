package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.util.CommandUtil;
import com.sap.ndb.planviz.graph.i18n.Messages;

import org.eclipse.jface.action.Action;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Context menu entry of an executed plan that compares it with another plan: it runs the compare
 * command, whose handler (in the plan diff plug-in) asks for the plan to compare the active graph
 * editor's plan with.
 */
public class ComparePlanAction extends Action {

	/** Id of the compare command. */
	public static final String COMMAND_ID = "pvcommand.diff.comparePlan"; //$NON-NLS-1$

	private static final Logger logger = LoggerFactory.getLogger(ComparePlanAction.class.getName());

	public ComparePlanAction() {
		super(Messages.COMPARE_PLAN_XMIT);
	}

	@Override
	public void run() {
		try {
			CommandUtil.executeCommand(COMMAND_ID);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}
}
