/*
 * Wraps a BaseLoginDialog so a caller can show a login prompt once and then read back what the
 * user entered. open builds and opens the dialog inside a Runnable handed to UiUtils.syncExec, and
 * the Runnable stores the dialog and its return code in fields that the getters read. The order is
 * fixed: open is called once, then the getters, and each getter fails its precondition while the
 * dialog field is still null.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.lcm.upd.util.ui.UiUtils;
import com.sap.ndb.studio.ui.login.BaseLoginDialog;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Shell;

public final class CredentialsDialog implements ICredentialsDialog {

    private static final String   CREDENTIALS_DIALOG_MUST_GET_OPENED_FIRST     = "credentials dialog must get opened first";
    private static final String   CREDENTIALS_DIALOG_CAN_ONLY_BE_OPENED_ONCE   = "credentials dialog can only be opened once";

    private final Shell           parentShell;
    private BaseLoginDialog dialog;
    private int                   dialogStatus;

    private final String          title;
    private final String          msg;

    /**
     * All three arguments are required; the title and message are kept and passed unchanged to
     * every login dialog built by open.
     */
    public CredentialsDialog(Shell pParentShell, String pTitle, String pMsg) {
        Ensure.argumentNotNull(pParentShell);
        Ensure.argumentNotNull(pTitle);
        Ensure.argumentNotNull(pMsg);
        this.parentShell = pParentShell;
        this.title = pTitle;
        this.msg = pMsg;
    }

    public void open(final BaseCredentials pCurrentCredentials, final boolean pPersistCredentials) {
        Ensure.argumentNotNull(pCurrentCredentials);
        // The check runs before the Runnable, so a second call fails only after the first call's
        // Runnable has assigned the dialog field.
        checkDialogIsOpeningFirstTime();
        UiUtils.syncExec(new Runnable() {
            public void run() {
                Shell lParentShell = parentShell;
                String lTitle = title;
                String lMsg = msg;
                dialog = new BaseLoginDialog(lParentShell, lTitle, lMsg, pCurrentCredentials,
                        pPersistCredentials);
                dialogStatus = dialog.open();
            }
        });
    }

    public BaseCredentials getCredentials() {
        checkDialogWasOpenedBefore();
        return dialog.getCredentials();
    }

    public boolean isPersistCredentials() {
        checkDialogWasOpenedBefore();
        return dialog.isKeep();
    }

    public boolean isDialogClosedWithOk() {
        checkDialogWasOpenedBefore();
        // Any return code other than IDialogConstants.OK_ID, such as a cancel, yields false.
        if (dialogStatus == IDialogConstants.OK_ID) {
            return true;
        }
        return false;
    }

    private void checkDialogIsOpeningFirstTime() {
        Ensure.precondition(dialog == null, CREDENTIALS_DIALOG_CAN_ONLY_BE_OPENED_ONCE);
    }

    private void checkDialogWasOpenedBefore() {
        Ensure.precondition(dialog != null, CREDENTIALS_DIALOG_MUST_GET_OPENED_FIRST);
    }
}
