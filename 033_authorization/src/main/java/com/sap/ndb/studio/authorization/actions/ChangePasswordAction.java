/*
 * An action that changes the password of the user shown in the active user definition editor.
 * setActiveEditor binds the editor. isEnabled decides enablement from the editor mode, the
 * connected user, the kind and name of the user, and privileges. run opens a password dialog on
 * the editor's connection. After a successful change it refreshes the system and the user model,
 * then redraws the editor, marks it clean and updates its action bars.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.user.UserDefEditor;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.widgets.ChangePasswordDialog;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.ExternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;

import java.sql.SQLException;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;

public class ChangePasswordAction extends Action {

	/**
	 * Used as both the action id and the action definition id, so commands and key bindings that
	 * use this id reach this action.
	 */
	public static final String ID = "com.sap.ndb.studio.authorization.action.ChangePassword";

	/**
	 * Null until setActiveEditor receives a UserDefEditor; while null, isEnabled returns false and
	 * run does nothing.
	 */
	private UserDefEditor m_parent;

	/**
	 * Constructs the action.
	 */
	public ChangePasswordAction() {
		setId(ID);
		setActionDefinitionId(ID);
		setImageDescriptor(Images.IMAGES_OBJ16.CHANGE_PASSWORD.imageDescriptor());
	}

	/**
	 * Constructs the action providing its label.
	 *
	 * @param name label value.
	 */
	public ChangePasswordAction(String name) {
		this();
		setName(name);
	}

	/**
	 * The same text serves as both the label and the tooltip.
	 */
	private void setName(String name) {
		setText(name);
		setToolTipText(name);
	}

	/**
	 * Enabled only when editing an existing user: not in NEW or NEW_RESTRICTED mode, with a known
	 * connected user, a named resource, a model object that is not an ExternalUser, and a name
	 * outside the built-in list. For example, a connected user ALICE without USER_ADMIN gets true
	 * when editing ALICE and false when editing BOB.
	 */
	public boolean isEnabled(AuthorizationEditorInput.Action action) {
		boolean enablement = false;
		if (m_parent != null && !action.equals(AuthorizationEditorInput.Action.NEW)
				&& !action.equals(AuthorizationEditorInput.Action.NEW_RESTRICTED)) {
			UserDefEditor mEditor = m_parent;

			AuthorizationEditorInput input = (AuthorizationEditorInput) mEditor.getEditorInput();
			ConnectedUser connUser = mEditor.getConnectedUser();
			if (connUser == null)
				return false;

			// The null check matters because isSystemInternalUser calls equals on this name.
			if (input.getObjectResource().getName() != null) {
				Object userModelObject = input.getObjectResource().getModelObject();
				if (!(userModelObject instanceof ExternalUser)) {
					if (!isSystemInternalUser(input)) {
						enablement = isChangePasswordEnabled(connUser, input);
					}
				}
			}
		}
		return enablement;
	}

	/**
	 * A non-user editor leaves the previously bound editor in place.
	 */
	public void setActiveEditor(IEditorPart targetEditor) {
		if (targetEditor instanceof UserDefEditor) {
			m_parent = (UserDefEditor) targetEditor;
		} else {
			return;
		}
	}

	@Override
	public void run() {
		if (m_parent != null) {
			changePassword();
		}
	}

	/**
	 * The USER_ADMIN privilege alone is enough; otherwise the connected user's name must equal the
	 * edited user's name exactly, with case significant.
	 */
	private boolean isChangePasswordEnabled(ConnectedUser connUser, AuthorizationEditorInput mEditor) {
		if (connUser.hasAdminPrivilege(SystemAction.USER_ADMIN))
			return true;
		if (connUser.hasAdminPrivilege(SystemAction.USER_ADMIN)
				|| (connUser.getName() != null && connUser.getName().equals(mEditor.getObjectResource().getName())))
			return true;
		return false;
	}

	private boolean isSystemInternalUser(AuthorizationEditorInput mEditor) {
		// Matching is exact and case-sensitive, so a user named sys does not match SYS.
		String[] names = { "SYS", "_SYS_REPO", "_SYS_STATISTICS" };
		boolean systemUsers = false;
		for (String name : names) {
			if (mEditor.getObjectResource().getName().equals(name)) {
				systemUsers = true;
				break;
			}
		}
		return systemUsers;
	}

	private void changePassword() {

		AuthorizationEditorInput editorInput = (AuthorizationEditorInput) m_parent.getEditorInput();
		User mUser = (User) editorInput.getObjectResource().getModelObject();

		// clear information/error messages before checking the validity
		// of new form data
		m_parent.clearMessage();

		ISAPSystem system = editorInput.getObjectResource().getSAPSystem();

		// The engine is populated from the editor's connection before its connected user is read
		// for the dialog.
		Engine engine = (Engine) system.getAdapter(Engine.class);
		engine.populate(m_parent.getConnection());

		ChangePasswordDialog dialog = new ChangePasswordDialog(Display.getDefault().getActiveShell(),
				m_parent.getConnection(), system, engine.getConnectedUser(),
				mUser, true);
		// Cancel or a deploy result other than SUCCESS leaves the editor and its model untouched.
		if (dialog.open() == IDialogConstants.OK_ID) {

			if (dialog.getDeployResult().getResultCode() == DeployResultCode.SUCCESS) {

				// refresh current user w/ password information
				m_parent.addInfoMessage(NLS.bind(Resources.Info_PasswordChanged_YMSG, editorInput.getObjectResource().getName()), true);
				try {
					// The system is refreshed first, and then the user model is re-read from the
					// editor's connection. An SQLException is shown as an error message in the
					// editor, but the steps after the try block still run.
					UpdateSAPSystemOperation operation = new UpdateSAPSystemOperation(system);
					operation.execute();
					((User) editorInput.getModelObject()).populate(m_parent.getConnection());
				} catch (SQLException exc) {
					String text = Resources.Error_NotExistsUser_YMSG;
					String message = NLS.bind(Resources.Error_CouldNotReloadUser_YMSG, editorInput.getObjectResource().getName(), text);
					m_parent.addErrorMessage(message, true);
				}

				m_parent.update();

				// The editor is marked clean after a successful change, and updateActionBars
				// re-evaluates the actions that depend on that state.
				m_parent.setDirty(false);
				m_parent.updateActionBars();
			}
		}
	}
}
