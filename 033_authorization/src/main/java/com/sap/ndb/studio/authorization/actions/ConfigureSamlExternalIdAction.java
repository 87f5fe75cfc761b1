/*
 * An action that edits the SAML external identity mappings of the authenticated user shown in the
 * user definition editor. run reads the current SAML credentials and loads the available identity
 * provider names from the database under a busy cursor. It then opens a dialog and, on OK,
 * replaces the credentials with the dialog's mapping and passes the model's modified state to the
 * editor. The editor can query the state through isDirty and getSamlExternalIdMappings, and reset
 * it with resetSamlExternalIdMappings.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.dialogs.ConfigureSamlExternalIdDialog;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.user.UserDefEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProviders;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;
import org.eclipse.ui.statushandlers.StatusManager;

public class ConfigureSamlExternalIdAction extends Action {

    public static final String ID = "com.sap.ndb.studio.authorization.action.ConfigureSamlExternalIdAction";

    /**
     * Set by setActiveEditor only for a UserDefEditor; while null, run returns at once and
     * isEnabled is false.
     */
    private UserDefEditor mParent;

    /**
     * Taken from user.isModified() after the dialog is confirmed, and cleared by
     * resetSamlExternalIdMappings.
     */
    private boolean dirty = false;

    /**
     * Null means no mapping is held. Both isDirty and the getter depend on whether it is null.
     */
    protected Map<String, String> samlExternalIdMappings = null;

    /**
     * Constructor
     */
    public ConfigureSamlExternalIdAction() {
        setId(ID);
        setActionDefinitionId(ID);

        // Builds the user icon with the external overlay in the second of four overlay positions;
        // the other positions are empty.
        Image image = Images.IMAGES_OBJ16.USER.image();
        setImageDescriptor(Images.getOverlayImageDescriptor(image, new Images.IMAGES_OVR16[] { null,
                Images.IMAGES_OVR16.EXTERNAL, null, null }));
        setText(Resources.SAML_ID_PROVIDER_xmsg);
        this.setToolTipText(Resources.CONF_SAML_ID_PROVIDER_xtol);
    }

    public void setActiveEditor(IEditorPart targetEditor) {
        if (targetEditor instanceof UserDefEditor) {
            mParent = (UserDefEditor) targetEditor;
        } else {
            return;
        }
    }

    /**
     * Reports dirty only when the flag is set and a mapping map is also held; either condition
     * alone gives false.
     */
    public boolean isDirty() {
        if (this.dirty && this.samlExternalIdMappings != null)
            return true;
        return false;
    }

    /**
     * Returns a new HashMap, so changes made by the caller do not reach the stored map; returns
     * null when no map is held.
     */
    public Map<String, String> getSamlExternalIdMappings() {
        return this.samlExternalIdMappings == null ? null : new HashMap<String, String>(
                this.samlExternalIdMappings);
    }

    /**
     * Clears both the flag and the map, so isDirty is false afterwards.
     */
    public void resetSamlExternalIdMappings() {
        this.dirty = false;
        this.samlExternalIdMappings = null;
    }

    @Override
    public void run() {
        if (mParent == null)
            return;
        AuthorizationEditorInput editorInput = (AuthorizationEditorInput) mParent.getEditorInput();
        // Returns silently for model objects that are not authenticated users, which matches the
        // condition isEnabled uses.
        if (!(editorInput.getObjectResource().getModelObject() instanceof AuthenticatedUser))
            return;

        AuthenticatedUser user = ((AuthenticatedUser) editorInput.getObjectResource().getModelObject());

        SamlAuthentication authentication = (SamlAuthentication) user
                .getAuthenticationMethod(SamlAuthentication.class);
        // The current credentials map from the SAML authentication method is given to the dialog
        // as its starting content.
        Map<String, String> content = authentication.getCredentials();

        // Provider names are collected in the order the provider container returns them and become
        // the dialog's choices.
        List<String> providers = new ArrayList<String>();
        SamlIdentityProviders identityProviders = this.getSamlIdentityProvider(mParent.getConnection());
        for (SamlIdentityProvider provider : identityProviders.getIdentityProviders()) {
            providers.add(provider.getSamlProviderName());
        }

        ConfigureSamlExternalIdDialog dialog = new ConfigureSamlExternalIdDialog(mParent.getSite().getShell(), content,
                providers);
        dialog.setTitle(Resources.CONFIGURE_SAML_IDENTITIES_xtit);
        if (dialog.open() == IDialogConstants.OK_ID) {
            // The dialog's new mapping replaces the credentials. Dirtiness then follows the
            // model's own modified flag, so the editor is marked dirty only if the model reports a
            // change.
            authentication.setCredentials(dialog.getNewExternalMapping());
            this.dirty = user.isModified();
            mParent.setDirty(this.dirty);
        }
    }

    /**
     * Populates a fresh provider container inside busyCursorWhile. An SQLException is reported
     * through the StatusManager and not rethrown, and invocation or interruption failures are
     * ignored. The container is always returned and may be empty or only partly filled.
     */
    private SamlIdentityProviders getSamlIdentityProvider(final Connection connection) {
        final SamlIdentityProviders providers = AccesscontrolFactory.eINSTANCE.createSamlIdentityProviders();

        IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
        try {
            progressService.busyCursorWhile(new IRunnableWithProgress() {

                public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                    try {
                        providers.populate(connection);
                    } catch (SQLException err) {
                        IStatus status = AuthorizationPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                                Resources.SAML_READ_ERROR_xmsg, err);
                        StatusManager.getManager().handle(
                                status);
                    }
                    // Reached after both a successful populate and a handled SQLException.
                    monitor.done();
                }
            });
        } catch (InvocationTargetException e) {
            // return whatever has been read so far
        } catch (InterruptedException e) {
            // return whatever has been read so far
        }
        return providers;
    }

    /**
     * Enabled only in edit mode and only when the edited model object is an authenticated user,
     * the same condition run checks.
     */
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
}
