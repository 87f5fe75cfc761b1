/*
 * Toolbar action of a user editor that either reactivates or deactivates the edited database user,
 * depending on the user's current state. setActiveEditor must be called first. It stores the
 * editor and reads the model user's connect-attempt, deactivation and unused-password-expiry flags
 * to set m_activate, along with the icon and tooltip. getText and run both read that flag.
 * isEnabled(mode) decides availability from the editor mode, the user's name, logon methods and
 * kind, and the connected user's USER ADMIN privilege. run asks for confirmation, performs the
 * chosen steps through UserEditorUtil and then refreshes the editor.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.user.UserDefEditor;
import com.sap.ndb.studio.authorization.editor.user.UserEditorUtil;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.widgets.ChangePasswordDialog;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthorizationObject;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.ExternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.InternalUser;
import com.sap.ndb.studio.sql.model.accesscontrol.PredefinedUsers;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;

public class ReactivateUserAction extends Action
{
	/**
	 * Serves both as the action id and as the command definition id passed to
	 * setActionDefinitionId.
	 */
	public static final String ID = "com.sap.ndb.studio.authorization.action.ReactivateUser";

	private UserDefEditor m_parent;
	/**
	 * True means the action reactivates and false means it deactivates. It stays true until
	 * setActiveEditor finds a user with none of the locking conditions.
	 */
	private boolean m_activate = true;

	public ReactivateUserAction()
	{
		setId(ID);
		setActionDefinitionId(ID);

	}

	public ReactivateUserAction(final String name)
	{
		this();
		setName(name);
	}

	private void setName(final String name)
	{
		setText(name);
		setToolTipText(name);
	}

	@Override
	public String getText()
	{
		// The label follows m_activate, not the name given to the constructor, so the menu text
		// changes when setActiveEditor flips the mode without another setText call.
		return m_activate ? Resources.ReactivateUserAction_ActivateUser_XTOL : Resources.ReactivateUserAction_DeactivateUser_XTOL;
	}

	/**
	 * Unlike Action.isEnabled(), this takes the editor mode as an argument. It returns false
	 * whenever setActiveEditor has not yet stored a UserDefEditor.
	 */
	public boolean isEnabled(final AuthorizationEditorInput.Action mode)
	{
		/*
		 * Activate user is not enabled if:
		 * 		- The mode is NEW or Restricted
		 * 		- The user is SYS or a _SYS_ user other than _SYS_STATISTICS
		 * 		- All logon methods are deactivated
		 * 		- The connected user is the id for this page
		 * 		- The user doesn't have the USER ADMIN privilege
		 * 		- This is an external user
		 */

		if (m_parent == null || mode.equals(AuthorizationEditorInput.Action.NEW) || mode.equals(AuthorizationEditorInput.Action.NEW_RESTRICTED))
		{
			return false;
		}

		AuthorizationEditorInput mEditor = m_parent.getEditorInput();
		// The SYS and logon-method checks apply only to authenticated users. Any other model
		// object goes straight to the connected-user test.
		if (mEditor.getObjectResource().getModelObject() instanceof AuthenticatedUser)
		{
			AuthenticatedUser lUser = (AuthenticatedUser) mEditor.getObjectResource().getModelObject();
			// Example: SYS and _SYS_REPO are rejected, and _SYS_STATISTICS passes on. A user named
			// MYSYS also passes, because only the _SYS_ prefix is matched.
			if ((lUser.getName() != null) && ((PredefinedUsers.SYS.name()).equals(lUser.getName()) || lUser.getName().startsWith("_SYS_")) && (!"_SYS_STATISTICS".equals(lUser.getName())))
			{
				return false;
			}

			// If all six logon methods are off, the action stays disabled.
			if (!lUser.isPasswordActive() && !lUser.isSamlActive() && !lUser.isKerberosActive() && !lUser.isX509Active()
					&& !lUser.isSapLogonTicketActive() && !lUser.isSapAssertionTicketActive())
			{
				return false;
			}
		}

		final ConnectedUser lConnUser = m_parent.getConnectedUser();
		final String lUserName = mEditor.getObjectResource().getName();

		// External users are never enabled. For every other user the decision rests on
		// isSystemInternalUser.
		if ((lUserName != null) && !(mEditor.getObjectResource().getModelObject() instanceof ExternalUser))
		{
			if (lUserName != null)
			{
				if (isSystemInternalUser(lConnUser, mEditor))
				{
					return true;
				}
			}
		}
		return false;

	}

	public void setActiveEditor(final IEditorPart targetEditor)
	{
		// Any editor that is not a UserDefEditor is ignored, leaving m_parent and m_activate as
		// they were.
		if (!(targetEditor instanceof UserDefEditor))
		{
			return;
		}

		m_parent = (UserDefEditor) targetEditor;
		AuthorizationObject object = m_parent.getAuthorizationObject().getModelObject();
		if (object instanceof User)
		{
			User user = (User) object;
			// Any one of these three conditions selects reactivation. Only a user with none of
			// them is offered deactivation.
			if (user.hasInvalidConnectAttempts() || user.isDeactivated() || user.isUnusedPasswordExpired())
			{
				setImageDescriptor(Images.IMAGES_OBJ16.ACTIVATE_USER.imageDescriptor());
				setToolTipText(Resources.ReactivateUserAction_ActivateUser_XTOL);
				m_activate = true;
			}
			else
			{
				setImageDescriptor(Images.IMAGES_OBJ16.DEACTIVATE_USER.imageDescriptor());
				setToolTipText(Resources.ReactivateUserAction_DeactivateUser_XTOL);
				m_activate = false;
			}
		}
	}

	@Override
	public void run()
	{
		// This assumes setActiveEditor stored an editor whose model object is a User, because the
		// cast below relies on it.
		AuthorizationEditorInput mEditor = m_parent.getEditorInput();

		User lModelUser = (User) m_parent.getAuthorizationObject().getModelObject();
		ISAPSystem lSystem = mEditor.getObjectResource().getSAPSystem();

		if (!m_activate)
		{
			boolean continuePage = MessageDialog.openQuestion(Display.getDefault().getActiveShell(),
					Resources.ReactivateUserAction_DeactivateUser_XTIT,
					NLS.bind(Resources.ReactivateUserAction_DeactivateUser_Question_XTXT, lModelUser.getName()));

			// Deactivation proceeds only when the user answers yes to the question dialog.
			if (continuePage)
			{
				UserEditorUtil lEditorUtil = new UserEditorUtil(m_parent.getConnection(), lModelUser);
				lEditorUtil.deactivateUserNow();

				m_parent.addInfoMessage(NLS.bind(Resources.Info_DeactivateUser_YMSG, mEditor.getObjectResource().getName()), true);
				m_parent.update();
				// The editor is marked clean after the update, so the deactivation is not counted
				// as an unsaved edit.
				m_parent.setDirty(false);
				m_parent.updateActionBars();
			}
		}
		else
		{
			boolean continuePage = MessageDialog.openQuestion(Display.getDefault().getActiveShell(),
					Resources.ReactivateUserAction_ActivateUser_XTIT,
					NLS.bind(Resources.ReactivateUserAction_ActivateUser_Question_XTXT, lModelUser.getName()));

			if (continuePage)
			{
				// A deactivated internal user or an expired unused password requires a new password
				if ((lModelUser instanceof InternalUser && lModelUser.isDeactivated())
						|| lModelUser instanceof AuthenticatedUser && lModelUser.isUnusedPasswordExpired())
				{
					m_parent.clearMessage();

					ChangePasswordDialog lDialog = new ChangePasswordDialog(Display.getDefault().getActiveShell(), m_parent.getConnection(),
							lSystem, m_parent.getConnectedUser(), lModelUser, true);
					if (lDialog.open() == Window.OK)
					{
						// The success message appears only if the dialog was confirmed and its
						// deploy result is SUCCESS. A cancel or a failed deploy adds nothing here.
						if (lDialog.getDeployResult().getResultCode() == DeployResultCode.SUCCESS)
						{
							m_parent.addInfoMessage(NLS.bind(Resources.Info_PasswordChanged_YMSG, mEditor.getObjectResource().getName()), true);
						}
					}
				}

				// The password, connect-attempt and activation steps are checked one after
				// another, not as alternatives, so a single run can perform more than one of them.
				if (lModelUser.hasInvalidConnectAttempts())
				{
					UserEditorUtil lEditorUtil = new UserEditorUtil(m_parent.getConnection(), lModelUser);
					lEditorUtil.resetInvalidConnectAttempts();

					m_parent.addInfoMessage(NLS.bind(Resources.Info_ResetConnectAttemts_YMSG, mEditor.getObjectResource().getName()), true);
				}

				if (lModelUser instanceof AuthenticatedUser)
				{
					if (lModelUser.isDeactivated())
					{
						UserEditorUtil lEditorUtil = new UserEditorUtil(m_parent.getConnection(), lModelUser);
						lEditorUtil.activateUserNow();
						m_parent.addInfoMessage(NLS.bind(Resources.Info_ResetConnectAttemts_YMSG, mEditor.getObjectResource().getName()), true);
					}
				}

				m_parent.refresh();
				// The editor is marked clean after the refresh, so the changes made here do not
				// show as unsaved edits.
				m_parent.setDirty(false);
				m_parent.updateActionBars();
			}
		}
	}

	/**
	 * Returns true only when the connected user holds USER ADMIN and is not the user shown in the
	 * editor. A null connected-user name counts as a different user. Example: ADMIN with USER
	 * ADMIN editing BOB gets true, while ADMIN editing ADMIN gets false.
	 */
	private boolean isSystemInternalUser(final ConnectedUser connUser, final AuthorizationEditorInput mEditor)
	{
		String lConnectedUserName = connUser.getName();
		// A missing object resource gives a null editor name, which never equals a non-null
		// connected name, so the method then returns true whenever USER ADMIN is held.
		String lEditorUserName = mEditor.getObjectResource() == null ? null : mEditor.getObjectResource().getName();
		if (connUser.hasAdminPrivilege(SystemAction.USER_ADMIN))
		{
			if (lConnectedUserName == null || (!lConnectedUserName.equals(lEditorUserName)))
			{
				return true;
			}
		}
		return false;
	}
}
