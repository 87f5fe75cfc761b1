/*
 * Command handler that deletes the users and roles selected in the navigator. execute first calls
 * prepare, which collects the selected authorization resources into mAuthorizationObjects. Through
 * the inherited connected-user fetch on the first object's system, prepare also sets hasRights
 * when the user holds CATALOG READ or DATA ADMIN. dropAuthorizationObjectResource then confirms
 * each object in a DeletePrincipalDialog, gathers the drop DDL in a collector resource and runs it
 * all at once. Open editors for the objects are closed only when that method returns true.
 * Selection and rights live in fields between these calls, so the calls must keep this order.
 */
package com.sap.ndb.studio.authorization.commands;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.IRoleResource;
import com.sap.ndb.studio.authorization.IUserResource;
import com.sap.ndb.studio.authorization.dialogs.DeletePrincipalDialog;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.authorization.editor.SystemUsageTypeUtil;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.RoleResource;
import com.sap.ndb.studio.authorization.internal.UserResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.Role;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemAction;
import com.sap.ndb.studio.sql.model.accesscontrol.User;

import java.sql.Connection;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * CommandHandler that is used to delete an authorization object
 * 
 */

public class AuthorizationDeleteHandler extends AbstractCheckedPrivilegeHandler{
	
	/**
	 * Names compared exactly against this list are never dropped; such objects are skipped with a
	 * logged warning.
	 */
	private static final String[] FIXED_USER = {"SYS", "SYSTEM", "_SYS_REPO", "_SYS_AFL", "_SYS_REPO", "_SYS_STATISTICS", "_SYS_DATAPROV"};
	private IAuthorizationObjectResource[] mAuthorizationObjects = null;
	/**
	 * Starts false and is only set in prepare after a successful user fetch; it is handed to the
	 * delete dialog.
	 */
	private boolean hasRights;


	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbenchSite activeSite = HandlerUtil.getActiveSite(event);
		prepare(event);
	 // Nothing happens when the selection held no authorization resources.
	 if (mAuthorizationObjects != null && mAuthorizationObjects.length >= 1) {
			  // Editors are closed only when no confirmation dialog was cancelled.
			  if (dropAuthorizationObjectResource(mAuthorizationObjects)) {
				  closeEditor(activeSite);
			  }
			  
		  }

