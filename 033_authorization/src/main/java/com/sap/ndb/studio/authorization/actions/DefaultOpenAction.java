package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizationFolder;
import com.sap.ndb.studio.authorization.IRoleResource;
import com.sap.ndb.studio.authorization.IRoles;
import com.sap.ndb.studio.authorization.ISecurityCockpit;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.IUsers;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * This class encapsulates the action like when the user double click occurs on an item on the SecurityCockpit.
 */
public class DefaultOpenAction extends Action implements IAuthorizationResourceActionDelegate {

	/**
	 * Selection provider of the viewer.
	 */
	protected ISelectionProvider m_selectionProvider = null;

	/**
	 * Default constructor - must be available for extensions.
	 */
	public DefaultOpenAction() {
	}

	/**
	 * Creates the action for the given selection provider.
	 */
	public DefaultOpenAction(ISelectionProvider provider) {
		m_selectionProvider = provider;
		setText(Resources.Open_XMIT);
	}

	/**
	 * Opens the first selected element: the security cockpit via its command, other authorization resources via
	 * the default open action of the plugin.
	 */
	public void run() {
		/* @formatter:off */
		ISelection selection = m_selectionProvider.getSelection();
		// Only the first element counts, and a non-structured selection does nothing. The provider
		// must have been set; the no-argument constructor leaves it null.
		if(selection instanceof IStructuredSelection){
			Object obj = ( ( IStructuredSelection ) selection ).getFirstElement();
			if (obj instanceof ISecurityCockpit) {
				// The cockpit opens through its command, which receives the whole selection.
				CommandUtil.execute("com.sap.ndb.studio.authorization.open.cockpit", selection );
				return;
			}	
			if( obj instanceof IAuthorizationConnectionResource ) {
				AuthorizationPlugin.runDefaultOpenAction( ( IAuthorizationConnectionResource ) obj );
			}
		}
		/* @formatter:on */
	}

	/**
	 * Opens the editor for users and roles and toggles the expansion state of user, role and folder nodes.
	 * 
	 * @param resource the resource to open.
	 */
	public void run(IAuthorizationConnectionResource resource) {

		// This is true for any non-null resource, so the check only excludes null.
		if (resource instanceof IAuthorizationConnectionResource) {

			if (resource instanceof IUserResource) {
				// Users and roles always open in EDIT mode.
				UserDefAction userDelegate = new UserDefAction(AuthorizationEditorInput.Action.EDIT);
				userDelegate.run((IUserResource) resource);
			} else if (resource instanceof IRoleResource) {
				RoleDefAction roleDelegate = new RoleDefAction(AuthorizationEditorInput.Action.EDIT);
				roleDelegate.run((IRoleResource) resource);
			} else if (resource instanceof IUsers) {
				// Collection nodes do not open an editor; activating one toggles its expansion in
				// the viewer. The first matching branch wins.
				AuthorizationPlugin.getViewer().setExpandedState(resource,
						!AuthorizationPlugin.getViewer().getExpandedState(resource));
			} else if (resource instanceof IRoles) {
				AuthorizationPlugin.getViewer().setExpandedState(resource,
						!AuthorizationPlugin.getViewer().getExpandedState(resource));
			} else if (resource instanceof IAuthorizationFolder) {
				AuthorizationPlugin.getViewer().setExpandedState(resource,
						!AuthorizationPlugin.getViewer().getExpandedState(resource));
			}

		}
	}

	/**
	 * Enabled only for a StructuredSelection with exactly one element; an empty or multiple
	 * selection disables the action.
	 */
	public boolean isEnabled() {
		if (null != m_selectionProvider && m_selectionProvider.getSelection() instanceof StructuredSelection
				&& 1 == ((StructuredSelection) m_selectionProvider.getSelection()).size())
			return true;

		return false;
	}

}
