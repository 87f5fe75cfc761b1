/*
 * Opens a preference dialog seeded with the controller's current neighbor level. On OK, it writes
 * the level back to the controller and refreshes it. The level is read from the same
 * NeighborPreference object that was handed to the dialog, so the dialog's edits arrive through
 * that object.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.graph.controller.NeighborViewController;
import com.sap.ndb.planviz.graph.dialog.NeighborPrefDialog;
import com.sap.ndb.planviz.graph.preference.NeighborPreference;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.actions.ActionFactory;

public class NeighborPreferenceAction extends Action implements ActionFactory.IWorkbenchAction {

    /**
     * Fixed identifier, assigned in the constructor through setId.
     */
    private static final String ID = "com.sap.ndb.planviz.graph.actions.NeighborPreferenceAction";
    private final NeighborViewController controller;

    public NeighborPreferenceAction(NeighborViewController controller) {
        setId(ID);
        this.controller = controller;
    }

    @Override
    public void run() {
        int neighborLever = controller.getNeighborLevel();
        NeighborPreference preference = new NeighborPreference(neighborLever);
        NeighborPrefDialog dialog = new NeighborPrefDialog(Display.getCurrent().getActiveShell(), preference);
        int rc = dialog.open();
        // update pref if OK reported
        if (rc == Dialog.OK) {
            controller.setNeighborLevel(preference.getNeighborLevel());
            controller.refresh();
            controller.refresh();
        }
    }

    @Override
    public void dispose() {
        // do nothing
    }

}