		return null;
	}
	
	/** Close Editor if it is open for an object which will be dropped.
	 * @param activeSite Site of current ActiveEditor
	 */
	private void closeEditor (IWorkbenchSite activeSite) {
		// All selected objects are matched below, but this guard only inspects the first entry and
		// the page.
		if (mAuthorizationObjects == null || mAuthorizationObjects[0] == null || activeSite == null || activeSite.getPage() == null) {
			return;
		}
		
		// Every open editor on the page is checked against every selected object.
		IEditorReference[] refs = activeSite.getPage().getEditorReferences();
		
		IEditorInput input;
		IAuthorizationObjectResource res;
		// for all mAuthorization Objects
		for (int i=0; i < mAuthorizationObjects.length ; i++) {
			// for all open Editors
			for (int j=0; j < refs.length; j++) {
				try {
					input = refs[j].getEditorInput();
					// if the editorInput is from type AuthorizationEditorInput
					if (input instanceof AuthorizationEditorInput) {
						// Only AuthorizationEditorInput editors are compared, using equals on
						// their object resource.
						res = ((AuthorizationEditorInput)refs[j].getEditorInput()).getObjectResource();
						// and the object is the one which will be deleted
						// than close the Editor
						if (mAuthorizationObjects[i].equals(res)) {
							// The false argument closes the editor without saving, since its
							// object is about to be dropped.
							activeSite.getPage().closeEditors( new IEditorReference[] { refs[j] }, false);
						}											
					}
				} catch (PartInitException e) {
					// An editor whose input cannot be restored is logged and skipped, and the loop
					// goes on.
					AuthorizationPlugin.getLogger().log(Resources.AuthorizationDeleteHandler_ERROR_CLOSE_EDITOR_notr,e);
				}			
			}
		}

	}
	
  /**
   * @param event ExecutionEvent, which was thrown for this handler
   */
  protected void prepare(final ExecutionEvent event) {
    // Reset first so that a non-structured selection leaves null and execute does nothing.
    mAuthorizationObjects = null;
    final ISelection selection = HandlerUtil.getCurrentSelection(event);
    if ((selection instanceof IStructuredSelection)) {
      final Object[] elements = ((IStructuredSelection)selection).toArray();
      final Vector<IAuthorizationObjectResource> tmp = new Vector<IAuthorizationObjectResource>();
      for (int i = 0; i < elements.length; i++) {
        if (elements[i] instanceof IAuthorizationObjectResource)
          tmp.add((IAuthorizationObjectResource)elements[i]);
      }
      // The array is presized and then filled by toArray; it is empty when no element matched.
      mAuthorizationObjects = new IAuthorizationObjectResource[tmp.size()];
      mAuthorizationObjects = tmp.toArray(mAuthorizationObjects);
      if (tmp.size() > 0) {

        // determine SAP System of the first selected object
        final ISAPSystem system = tmp.get(0).getSAPSystem();
        // getRights for AuthorizationFolder
        final AtomicReference<ConnectedUser> userReference = new AtomicReference<ConnectedUser>();
        // A null feature reference limits the fetch to the connected user; the call blocks with a
        // busy cursor.
        final IStatus status = getConnectedUserInteruptable(system, userReference, null);
        if (status.isOK() && userReference.get() != null) {
          final ConnectedUser user = userReference.get();

          // Either privilege is enough to set hasRights.
          hasRights = user.hasAdminPrivilege(SystemAction.CATALOG_READ) || user.hasAdminPrivilege(SystemAction.DATA_ADMIN);
        }

      }
    }

  }

	/**
	 * Drop / delete these User or Role Resources 
	 * @param connectionResource
	 * @return true if objects were deleted successfully.
	 */
	private boolean dropAuthorizationObjectResource(IAuthorizationObjectResource[] connectionResource) {
		String sql;
		boolean deleteAll = false;
		// Statements for all selected objects run on the first object's connection.
		Connection connection = connectionResource[0].getConnection(false);
		// This resource only collects the DROP statements so they can be executed together at the
		// end.
		UserResource dummy = new UserResource(null);

		String label = null;
		int dialogType = MessageDialog.QUESTION;		
		ISAPSystem system = mAuthorizationObjects[0].getSAPSystem();
		// Several objects share one generic question; a single object gets a question naming the
		// user, or the role by its display name.
		if (mAuthorizationObjects.length > 1) {
			label = Resources.Delete_Multiple_YMSG;
		} else {
			if (connectionResource[0] instanceof UserResource) {
                label = NLS.bind (Resources.Delete_Question_User_YMSG, connectionResource[0].getName());
			}
			if (connectionResource[0] instanceof RoleResource) {
				label = NLS.bind(Resources.Delete_Question_Role_YMSG, connectionResource[0].getModelObject().getDisplayName()); 
			}
			// Double every ampersand so it is shown as text and not taken as a mnemonic.
			label = label.replaceAll("&", "&&");
		} 
		
		// On a productive system the question is wrapped in a production warning and the dialog
		// switches to the warning type.
		if (SystemUsageTypeUtil.isProductiveSystem(system)) {
			label = NLS.bind(Messages.WARNING_PRODUCTION_SYSTEM_YMSG, label);
			dialogType = MessageDialog.WARNING;
		}

		for (int i = 0; i<mAuthorizationObjects.length; i++) {
			
		  // Protected names are logged and skipped without a dialog, and they do not stop the
		  // loop.
		  if (!canDelete(mAuthorizationObjects[i])) {
		    AuthorizationPlugin.getLogger().log(AuthorizationPlugin.getStatusUtil().getStatus(
		        IStatus.WARNING,
		        NLS.bind(Resources.Delete_Not_Allowed_YMSG, mAuthorizationObjects[i].getName())));
		  } else if (connectionResource[i] instanceof IUserResource || connectionResource[i] instanceof IRoleResource) {
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				int dialogReturn = MessageDialog.CANCEL;
				boolean restrictOption = false;
				DeletePrincipalDialog dialog = null;
				int okId = IDialogConstants.OK_ID;
				// MIN_VALUE stays in place when the dialog has no Yes To All button, so no dialog
				// return value can match it.
				int yesToAllId = Integer.MIN_VALUE;
				if (!deleteAll) {
					// One object offers OK and Cancel; several add Yes To All. For three objects
					// the labels are OK, Cancel, Yes To All, so okId is 0 and yesToAllId is 2.
					final String[] buttonLabels = mAuthorizationObjects.length == 1 ? new String[] {
							IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }
							: new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL,
							IDialogConstants.YES_TO_ALL_LABEL };
					for (int j = 0; j < buttonLabels.length; j++) {
						// Reference comparison works because the same label constants fill the
						// array.
						if (IDialogConstants.OK_LABEL == buttonLabels[j]) {
							okId = j;
						}
						if (IDialogConstants.YES_TO_ALL_LABEL == buttonLabels[j]) {
							yesToAllId = j;
						}
					}

					// Index 0 (OK) is the default button; the dialog sees only the current
					// resource and whether the user has rights.
					dialog = new DeletePrincipalDialog(shell, Resources.Delete_XTIT,
									null,
									label, dialogType, buttonLabels, 0, 
									new IAuthorizationConnectionResource[] { connectionResource[i] },
									hasRights);
					dialogReturn = dialog.open();						
					restrictOption = ((DeletePrincipalDialog) dialog).getRestrictOption();
				}

				sql = EMPTY_STRING; //$NON-NLS-1$

				// Once Yes To All has been chosen, no further dialog opens and restrictOption
				// stays false, so later users are dropped cascading.
				if (deleteAll || dialogReturn == okId || dialogReturn == yesToAllId) {

					if (dialogReturn == yesToAllId) {
						deleteAll = true;
					}

					if (connectionResource[i].getModelObject() instanceof Role) {
						Role role = (Role)connectionResource[i].getModelObject();
						sql = role.getDropDDL();
					} else if (connectionResource[i].getModelObject() instanceof User) {
						User user = (User)connectionResource[i].getModelObject();
						// The dialog's restrict option is inverted into the cascade flag: restrict
						// means no cascade.
						user.setDropCascading(!restrictOption);
						sql = user.getDropDDL();
					}
					dummy.addSQL(sql);
				} else { //canceled operation
					// Cancel aborts the whole run and returns before any accumulated statement
					// executes, including those for objects already confirmed.
					return false;
				}
			}
		}
		//Execute now all SQL Statements that have Accumulated in the dummy folder.
		dummy.executeStatements(1021, connection, connectionResource[0]);	

		// True is returned even if every object was skipped as protected.
		return true;
	}

	/**
	 * check if authorization object can be dropped
	 * 
	 * @param authorizationObject
	 * @return <code>true</code> if delete is allowed
	 */
	private boolean canDelete(IAuthorizationObjectResource authorizationObject) {
		// The comparison is case-sensitive, so only exact uppercase matches are protected.
		for (String user : FIXED_USER) {
			if(user.equals(authorizationObject.getName())){
				return false;
			}
		}
		return true;
	}
	
}
