/*
 * Expands every container in the canvas's active plan, asking for confirmation first when the plan
 * is large. Selections are cleared and a waiting screen is shown before expanding. The viewport is
 * then validated so the new layout exists, and the root operator is selected.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

public class ExpandAllAction extends Action {

    private PVFigureCanvas canvas;

    public ExpandAllAction(PVFigureCanvas canvas) {
        super(Messages.EXPAND_ALL_XMIT);
        this.canvas = canvas;
    }

    @Override
    public void run() {
        ActivePlan activePlan = canvas.getActivePlan();
        int numOfOperators = activePlan.getModel().getOperators().size();

        // Plans with more than 10000 operators need confirmation: 10001 asks, while 10000 proceeds
        // directly. Cancelling returns before any selection changes.
        if (numOfOperators > 10000) {
            String formattedNumber = CommonConstants.DECIMAL_FORMAT_1.format(numOfOperators);
            if (!isConfirmed(formattedNumber)) {
                return;
            }
        }

        activePlan.changeOperatorSelection(canvas, null);
        activePlan.changeRelationshipSelection(canvas, null);
        canvas.showWaitingScreen();

        activePlan.expandAll();
        canvas.getViewport().validate();

        activePlan.changeOperatorSelection(canvas, activePlan.getModel().getRootOperator());
    }

    /**
     * Confirmation dialog shows warning and waits for user's confirmation.
     * @param formattedNumber
     *            The number of operators that will be expanded in string.
     * @return true: OK, false: Cancel
     */
    protected boolean isConfirmed(String formattedNumber) {
        // Opens a modal OK/Cancel dialog on the active shell, so run waits for the user's answer.
        return MessageDialog.openConfirm(Display.getDefault().getActiveShell(),
                Messages.WARNING_XTXT,
                NLS.bind(Messages.EXPAND_ALL_WARNING_YMSG,
                        formattedNumber));
    }

}
