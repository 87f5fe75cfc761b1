/*
 * Opens a dialog to create or edit the joins of the join node shown in a details viewer. When
 * Util.isSP8UIFeatureSupported holds, it uses the join dialog from the join package, optionally
 * opened on one JoinReference and given the validate flag. After that dialog closes, the viewers
 * are refreshed through the dialog's direction-change action, or all figures are reloaded.
 * Otherwise it opens the older dialog from the dialogs package and does no refresh. Enablement is
 * an explicit flag that callers set through setEnabled, and the action declares dynamic
 * enablement.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.dialogs.join.JoinDialog;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;

/**
 * Action for Joins edit.
 */
public class JoinAction extends AbstractActionDelegate {

    /**
     * Viewer whose input is cast to JoinNode when the dialog opens; it also supplies the editing
     * domain passed to the superclass.
     */
    private final DetailsViewer detailsViewer;

    /**
     * Starts false in every constructor, so the action stays disabled until setEnabled(true) is
     * called.
     */
    private boolean enabled;

    /**
     * Join line to open the dialog on; null when the viewer-only constructor is used, and then the
     * dialog opens without a preselected join.
     */
    private JoinReference joinReference;

    /**
     * Validate flag handed to the JoinDialog.
     */
    private boolean isValidate;

    /**
     * @param viewer
     */
    public JoinAction(DetailsViewer viewer) {
        super(viewer.getViewContext().getEditingDomain());
        this.detailsViewer = viewer;
        enabled = false;
    }

    /**
     * @param viewer
     * @param joinReference
     */
    public JoinAction(DetailsViewer viewer, JoinReference joinReference) {
        super(viewer.getViewContext().getEditingDomain());
        this.detailsViewer = viewer;
        this.joinReference = joinReference;
        enabled = false;
    }


    /**
     * @param viewer
     * @param joinReference
     * @param isValidate validate flag handed to the JoinDialog
     */
    public JoinAction(DetailsViewer viewer, JoinReference joinReference, boolean isValidate) {
       // Delegates so that the viewer, join reference and disabled state are set as in the
       // two-argument constructor before the flag is stored.
       this(viewer, joinReference);
       this.isValidate = isValidate; 
    }

    public void setEnabled(boolean flag) {
        enabled = flag;
    }

    @Override
    public boolean isEnabled() {
        // Reports only the stored flag; no model state is consulted.
        if (enabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @see com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate#isDynamicEnablement()
     */
    @Override
    protected boolean isDynamicEnablement() {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate#runChecked()
     */
    @Override
    protected void runChecked() {
        // Chooses between the dialog in the join package and the older
        // com.sap.ndb.studio.view.ui.dialogs.JoinDialog.
        if (Util.isSP8UIFeatureSupported()) {
            JoinDialog joinDialog = null;
            if (joinReference != null) {
                if (isValidate) {
                    joinDialog =
                            new JoinDialog(Display.getDefault().getActiveShell(),
                                    (JoinNode) detailsViewer.getInput(), detailsViewer, joinReference,
                                    isValidate);
                } else {
                    joinDialog =
                            new JoinDialog(Display.getDefault().getActiveShell(),
                                    (JoinNode) detailsViewer.getInput(), detailsViewer, joinReference,
                                    isValidate);
                }

            } else {
                // Without a join reference, the dialog opens for the join node as a whole.
                joinDialog =
                        new JoinDialog(Display.getDefault().getActiveShell(), (JoinNode) detailsViewer
                                .getInput(), detailsViewer);
            }
            // The returned code is compared with Dialog.OK below to tell a confirmed direction
            // change from any other outcome.
            int retCode = joinDialog.open();

            // Only OK together with a changed join direction refreshes through the
            // direction-change action; every other outcome, including cancel, reloads all figures
            // so the viewer shows the model again.
            if (joinDialog.isJoinDirectionChanged() && retCode == Dialog.OK) {
                joinDialog.getChangeDirectionAction().refreshTheViewers();
            } else {
                detailsViewer.getFigureProvider().reloadAll();
            }
        } else {
            com.sap.ndb.studio.view.ui.dialogs.JoinDialog joinDialog = null;
            if (joinReference != null) {
                joinDialog =
                        new com.sap.ndb.studio.view.ui.dialogs.JoinDialog(Display.getDefault().getActiveShell(),
                                (JoinNode) detailsViewer.getInput(), detailsViewer, joinReference);

            } else {
                joinDialog =
                        new com.sap.ndb.studio.view.ui.dialogs.JoinDialog(Display.getDefault().getActiveShell(), (JoinNode) detailsViewer
                                .getInput(), detailsViewer);
            }
            // This path does not refresh or reload anything after the dialog closes.
            joinDialog.open();

        }
    }
}
