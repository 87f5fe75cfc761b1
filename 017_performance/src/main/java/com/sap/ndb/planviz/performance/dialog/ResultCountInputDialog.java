/*
 * Asks the user for a result count as a whole number. A verify listener drops any typed or pasted
 * text that is not all digits, and the validator reports an error while the field is blank. OK
 * asks for confirmation when the count is above 10000.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.util.StringUtils;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ResultCountInputDialog extends InputDialog {

    /**
     * The InputDialog base class keeps OK disabled whenever the validator returns a message, here
     * whenever the text is blank.
     */
    public ResultCountInputDialog(Shell parentShell, final String initialValue) {
        super(parentShell, Messages.RESULT_COUNT_XTIT, Messages.RESULT_COUNT_INPUT_YMSG, initialValue,
                new InputValidator());
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Control control = super.createDialogArea(parent);

        getText().addVerifyListener(new VerifyListener() {
            @Override
            public void verifyText(VerifyEvent e) {
                // Empty inserted text comes from deletions and is always allowed. Any other
                // insertion is accepted only as a whole, so "12" goes in but "12a" is rejected
                // entirely.
                if (Strings.isNullOrEmpty(e.text)) {
                    e.doit = true;
                } else {
                    e.doit = e.text.matches("[0-9]+");
                }
            }
        });

        return control;
    }

    @Override
    protected void okPressed() {
        String value = getText().getText();
        // Because of the listener and the validator, the text holds only digits and is not empty.
        // For example, 20000 raises the confirmation question, while 10000 closes the dialog
        // directly.
        if (Integer.valueOf(value) > 10000) {

            final Shell shell = Display.getDefault().getActiveShell();
            final boolean isOk = MessageDialog.openQuestion(shell, Messages.WARN_XTIT,
                    Messages.RESULT_COUNT_INPUT_WARN_YMSG);
            // Answering no keeps the dialog open with the entered value unchanged.
            if (!isOk) {
                return;
            }
        }
        super.okPressed();
    }

    private static class InputValidator implements IInputValidator {

        @Override
        public String isValid(String newText) {
            // Returning null tells InputDialog the text is valid; any non-null message is shown as
            // the error.
            if (StringUtils.isNullOrEmptyAfterTrim(newText)) {
                return Messages.RESULT_COUNT_INPUT_ERR_YMSG;
            }
            return null;
        }
    }

}
