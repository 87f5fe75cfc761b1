/*
 * An action that opens a dialog to edit the X.509 credentials of the authenticated user shown in
 * the user definition editor. The dialog receives the user's current credential list and the
 * action's error list. Unlike the SAML action, run writes nothing back after OK; it only reads the
 * model's modified flag into the dirty state. Deploy errors are added through addError, which also
 * forces the dirty state, and are removed through clearErrors.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.dialogs.ConfigureX509UserCredentialsDialog;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.user.UserDefEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.ui.IEditorPart;

public class ConfigureX509UserCertsAction extends Action {

    public static final String ID = "com.sap.ndb.studio.authorization.action.ConfigureX509UserCertsAction";

    private UserDefEditor mParent;

    private boolean dirty = false;

    /**
     * One final instance is passed to every dialog opened by run, so errors recorded through
     * addError before run reach that dialog.
     */
    private final SearchableErrorList<X509Credential> errors = new SearchableErrorList<X509Credential>();

    /**
     * Constructor
     */
    public ConfigureX509UserCertsAction() {
        setId(ID);
        setActionDefinitionId(ID);
        setText(Resources.CONFIGURE_X509_IDENTITIES_xtit);
        setToolTipText(Resources.CONFIGURE_X509_IDENTITIES_xtol);
    }

    public void setActiveEditor(IEditorPart targetEditor) {
        if (targetEditor instanceof UserDefEditor) {
            mParent = (UserDefEditor) targetEditor;
        } else {
            return;
        }
    }

    /**
     * Returns the flag set by run or addError; clearErrors leaves it unchanged.
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * Dirty exactly when the user model reports modifications.
     */
    private boolean computeDirty(AuthenticatedUser user) {
        if (user.isModified()) {
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        if (mParent == null)
            return;
        AuthorizationEditorInput editorInput = (AuthorizationEditorInput) mParent.getEditorInput();
        if (!(editorInput.getObjectResource().getModelObject() instanceof AuthenticatedUser))
            return;

        AuthenticatedUser user = ((AuthenticatedUser) editorInput.getObjectResource().getModelObject());

        X509Authentication authentication = (X509Authentication) user
                .getAuthenticationMethod(X509Authentication.class);
        List<X509Credential> content = authentication.getCredentials();

        ConfigureX509UserCredentialsDialog dialog = new ConfigureX509UserCredentialsDialog(mParent.getSite()
                .getShell(), content, errors);
        dialog.setTitle(Resources.CONFIGURE_X509_IDENTITIES_xtit);
        // On cancel the dirty flag and the editor state keep their previous values.
        if (dialog.open() == IDialogConstants.OK_ID) {
            dirty = computeDirty(user);
            mParent.setDirty(dirty);
        }
    }

    public boolean isEnabled(AuthorizationEditorInput.Action action) {
        boolean enablement = false;

        // set enablement only in change mode
        if (mParent != null && !action.equals(AuthorizationEditorInput.Action.NEW)
                && !action.equals(AuthorizationEditorInput.Action.NEW_RESTRICTED)) {

            AuthorizationEditorInput editorInput = (AuthorizationEditorInput) mParent.getEditorInput();
            if (editorInput.getObjectResource().getModelObject() instanceof AuthenticatedUser)
                enablement = true;
        }

        return enablement;
    }

    /**
     * Adding any error sets dirty to true whatever the model state, until run recomputes the flag.
     */
    public void addError(DeployError error) {
        errors.add(error);
        dirty = true;
    }

    public void clearErrors() {
        errors.clear();
    }
}
