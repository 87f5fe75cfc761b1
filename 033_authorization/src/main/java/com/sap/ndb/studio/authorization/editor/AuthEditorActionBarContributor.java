/*
 * Supplies toolbar actions and status line items for the authorization editors.
 * contributeToStatusLine creates the two status line items; setActiveEditor later fills them, so
 * it must run first. Each time an authorization editor becomes active, setActiveEditor takes its
 * execute and refresh actions, plus the change-password and reactivate-user actions when it is a
 * user editor. It binds each action to that editor and shows the connection and user in the status
 * line. It then adds the actions to the editor's own toolbar manager, skipping any action whose ID
 * is already there. dispose releases the status line items.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.actions.ChangePasswordAction;
import com.sap.ndb.studio.authorization.actions.ExecuteDeployAction;
import com.sap.ndb.studio.authorization.actions.ReactivateUserAction;
import com.sap.ndb.studio.authorization.actions.RefreshAction;
import com.sap.ndb.studio.authorization.editor.user.UserDefEditor;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.ui.editors.statusline.ConnectedUserStatusLineContributionItem;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * Contributes actions for the authorization editors
 */
public class AuthEditorActionBarContributor extends EditorActionBarContributor {

   /**
    * Each setActiveEditor call for an authorization editor replaces the execute and refresh
    * actions. The change-password and reactivate-user actions are set only by additionalActions
    * for a UserDefEditor, so other editors leave the ones set before in place.
    */
   private ExecuteDeployAction m_executeAction;
   private ChangePasswordAction m_changePassword;
   private RefreshAction m_refreshAction;
   private ReactivateUserAction m_reactivateUser;
   private AuthorizationStatusLineContributionItem m_statusLineItem;
   private ConnectedUserStatusLineContributionItem m_connectedUserStatusLineItem;
   /**
    * Identifier given to the connected-user status line item when it is created.
    */
   private static final String STATUS_LINE_ITEM_CONNECTED_USER = "ConnectedUser"; //$NON-NLS-1$;

   @Override
   public void init(IActionBars bars, IWorkbenchPage page) {
      super.init(bars, page);
   }


   /**
    * Runs the base contribution and then adds the authorization actions. setActiveEditor calls it
    * with the active editor's own toolbar manager, not the shared action bars.
    */
   public void contributeToToolBar(IToolBarManager tbm, boolean isMultiAuth) {
      super.contributeToToolBar(tbm);
      internalContributeToToolBar(tbm, isMultiAuth);
   }

   /**
    * Adds, in this order, change password, reactivate user, execute and refresh, each after a
    * separator. Before adding, it scans the toolbar for an item with the same ID and skips the
    * action if one is found. So activating the same editor twice adds the four actions once: on
    * the second call each scan finds its ID and adds nothing.
    */
   private void internalContributeToToolBar(IToolBarManager aToolBarManager, boolean isMultiAuth) {
      boolean contributed;


      // When isMultiAuth is true, the change-password action is left off the toolbar.
      if (!isMultiAuth && m_changePassword != null) {
         // Find the ID to prevent duplicates.
         contributed = false;
         IContributionItem[] contribItem = aToolBarManager.getItems();
         for (int i = 0; i < contribItem.length; i++) {
            // Items without an ID are skipped, so only items with IDs can block an addition.
            if (contribItem[i].getId() != null && contribItem[i].getId().equals(m_changePassword.getId())) {
               contributed = true;
               break;
            }
         }

         if (!contributed) {
            aToolBarManager.add(new Separator());
            aToolBarManager.add(m_changePassword);
         }
      }

      if (m_reactivateUser != null) {
         // Find the ID to prevent duplicates.
         contributed = false;
         IContributionItem[] contribItem = aToolBarManager.getItems();
         for (int i = 0; i < contribItem.length; i++) {
            if (contribItem[i].getId() != null && contribItem[i].getId().equals(m_reactivateUser.getId())) {
               contributed = true;
               break;
            }
         }

         if (!contributed) {
            aToolBarManager.add(new Separator());
            aToolBarManager.add(m_reactivateUser);
         }
      }

      if (m_executeAction != null) {
         // Find the ID to prevent duplicates.
         boolean contibuted = false;
         IContributionItem[] contribItem = aToolBarManager.getItems();
         for (int i = 0; i < contribItem.length; i++) {
            if (contribItem[i].getId() != null && contribItem[i].getId().equals(m_executeAction.getId())) {
               contibuted = true;
               break;
            }
         }

         if (!contibuted) {
            aToolBarManager.add(new Separator());
            aToolBarManager.add(m_executeAction);
         }
      }
      if (m_refreshAction != null) {
         // Find the ID to prevent duplicates.
         boolean contibuted = false;
         IContributionItem[] contribItem = aToolBarManager.getItems();
         for (int i = 0; i < contribItem.length; i++) {
            if (contribItem[i].getId() != null && contribItem[i].getId().equals(m_refreshAction.getId())) {
               contibuted = true;
               break;
            }
         }

         if (!contibuted) {
            aToolBarManager.add(new Separator());
            aToolBarManager.add(m_refreshAction);
         }
      }
   }

