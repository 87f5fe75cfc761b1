/*
 * Links navigator selections to open authorization editors in both directions. activateEditor
 * builds an EDIT-mode input for a selected role or user resource. It uses that input only to look
 * up an open editor through the inputs' equality and brings a match to the front; it never opens
 * an editor. findSelection maps an authorization editor input back to its object resource, so the
 * navigator can select it.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.editor.role.RoleDefEditorInput;
import com.sap.ndb.studio.authorization.editor.user.UserDefEditorInput;
import com.sap.ndb.studio.authorization.internal.AuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.internal.RoleResource;
import com.sap.ndb.studio.authorization.internal.UserResource;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.ILinkHelper;

/**
 * AuthObjectLinkHelper example implementation of an ILinkHelper different types of objects can be linked to
 * editors by extending the extension point org.eclipse.ui.navigator.linkHelper
 * 
 */
public class AuthObjectLinkHelper implements ILinkHelper
{

   /**
    * {@inheritDoc}
    * 
    * @see org.eclipse.ui.navigator.ILinkHelper#activateEditor(org.eclipse.ui.IWorkbenchPage,
    *      org.eclipse.jface.viewers.IStructuredSelection)
    */
   public void activateEditor(IWorkbenchPage aPage, IStructuredSelection aSelection)
   {
      // A null or empty selection does nothing.
      if (aSelection == null || aSelection.isEmpty())
         return;

      if (aSelection.getFirstElement() instanceof AuthorizationConnectionResource)
      {
         IEditorInput input = null;
         AuthorizationConnectionResource authResource = (AuthorizationConnectionResource) aSelection
               .getFirstElement();

         // Only role and user resources are handled; any other connection resource returns without
         // action.
         if (authResource instanceof RoleResource)
         {
            // The extra arguments are null because this input only serves as a lookup key.
            // Equality compares just the object resource and its mode.
            input = new RoleDefEditorInput(AuthorizationEditorInput.Action.EDIT, (RoleResource) aSelection.getFirstElement(), null, null);
         }
         else if (authResource instanceof UserResource)
         {
            input = new UserDefEditorInput(AuthorizationEditorInput.Action.EDIT, (UserResource) aSelection.getFirstElement(), null, null, null);
         }
         else
         {
            return;
         }

         IEditorPart editor = null;

         // If no open editor matches, nothing happens.
         if (input != null && ((editor = aPage.findEditor(input)) != null))
         {
            aPage.bringToTop(editor);
         }

      }

   }

   /**
    * {@inheritDoc}
    * 
    * @see org.eclipse.ui.navigator.ILinkHelper#findSelection(org.eclipse.ui.IEditorInput)
    */
   public IStructuredSelection findSelection(IEditorInput anInput)
   {
      // Inputs of other kinds give an empty selection, so the navigator selects nothing.
      if (anInput instanceof AuthorizationEditorInput)
      {
         return new StructuredSelection(((AuthorizationEditorInput) anInput).getObjectResource());
      }
      return StructuredSelection.EMPTY;
   }
}
