/*
 * Edits role definitions. addPages installs a RoleDefFormPage with the tab row hidden, and deploy
 * sends that page's inputs to the base class's create or modify path depending on whether the
 * editor input's action is NEW or EDIT. The message getters supply the role-specific texts the
 * base class reports for each outcome.
 */
package com.sap.ndb.studio.authorization.editor.role;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class RoleDefEditor extends AbstractAuthorizationObjectEditor
{
	/**
	 * Also stored as the part's "name" property in initializeControls.
	 */
	public static final String EDITOR_ID = "com.sap.ndb.studio.authorization.editor.role.RoleDefEditor";

	/**
	 * Input fields that decorateInputFields can be asked to decorate.
	 */
	public static enum Decorations
	{
		ROLENAME, DESCRIPTION, GLOBALID
	}

	/**
	 * Returns the action associated with this editor
	 * 
	 * @return The action associated with this editor
	 */
	public AuthorizationEditorInput.Action getAction()
	{
		return getEditorInput().getAction();
	}

	/**
	 * Sub classes overwrite this method to add pages to the editor
	 */
	@Override
	protected void addPages() {
		try {

			((CTabFolder)(Object)getContainer()).setTabHeight(0);

			mPage = new RoleDefFormPage(this, "RoleDefFormPage", "Role");
			
			addPage(mPage);

			super.addPages();
			
			setTitleImage(getImage());

		} catch (Exception e) {
			// Any failure while building the pages is logged rather than rethrown.
			AuthorizationPlugin.logErrorMessage(e);
		}
	}

	
	/**
	 * Sets the editor id as the part name property and registers the help context
	 */
	@Override
	protected void initializeControls(Composite parent)
	{
		super.initializeControls(parent);
		setPartProperty("name", EDITOR_ID);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.authorization.RoleAdmin");
	}
	
	@Override
	public Image getImage()
	{
		return Images.IMAGES_OBJ16.ROLE.image();
	}

	@Override
	protected String getCreateErrorMessage()
	{
		return Resources.Error_CouldNotCreateRole_YMSG;
	}

	@Override
	protected String getCreateWarningMessage()
	{
		return Resources.Warning_RoleCreated_YMSG;
	}

	@Override
	protected String getCreateSuccessMessage()
	{
		return Resources.Info_RoleCreated_YMSG;
	}

	@Override
	protected String getModifyErrorMessage()
	{
		return Resources.Error_CouldNotModifyRole_YMSG;
	}

	@Override
	protected String getModifyWarningMessage()
	{
		return Resources.Warning_RoleModified_YMSG;
	}

	@Override
	protected String getModifySuccessMessage()
	{
		return Resources.Info_RoleModified_YMSG;
	}

	@Override
	public DeployResult deploy()
	{
		
		// When continueDeploy declines, a new DeployResult is returned without this method setting
		// a result code or touching messages.
		if(!continueDeploy()) {
			return InterfacesFactory.eINSTANCE.createDeployResult();
		}

		DeployResult result = null;
		// Warnings are collected before the messages are cleared, then reported after the deploy
		// as one message per privilege object name.
		final List<Privileges> allWarnings = collectAllWarnings();
		clearMessage();
		clearMessages();

		if (getAction() == AuthorizationEditorInput.Action.NEW)
		{
			result = mPage.getInputsForCreate();
			result = super.deploy(result);
		}
		else if (getAction() == AuthorizationEditorInput.Action.EDIT)
		{
			final AuthorizationObject _modelObject = ((AuthorizationEditorInput) getEditorInput()).getModelObject();
			// Only modifiable model objects are prepared for modification; any other object fails
			// at once, skipping the warnings and the error refresh below.
			if (_modelObject instanceof IModifiable)
			{
				((IModifiable) _modelObject).prepareForModify();
			}
			else
			{
				result = InterfacesFactory.eINSTANCE.createDeployResult();
				result.setResultCode(DeployResultCode.FAILURE);
				return result;
			}

			result = mPage.getInputsForModify();
			result = super.modify(result);
		}

		// An action other than NEW or EDIT, or a base call that returns null, ends here as
		// FAILURE.
		if (result == null)
		{
			result = InterfacesFactory.eINSTANCE.createDeployResult();
			result.setResultCode(DeployResultCode.FAILURE);
		}

		if (allWarnings.size() != 0)
		{
			for (final Privileges priv : allWarnings)
			{
				addWarningMessage(NLS.bind(Resources.User_Role_Editor_Warning_YMSG, priv.getObject().getName()), false);
			}
			// A final call with null and true follows the per-privilege warnings.
			addWarningMessage(null, true);
		}
		// The page's error decorations are refreshed after every deploy that reaches this point.
		mPage.refreshErrors();
		return result;
	}

	@Override
	protected String getRefreshErrorMessage()
	{
		final Principal principal = getEditorInput().getModelObject();
		// Combines the role's display name with a nested not-exists message built from its name.
		return NLS.bind(Resources.Error_CouldNotReloadRole_YMSG, principal.getDisplayName(),
				NLS.bind(Resources.Error_NotExistsRole_YMSG, principal.getName()));
	}

	@Override
	public RoleDefEditorInput getEditorInput()
	{
		// Throws ClassCastException if the input is not a RoleDefEditorInput.
		return (RoleDefEditorInput) super.getEditorInput();
	}
}
