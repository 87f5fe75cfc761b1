/*
 * Builds and drives the role editor's form page: a new-role header section and a show-role header
 * section sit above the privilege tab strip, and the editor's action decides which one is
 * expanded. Before creation, getInputsForCreate checks the role name typed into the new-role
 * section. Every rule that fails adds its own error to a single DeployResult, and the name,
 * optional schema and internal visibility are then written into the model. Deploy errors are
 * handed to both sections, and refresh and reflow are passed on to the sections and the editor.
 * Users with neither the catalog-read nor the data-admin system privilege get a model populated
 * from their effective privileges.
 */
package com.sap.ndb.studio.authorization.editor.role;

import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.AuthorizationFormPage;
import com.sap.ndb.studio.authorization.editor.PartOfNavigatorItem;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ui.controls.swt.composites.panels.Panel;
import com.sap.ui.controls.swt.composites.panels.PanelListener;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorPart;

public final class RoleDefFormPage extends AuthorizationFormPage implements
        PanelListener {

    /**
     * Page id returned by getPageId.
     */
    public static final String PAGE_ID = "RoleDefFormPage";

    /**
     * Header for entering a new role; getInputsForCreate reads the typed name and schema from its
     * text fields.
     */
    protected NewRoleSection mNewRoleSection;

    /**
     * Header for an existing role; it is also the only section that receives the title image.
     */
    protected ShowRoleSection mShowRoleSection;

    public RoleDefFormPage(final AbstractAuthorizationObjectEditor editor,
            final String id, final String title) {
        super(editor, id, title);

        // check if the user is privileged to collect data from sys tables;
        // if not, populate the model from the effective privileges instead

        if (getEditor().getConnectedUser().hasAdminPrivilege(
                SystemAction.CATALOG_READ)
                || getEditor().getConnectedUser().hasAdminPrivilege(
                        SystemAction.DATA_ADMIN)) {
            // do nothing
        } else {
            mModelResource.setPopulateUsingEffectivePrivileges(true);
            // Stored together with the flag, so the model knows whose effective privileges to use.
            mModelResource.setConnectedUser(getEditor().getConnectedUser());

        }
    }

    @Override
    protected IAuthorizationObjectResource createNewResource(
            final IAuthorizations object) {
        // A new role is created in the roles folder of the given authorizations container.
        return object.getRolesFolder().createRole();
    }

    @Override
    public Role getModelResource() {
        // Narrows the inherited model resource; the page relies on it being a Role.
        return (Role) mModelResource;
    }

    @Override
    public final RoleDefEditor getEditor() {
        return (RoleDefEditor) super.getEditor();
    }

    @Override
    protected void createContent() {
        mToolkit.setBorderStyle(SWT.NULL);
        // Both sections are always built on the same Role; toggleMetaDataSection then chooses
        // which one is expanded.
        mNewRoleSection =
                new NewRoleSection(getEditor(), mContainer, mToolkit, SWT.NULL,
                        getModelResource());
        mShowRoleSection =
                new ShowRoleSection(getEditor(), mContainer, mToolkit,
                        SWT.NULL, getModelResource());

        mNewRoleSection.setMenu(getEditor().getContextMenu());
        mShowRoleSection.setMenu(getEditor().getContextMenu());

        createPrivilegeTabStrip();

        // Must run after both sections exist, since it expands one section and collapses the
        // other.
        toggleMetaDataSection();
    }

    @Override
    protected PartOfNavigatorItem createPartOfRoleItem() {
        return new PartOfNavigatorItem(getEditor(), mToolkit, mGrantingTabFolder);
    }

    @Override
    public void toggleMetaDataSection() {
        // Only NEW and EDIT are handled; for any other action both sections keep their current
        // state.
        if (getEditor().getAction() == AuthorizationEditorInput.Action.NEW) {
            mNewRoleSection.expand();
            mShowRoleSection.collapse();
        } else if (getEditor().getAction() == AuthorizationEditorInput.Action.EDIT) {
            mNewRoleSection.collapse();
            mShowRoleSection.expand();
        }
    }

    @Override
    public boolean isDirty() {
        // Until the new-role section and the granting tab folder exist, the page reports not dirty
        // whatever the model's modified state is.
        if (mNewRoleSection != null && mGrantingTabFolder != null) {
            return mModelResource.isModified();
        }
        return false;
    }

    // header and left image clicks are intentionally ignored
    public void headerClicked(final Object source) {
    }

    public void headerDoubleClicked(final Object source) {
    }

    public void leftImageClicked(final Object source) {
    }

    /**
     * Only a Panel source triggers a relayout, so the page reflows after a section's right image
     * is clicked.
     */
    public void rightImageClicked(final Object source) {
        if (source instanceof Panel) {
            reflow();
        }
    }

    @Override
    public DeployResult getInputsForCreate() {
        // Errors accumulate rather than stopping at the first one. For example, the unquoted name
        // "1 a" gets both the spaces error and the invalid-start error, each setting FAILURE.
        final DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
        final Role role = (Role) getEditor().getEditorInput().getModelObject();

        // validate the name as typed in the text field rather than the model
        if (mNewRoleSection.mRoleNameText.getText().trim().length() == 0) {
            final DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
            // Only this error is tied to the model object; the errors below carry just a message.
            error.setObject(mModelResource);
            error.setMessage(Resources.Error_MissingRoleName_YMSG);

            result.setResultCode(DeployResultCode.FAILURE);
            result.getErrorsOnSQLObjects().add(error);
        }

        // unquoted role names must not contain spaces and must start with a letter or '_'
        if (!role.isQuotedRoleSupport()) {
            if (!ParserUtil.checkNameForSpaces(mNewRoleSection.mRoleNameText.getText())) {
                final DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
                error.setMessage(Resources.Error_Role_Name_With_Spaces_YMSG);

                result.setResultCode(DeployResultCode.FAILURE);
                result.getErrorsOnSQLObjects().add(error);
            }

            // The length guard keeps substring(0, 1) from failing on an empty name, which the
            // trimmed check above already reports.
            if (mNewRoleSection.mRoleNameText.getText().length() > 0
                    && !mNewRoleSection.mRoleNameText.getText().substring(0, 1).matches(
                    "[_a-zA-Z]")) { //$NON-NLS-1$
                final DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
                error.setMessage(Resources.Error_Role_Name_Invalid_Start_YMSG);

                result.setResultCode(DeployResultCode.FAILURE);
                result.getErrorsOnSQLObjects().add(error);
            }
        }

        // Applies whether or not quoted names are supported, and counts the untrimmed text: 127
        // characters pass and 128 fail.
        if (mNewRoleSection.mRoleNameText.getText().length() > 127) {
            final DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
            error.setMessage(Resources.Error_Role_Name_Too_Long_YMSG);

            result.setResultCode(DeployResultCode.FAILURE);
            result.getErrorsOnSQLObjects().add(error);
        }

        if (role.isSchemaLocalRolesSupport()) {
            String schemaName = mNewRoleSection.mRoleSchemaNameText.getText();
            // The NONESchemaNameSelected_XTXT entry is stored as a null schema name.
            schemaName =
                    schemaName.equals(Resources.NONESchemaNameSelected_XTXT)
                            ? null
                            : schemaName;
            mModelResource.setSchemaName(schemaName);
        }

        // The name is copied into the model and the resource even when checks above failed;
        // failure reaches the caller only through the returned result.
        mModelResource.setName(mNewRoleSection.mRoleNameText.getText());
        // Keeps the resource name in step with the model name.
        mResource.setName(mModelResource.getName());

        // in the role editor context, the role is always treated as a local object
        getModelResource().setVisibility(PrincipalMode.INTERNAL);

        // Tells the editor its dirty state may have changed after the model edits above.
        getEditor().triggerPropertyChange(IEditorPart.PROP_DIRTY);
        return result;
    }

    @Override
    public DeployResult getInputsForModify() {
        // No checks are made for modification; an empty result is returned after the dirty
        // notification.
        final DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
        getEditor().triggerPropertyChange(IEditorPart.PROP_DIRTY);
        return result;
    }

    @Override
    public void reflow() {
        // Lays out from the inner container outwards to the form and its parent, then lets the
        // editor reflow.
        mContainer.layout(true);

        mForm.reflow(true);
        mForm.refresh();

        mForm.getForm().getParent().layout(true);

        getEditor().reflow();
    }

    @Override
    public void refresh() {
        super.refresh();
        mNewRoleSection.refresh();
        mShowRoleSection.refresh();
    }

    @Override
    public void setErrorObjects(final DeployResult result) {
        super.setErrorObjects(result);
        // Each section receives its own fresh iterator over the same error list, because each one
        // walks the list to its end.
        mNewRoleSection.setErrorObjects(result.getErrorsOnSQLObjects()
                .listIterator());
        mShowRoleSection.setErrorObjects(result.getErrorsOnSQLObjects()
                .listIterator());
    }

    @Override
    public void setTitleImage(final Image image) {
        mShowRoleSection.setTitleImage(image);
    }

    @Override
    protected String getPageId() {
        return PAGE_ID;
    }
}
