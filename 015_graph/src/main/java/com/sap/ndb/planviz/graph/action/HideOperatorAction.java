/*
 * Hides plan operators in the graph, either the selected operator itself or, through a dialog,
 * operators inside its container. The constructor picks the action text from the mode and, when
 * not hiding directly, from how many inner plans the operator has. In direct mode, run marks the
 * operator hidden and asks the active plan to refresh the container's operators. Otherwise it
 * opens the dialog and refreshes the operator after OK when it is a container.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.platform.dialog.HideOperatorDialog;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.util.PlanModelUtil;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

public class HideOperatorAction extends Action {

	private IOperator operator;
	private ActivePlan activePlan;
	private boolean isDirectHide;

	/**
	 * Constructor
	 * 
	 * @param operator
	 *            operator selected in figure canvas
	 * @param activePlan
	 *            plan whose operators are updated
	 * @param isDirectHide
	 *            true to hide the operator itself, false to choose inner
	 *            operators in a dialog
	 */
	public HideOperatorAction(IOperator operator, ActivePlan activePlan, boolean isDirectHide) {
		// Direct mode uses the hide-selected text; otherwise more than one inner plan picks the
		// inner-plans text, else the inner-operator text.
		super(
				isDirectHide ? Messages.HIDE_SELECTED_OPERATOR_XMIT : GraphUtil.getNumberOfInnerPlans(operator) > 1
						? Messages.HIDE_INNER_PLANS_XMIT : Messages.HIDE_INNER_OPERATOR_XMIT);
		this.operator = operator;
		this.activePlan = activePlan;
		this.isDirectHide = isDirectHide;
	}

	@Override
	public void run() {
		int numberOfHiddenOperators;
		if (isDirectHide) {
			numberOfHiddenOperators = 0;
			// prevent if all inner operators are hidden
			ContainerOperator container = operator.getContainer();
			ArrayList<IOperator> innerOperators = container.getInnerOperators();
			for (IOperator innerOperator : innerOperators)
				if (innerOperator.isHidden())
					numberOfHiddenOperators++;
			// The selected operator counts as one more hidden, and an envelope or container adds
			// another. For example, with 4 inner operators of which 2 are hidden, a plain operator
			// gives 3 and is hidden, while a container gives 4, equal to the size, so the error
			// shows and nothing changes.
			numberOfHiddenOperators++;
			if (operator.isEnvelope() || operator.isContainer())
				numberOfHiddenOperators++;
			if (numberOfHiddenOperators == innerOperators.size()) {
				MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT,
						com.sap.ndb.planviz.common.base.i18n.Messages.HIDE_INNER_OPERATOR_ERROR_YMSG);
				return;
			}
			// The flag is set before updateOperators so that the container refresh sees the
			// operator as hidden.
			operator.setHidden(true);
			activePlan.updateOperators(container);
		} else // get open dialog to hide inner plans
		{
			ContainerOperator containerOperator = PlanModelUtil.getContainerOperator(this.operator);
            if (containerOperator != null) {
                HideOperatorDialog dialog = new HideOperatorDialog(Display.getCurrent().getActiveShell(), containerOperator, this.activePlan);
                if (openDialog(dialog) == Window.OK) {
                    // Only a container operator is refreshed after OK; for other operators nothing
                    // is updated here.
                    if (this.operator.isContainer()) {
                        this.activePlan.updateOperators(this.operator);
                    }
                }
            }
		}
	}

	/**
	 * Protected and overridable, so a subclass can supply the result without showing the dialog;
	 * run compares it with Window.OK.
	 */
	protected int openDialog(HideOperatorDialog dialog) {
		return dialog.open();
	}

}