   @Override
   public void setActiveEditor(IEditorPart targetEditor) {


      // Other editor types skip all of this and only reach the base setActiveEditor at the end.
      if (targetEditor instanceof AbstractAuthorizationObjectEditor){
         m_executeAction = ((AbstractAuthorizationObjectEditor)targetEditor).getExecuteAction();
         if (m_executeAction != null) {
            m_executeAction.setActiveEditor(targetEditor);
            // Binds the action to the new editor first, then reapplies its enabled state as the
            // action reports it.
            m_executeAction.setEnabled(m_executeAction.isEnabled());
         }
         m_refreshAction = ((AbstractAuthorizationObjectEditor)targetEditor).getRefreshAction();
         if (m_refreshAction != null) {
            m_refreshAction.setActiveEditor(targetEditor);
            m_refreshAction.setEnabled(m_refreshAction.isEnabled());
         }
         additionalActions(targetEditor);
         
         // The status line changes only when the input has an SAP system. The text is the system
         // label, a colon and the connected user, so label X and user U show as "X:U".
         ISAPSystem sapSystem = ((AbstractAuthorizationObjectEditor)targetEditor).getEditorInput().getSapSystem();
         if (sapSystem != null) {
            
            String connectedUserName = ":" + ((AbstractAuthorizationObjectEditor)targetEditor).getConnectedUserName();
            String connectionName = LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.ALL);
            
            m_statusLineItem.setResource(connectionName + connectedUserName, Images.IMAGES_OBJ16.DB_STD.image());
         }

         // Requires contributeToStatusLine to have created this item; it is used without a null
         // check.
         m_connectedUserStatusLineItem.setState();

         IToolBarManager toolBarManager = ((AbstractAuthorizationObjectEditor)targetEditor).getToolBarManager();
         
         // The editor counts as multi-auth when its model object is an AuthenticatedUser, and then
         // change password is not offered.
         boolean isMultiAuth = false;
         IAuthorizationObjectResource authObjResource = ((AbstractAuthorizationObjectEditor)targetEditor).getAuthorizationObject();
         if (authObjResource != null) {
            Object authObj = authObjResource.getModelObject();
            if (authObj instanceof AuthenticatedUser) {
               isMultiAuth = true;
            }
         }
         if (toolBarManager != null) {
            contributeToToolBar(toolBarManager, isMultiAuth);
            // A forced update makes the toolbar show the items just added.
            toolBarManager.update(true);
         }
         
      }

      super.setActiveEditor(targetEditor);
   }

   

   /**
    * Does nothing unless the editor is a UserDefEditor. Enablement of both user actions depends on
    * the input's Action value (NEW, EDIT, SHOW and so on), which is passed to isEnabled.
    */
   public void additionalActions(IEditorPart targetEditor) {
      if (targetEditor instanceof UserDefEditor) {
         UserDefEditor userEdit = (UserDefEditor) targetEditor;

         AuthorizationEditorInput.Action action = userEdit.getEditorInput().mAction;
         m_changePassword = userEdit.getChangePasswordAction();
         if (m_changePassword != null) {
            m_changePassword.setActiveEditor(targetEditor);
            m_changePassword.setEnabled(m_changePassword.isEnabled(action));
         }
         m_reactivateUser = userEdit.getReactivateUserAction();
         if (m_reactivateUser != null) {
            m_reactivateUser.setActiveEditor(targetEditor);
            m_reactivateUser.setEnabled(m_reactivateUser.isEnabled(action));
         }
      }
   }
   
   @Override
   public void dispose() {
      // Disposes and clears both status line items. After this, setActiveEditor would find them
      // null.
      if (m_connectedUserStatusLineItem != null) {
         m_connectedUserStatusLineItem.dispose();
         m_connectedUserStatusLineItem = null;
      }

      if (m_statusLineItem != null) {
         m_statusLineItem.dispose();
         m_statusLineItem = null;
      }
      
      super.dispose();
   }

   @Override
   public void contributeToStatusLine(IStatusLineManager statusLineManager) {
      // The connected-user item is added to the status line before the authorization item that
      // shows the connection and user.
      m_connectedUserStatusLineItem = new ConnectedUserStatusLineContributionItem(STATUS_LINE_ITEM_CONNECTED_USER);
      statusLineManager.add(m_connectedUserStatusLineItem);

      m_statusLineItem = new AuthorizationStatusLineContributionItem();
      statusLineManager.add(m_statusLineItem);
   }
}
