/*
 * Asks a Yes/No question that has a checkbox for remembering the answer. When the box is ticked,
 * the decision is stored in the workbench preference store under keys built from the caller's id.
 * Key id + REMEMBER becomes true, and id + CHANGE records whether Yes was chosen, so the pair can
 * be read back later. Nothing is written when the box is unticked.
 */
package com.sap.ndb.planviz.common.platform.dialog;

import com.sap.ndb.planviz.common.base.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class ConfirmPerspectiveDialog extends MessageDialog {

    public static final String REMEMBER = "remember";
    public static final String CHANGE = "change";

    private final String id;
    private final String checkBtnMsg;
    private Button checkBox;

    public ConfirmPerspectiveDialog(String id, String msg) {
        this(id, msg, Messages.REMEMBER_DECISION_YMSG, Messages.CONFIRM_PERSPECTIVE_SWITCH_XTIT, MessageDialog.QUESTION);
    }

    public ConfirmPerspectiveDialog(String id, String msg, String checkBtnMsg, String title, int type) {
        // The parent is the shell active on the default display at construction time; Yes is
        // button index 0 and also the default button.
        super(Display.getDefault().getActiveShell(), title, null, msg, type, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
        this.id = id;
        this.checkBtnMsg = checkBtnMsg;
    }

    @Override
    protected Control createCustomArea(Composite parent) {
        RowLayout rowLayout = new RowLayout();
        rowLayout.marginLeft = 5;
        rowLayout.marginTop = 4;
        rowLayout.marginBottom = 4;
        parent.setLayout(rowLayout);

        checkBox = new Button(parent, SWT.CHECK);
        checkBox.setText(checkBtnMsg);
        return super.createCustomArea(parent);
    }

    @Override
    protected void buttonPressed(int buttonId) {
        // Index 0 is the Yes label from the constructor, so any other button, including No or
        // closing via a button, counts as refusal. For id "p" the keys written are "premember" and
        // "pchange".
        boolean okPressed = buttonId == 0;
        boolean rememberDecision = checkBox.getSelection();
        if (rememberDecision) {
            PlatformUI.getPreferenceStore().setValue(id + REMEMBER, true);
            if (okPressed) {
                PlatformUI.getPreferenceStore().setValue(id + CHANGE, true);
            } else {
                PlatformUI.getPreferenceStore().setValue(id + CHANGE, false);
            }
        }
        // Preferences are written before the superclass closes the dialog, while the checkbox
        // widget can still be read.
        super.buttonPressed(buttonId);
    }

    public Button getCheckBox() {
        return checkBox;
    }
}
