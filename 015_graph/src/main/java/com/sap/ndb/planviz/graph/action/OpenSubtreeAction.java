/*
 * Opens a separate window showing the subtree under a selected operator of an active plan. run
 * checks both inputs, opens the window, and shows a waiting screen while the figures are built.
 * The waiting screen is cleared whether the build succeeds or fails; a failure is logged and shown
 * in an error dialog.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.graph.component.SubtreeGraphWindow;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenSubtreeAction extends Action {

	private static final Logger logger = LoggerFactory.getLogger(OpenSubtreeAction.class.getName());

	private IOperator selectedOperator;
	private ActivePlan activePlan;
	private SubtreeGraphWindow graphWindow;

	public OpenSubtreeAction(ActivePlan activePlan, IOperator operator) {
		setText(Messages.SHOW_SUBTREE_GRAPH_XMIT);
		setImageDescriptor(ResourceRegistry.getIcon("graph-icon.png"));
		this.activePlan = activePlan;
		this.selectedOperator = operator;
	}

	@Override
	public void run() {
		// Missing inputs are reported on the console, and no window opens.
		if (this.selectedOperator == null) {
			Console.error("No selected operator for configuring subtree.");
			return;
		}
		if (this.activePlan == null) {
			Console.error("No active plan for configuring subtree.");
			return;
		}

		Shell shell = Display.getCurrent().getActiveShell();
		this.graphWindow = new SubtreeGraphWindow(shell, this.activePlan, this.selectedOperator);
		this.graphWindow.open();
		// The window is opened before the figures are created so the waiting screen is visible
		// during the build; finally clears it on both success and failure.
		this.graphWindow.showWaitingScreen();
		try {
			this.graphWindow.createFigures();
		} catch (Exception e) {
			logger.error("Error while creating figures for subtree window", e);
			MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.SUBTREE_ERROR_MESSAGE_YMSG);
			return;
		} finally {
			this.graphWindow.clearWaitingScreen();
		}

	}

	/**
	 * Null until run gets past both input checks.
	 */
	public SubtreeGraphWindow getGraphWindow() {
		return this.graphWindow;
	}

}
