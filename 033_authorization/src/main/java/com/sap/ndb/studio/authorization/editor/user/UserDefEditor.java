/*
 * Backs the user editor with two pages: a user definition form and a user parameter page. A new
 * user goes through the base editor's create path. An edited user goes through its modify path,
 * with an optional password change run first against the same DeployResult. The context-menu
 * actions are created in createContextMenu and bound to this editor; fillContextMenu, refresh and
 * the getters rely on them existing. The mPage and mUserParameterPage fields set in addPages are
 * read by deploy, clearMessages, setErrorObjects, isDirty and refreshPages.
 */
package com.sap.ndb.studio.authorization.editor.user;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.actions.ChangePasswordAction;
import com.sap.ndb.studio.authorization.actions.ConfigureSamlExternalIdAction;
import com.sap.ndb.studio.authorization.actions.ConfigureX509UserCertsAction;
import com.sap.ndb.studio.authorization.actions.ReactivateUserAction;
import com.sap.ndb.studio.authorization.dialogs.OldPasswordInputDialog;
import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput.Action;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.util.EMFModelExecutor;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class UserDefEditor extends AbstractAuthorizationObjectEditor {
	public static final String EDITOR_ID = "com.sap.ndb.studio.authorization.editor.user.UserDefEditor";

	protected enum UserType {
		INTERNAL, EXTERNAL, GLOBAL;
	}

	public enum Decorations {
		USERNAME, DESCRIPTION, PASSWORD, CONFIRM, EXTERNALID, CLIENTID, AUTHTYPE
	}

	/**
	 * Created in createContextMenu and null before it runs; the accessor below hands the same
	 * instance to other callers.
	 */
	protected ChangePasswordAction m_changePasswordAction;

	private ReactivateUserAction m_reactivateUserAction;

	protected ConfigureSamlExternalIdAction m_configureSamlAction;

	protected ConfigureX509UserCertsAction m_configureX509Action;

	/**
	 * Created in addPages; deploy and isDirty check it for null, but clearMessages,
	 * setErrorObjects and refreshPages use it directly.
	 */
	private UserParameterPage mUserParameterPage;

	public UserDefEditor() {
	}

	@Override
	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		super.init(site, input); 
	}

	@Override
	protected void initializeControls(Composite parent) {
		super.initializeControls(parent);

		// The part property "name" is set to the editor ID, and the parent composite is linked to
		// the user-administration help context.
		setPartProperty("name", UserDefEditor.EDITOR_ID);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.authorization.UserAdmin");
	}

	@Override
	protected void createContextMenu() {
		super.createContextMenu();

		// Each action gets setActiveEditor(this) right after it is built, so it works on this
		// editor's user; fillContextMenu adds two of these instances as they are.
		m_changePasswordAction = new ChangePasswordAction(Resources.ChangePasswordAction_Change_Password_XTOL);
		m_changePasswordAction.setActiveEditor(this);

		m_reactivateUserAction = new ReactivateUserAction(Resources.ReactivateUserAction_ActivateUser_XTOL);
		m_reactivateUserAction.setActiveEditor(this);

		m_configureSamlAction = new ConfigureSamlExternalIdAction();
		m_configureSamlAction.setActiveEditor(this);

		m_configureX509Action = new ConfigureX509UserCertsAction();
		m_configureX509Action.setActiveEditor(this);

	}

	@Override
	protected void fillContextMenu(IMenuManager menuMgr) {
		super.fillContextMenu(menuMgr);
		// Change Password is offered only when the model object is not an AuthenticatedUser, while
		// Reactivate is offered for any loaded object; with no object, only the base entries
		// appear.
		if (getAuthorizationObject() != null) {
			IAuthorizationObjectResource resource = getAuthorizationObject();
			if (resource != null && !(resource.getModelObject() instanceof AuthenticatedUser)) {
				menuMgr.add(m_changePasswordAction);
			}
			menuMgr.add(m_reactivateUserAction);
		}
	}

	public Action getAction() {
		// Assumes the editor input is an AuthorizationEditorInput; any other input type fails with
		// a ClassCastException here.
		return ((AuthorizationEditorInput) getEditorInput()).getAction();
	}

	public ChangePasswordAction getChangePasswordAction() {
		return m_changePasswordAction;
	}

	public ReactivateUserAction getReactivateUserAction() {
		return m_reactivateUserAction;
	}

	public ConfigureSamlExternalIdAction getConfigureSamlAction() {
		return m_configureSamlAction;
	}
	
	public ConfigureX509UserCertsAction getConfigureX509Action() {
		return m_configureX509Action;
	}
	

	@Override
	protected void addPages() {
		try {
			// The form page is added first and the parameter page second, before the base class
			// adds its own pages. The title image is set only after that, because getImage reads
			// the editor input. A PartInitException is logged and leaves only the pages added so
			// far.
			mPage = new UserDefFormPage(this, "UserDefFormPage",
					Resources.USER_XTBS);
			addPage(mPage);
			mUserParameterPage = new UserParameterPage(this,
					Resources.USER_PARAMETER_XTBS);
			addPage(mUserParameterPage);
			CTabFolder folder = (CTabFolder) getContainer();
			folder.setTabPosition(SWT.TOP);
			super.addPages();

			setTitleImage(getImage());
		} catch (PartInitException e) {
			AuthorizationPlugin.logErrorMessage(e);
		}
	}

	protected void showUserParameterPage() throws PartInitException {
	}

	

	@Override
	public Image getImage() {
		// An overlay is chosen only for an EDIT input with a model object, by the user's
		// PrincipalMode: INTERNAL, EXTERNAL or GLOBAL each get their own overlay. Every other
		// case, including other modes, returns the plain user icon.
		if (getAction() == Action.EDIT) {
			if (((AuthorizationEditorInput) getEditorInput()).getModelObject() != null) {
				if (((User) ((AuthorizationEditorInput) getEditorInput())
						.getModelObject()).getIdentified() == PrincipalMode.INTERNAL) {
					// The one overlay goes into slot 1 of a four-slot array; the other slots stay
					// null.
					Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
					overlays[1] = Images.IMAGES_OVR16.INTERNAL;
					return Images
							.getOverlayImage(Images.IMAGES_OBJ16.USER.image(),
									overlays);
				} else if (((User) ((AuthorizationEditorInput) getEditorInput())
						.getModelObject()).getIdentified() == PrincipalMode.EXTERNAL) {
					Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
					overlays[1] = Images.IMAGES_OVR16.EXTERNAL;
					return Images
							.getOverlayImage(Images.IMAGES_OBJ16.USER.image(),
									overlays);
				} else if (((User) ((AuthorizationEditorInput) getEditorInput())
						.getModelObject()).getIdentified() == PrincipalMode.GLOBAL) {
					Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
					overlays[1] = Images.IMAGES_OVR16.GLOBAL;
					return Images
							.getOverlayImage(Images.IMAGES_OBJ16.USER.image(),
									overlays);
				} else {
					return Images.IMAGES_OBJ16.USER.image();
				}
			} else {
				return Images.IMAGES_OBJ16.USER.image();
			}
		} else {
			return Images.IMAGES_OBJ16.USER.image();
		}
	}

	/**
	 * The form page gets a fresh, empty DeployResult, while the parameter page is cleared with
	 * null.
	 */
	@Override
	protected void clearMessages() {
		((UserDefFormPage) mPage).setErrorObjects(InterfacesFactory.eINSTANCE.createDeployResult());
		((UserParameterPage) mUserParameterPage).setErrorObjects(null);
	}

	@Override
	protected String getCreateErrorMessage() {
		return Resources.Error_CouldNotCreateUser_YMSG;
	}

	@Override
	protected String getCreateWarningMessage() {
		return Resources.Warning_UserCreated_YMSG;
	}

	@Override
	protected String getCreateSuccessMessage() {
		return Resources.Info_UserCreated_YMSG;
	}

	@Override
	protected String getModifyErrorMessage() {
		return Resources.Error_CouldNotModifyUser_YMSG;
	}

	@Override
	protected String getModifyWarningMessage() {
		return Resources.Warning_UserModified_YMSG;
	}

	@Override
	protected String getModifySuccessMessage() {
		return Resources.Info_UserModified_YMSG;
	}

	@Override
	protected void setErrorObjects(DeployResult result) {
		((UserDefFormPage) mPage).setErrorObjects(result);
		((UserParameterPage) mUserParameterPage).setErrorObjects(result);
	}

	@Override
	public DeployResult deploy() {
		// When continueDeploy declines, an empty result comes back and nothing else runs: no
		// messages are cleared and nothing is saved.
		if (!continueDeploy()) {
			return InterfacesFactory.eINSTANCE.createDeployResult();
		}

		// Warnings are gathered before the messages are cleared, so they can be shown again after
		// the deployment.
		List<Privileges> allWarnings = collectAllWarnings();
		
		clearMessage();
		clearMessages();

		DeployResult result = null;

		// NEW and NEW_RESTRICTED take the create path and EDIT takes the modify path. For any
		// other action, result stays null, and only the warnings, the error refresh and the
		// parameter save below run.
		if (getAction() == Action.NEW
				|| getAction() == Action.NEW_RESTRICTED) {

			result = ((UserDefFormPage) mPage).getInputsForCreate();
			result = super.deploy(result);
		} else if (getAction() == Action.EDIT) {

			Principal principals = getEditorInput().getModelObject();
			// A model object that is not IModifiable ends the call at once with FAILURE, skipping
			// the warnings, the error refresh and the parameter save.
			if (!(principals instanceof IModifiable)) {
				result = InterfacesFactory.eINSTANCE.createDeployResult();
				result.setResultCode(DeployResultCode.FAILURE);
				return result;
			}
 
			result = ((UserDefFormPage) mPage).getInputsForModify();
			if (principals instanceof AuthenticatedUser) {
				AuthenticatedUser user = ((AuthenticatedUser) (principals));
				PasswordAuthentication pw = (PasswordAuthentication) (user
						.getAuthenticationMethod(PasswordAuthentication.class));
				String password = pw.getCredentials();
				 
				// The password is changed only for an active password with non-blank credentials,
				// and only if reading the form inputs did not fail. It runs before super.modify,
				// writing into the same result.
				if (user.isPasswordActive() && password != null
						&& password.trim().length() > 0
						&& result.getResultCode() != DeployResultCode.FAILURE) {			
					executeChangePassword(result, user, password);
				}
			}

			result = super.modify(result);
		}
		
		// One warning is added per collected privilege, naming its object, then a closing call is
		// made with null and true.
		if(allWarnings.size()!=0){
			for (Privileges priv : allWarnings)	{			
				addWarningMessage(NLS.bind(Resources.User_Role_Editor_Warning_YMSG, (priv.getObject()).getName()), false);
			}
			addWarningMessage(null, true);
		}
		
		((UserDefFormPage) mPage).refreshErrors();
		// The parameter page is saved after every deployment that reaches this point, whatever the
		// result code, using a monitor that reports nothing.
		if (mUserParameterPage != null) {
			mUserParameterPage.doSave(new NullProgressMonitor());
		}

		return result;
	}

	/**
	 * Changes the password of the given user. If the user is the connected
	 * user, the old password is requested first and the stored connection
	 * password is updated on success.
	 * 
	 * @param result
	 * @param user
	 * @param password
	 */
	protected void executeChangePassword(DeployResult result,
			AuthenticatedUser user, String password) {
		assert (user != null);

		// The change-password call takes a list of deployables, so the single user is wrapped in a
		// one-element list.
		List<IDeployable> list = new ArrayList<IDeployable>();
		list.add((IDeployable) user);

		setDeployState("START");
		// When the user being changed is the one this editor is connected as, the old password is
		// requested and the change runs on the dialog's own connection. Cancelling returns with
		// result untouched.
		if (user.getName().equals(getConnectedUserName())) {
			OldPasswordInputDialog dlg = new OldPasswordInputDialog(getSite()
					.getShell(), getEditorInput().getSapSystem());
			if (dlg.open() != Dialog.OK)
				return;

			EMFModelExecutor passwordChange = new EMFModelExecutor(
					getEditorInput().getSapSystem(), dlg.getConnection(), null,
					null);
			passwordChange.changePassword(list, result, EMFModelExecutor.EXEC.NONBLOCK,
					Resources.Error_CouldNotChangePassword_YMSG, null);
			// Only on SUCCESS is the new password written to the stored connection properties. An
			// error while saving is logged only and does not change result.
			if (result.getResultCode() == DeployResultCode.SUCCESS) {
				try {
					final IJDBCConnectionProps props = getEditorInput()
							.getObjectResource().getConnectionResource()
							.getJDBCConnectionProps();
					props.setPassword(password);
					props.save(true);
				} catch (Exception e) {
					AuthorizationPlugin.logErrorMessage(e);
				}
			}
			// The dialog's connection is scheduled for closing whether or not the change
			// succeeded.
			CloseConnectionJob.scheduleCloseConnectionJob("",
					passwordChange.getConn(), false);
		} else {
			// Any other user is changed through the editor's shared model executor on its existing
			// connection.
			mModelExecutor.changePassword(list, result, EMFModelExecutor.EXEC.NONBLOCK,
					Resources.Error_CouldNotChangePassword_YMSG, null);
		}
	}

	@Override
	protected String getRefreshErrorMessage() {
		Principal principal = getEditorInput().getModelObject();
		// The "does not exist" text for the user is bound first, then passed with the user's name
		// into the reload-error message.
		return NLS.bind(Resources.Error_CouldNotReloadUser_YMSG,
				principal.getName(),
				NLS.bind(Resources.Error_NotExistsUser_YMSG, new Object[] { principal.getName() }));
	}

	@Override
	public boolean isDirty() {
		// The editor is dirty if either the base editor's state or the parameter page reports
		// changes.
		if (super.isDirty()
				|| (mUserParameterPage != null && mUserParameterPage.isDirty())) {
			return true;
		}
		return false;
	}

	@Override
	public void refresh() {
		super.refresh();
		// The SAML mappings are reset after the base refresh; this needs createContextMenu to have
		// created the action.
		m_configureSamlAction.resetSamlExternalIdMappings();
	}

	@Override
	public void refreshPages() {
		super.refreshPages();
		// Needs addPages to have created the parameter page; otherwise this throws a
		// NullPointerException.
		mUserParameterPage.refresh();
	}

}
