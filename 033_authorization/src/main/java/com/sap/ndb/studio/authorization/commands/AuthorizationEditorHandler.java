/*
 * Handler that dispatches several authorization commands by command id on the first selected
 * element. The ids for new user, new role, new restricted user and copy user each start a
 * UserDefAction or RoleDefAction in the matching Action mode. Any other id opens the user or role
 * for editing. In every branch an element of the wrong type is silently ignored.
 */
package com.sap.ndb.studio.authorization.commands;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IRoleResource;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.actions.RoleDefAction;
import com.sap.ndb.studio.authorization.actions.UserDefAction;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput.Action;
import com.sap.ndb.studio.authorization.internal.UserResource;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.User;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class AuthorizationEditorHandler extends AbstractHandler {
	/**
	 * Opens the user or role editor for the selected element, depending on the command
	 * 
	 * @param event ExecutionEvent, which was thrown for this handler
	 */

	@Override
	public Object execute( ExecutionEvent event  ) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);

		if (selection instanceof IStructuredSelection ) {
			// Only the first selected element is used; the rest of a multiple selection is
			// ignored.
			Object element=((IStructuredSelection)selection).getFirstElement();

			// Ids are matched exactly; an id not listed here falls through to the edit branch at
			// the end.
			if(event.getCommand().getId().equals("com.sap.ndb.studio.authorization.command.newuser")){
				if (element instanceof IAuthorizationConnectionResource) {
					UserDefAction action=new UserDefAction(Action.NEW);
					action.run((IAuthorizationConnectionResource)element);
				}
			}else if(event.getCommand().getId().equals("com.sap.ndb.studio.authorization.command.newrole")){
				if (element instanceof IAuthorizationConnectionResource) {
					RoleDefAction action=new RoleDefAction(Action.NEW);
					action.run((IAuthorizationConnectionResource)element);
				}
			}else if(event.getCommand().getId().equals("com.sap.ndb.studio.authorization.command.newrestricteduser")){
				if (element instanceof IAuthorizationConnectionResource) {
					UserDefAction action=new UserDefAction(Action.NEW_RESTRICTED);
					action.run((IAuthorizationConnectionResource)element);
				}
			}else if(event.getCommand().getId().equals("com.sap.ndb.studio.authorization.command.copyuser")){
				//do the copy of user here:
				if (element instanceof IUserResource  && ((IUserResource)element).getModelObject()instanceof User) {

					// The copy is a new EMF object created from the source's EClass, not a deep
					// copy: only the name, the user management features and, for authenticated
					// users, the restricted flag carry over.
					IUserResource copiedUserResource = (IUserResource)element;
					User copiedUser = (User)copiedUserResource.getModelObject();
					User copyUser = (User)EcoreUtil.create(copiedUser.eClass());
					//Copy the firstlevel attributes:
					copyUser.setName(copiedUser.getName());
					copyUser.setUserManagementFeatures(copiedUser.getUserManagementFeatures());
					
					// copyUser was created from copiedUser's EClass, so in this branch the source
					// can be cast to the same type.
					if(copyUser instanceof AuthenticatedUser){
						// only the restricted flag is copied for authenticated users
						((AuthenticatedUser)copyUser).setRestricted(((AuthenticatedUser)copiedUser).isRestricted());
					}
					// The copy is wrapped in a resource under the source's parent, so the dialog
					// works in the same folder and system.
					IUserResource copyUserResource = new UserResource(copiedUserResource.getParent(), copyUser);

					//call the UserDefinitionDialog now:
					UserDefAction action=new UserDefAction(Action.COPY);
					action.run(copyUserResource);
				}
			}else{
				// Both checks run, so an element that is both a user and a role resource would
				// open both editors.
				if (element instanceof IUserResource) {
					UserDefAction action=new UserDefAction(Action.EDIT);
					action.run((IUserResource)element);
				}
				if (element instanceof IRoleResource) {
					RoleDefAction action=new RoleDefAction(Action.EDIT);
					action.run((IRoleResource)element);
				}
			}
		}

		// Handlers return null when they have no result for the command framework.
		return null;
	}


}
