package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.actions.AbstractPrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.actions.ApplicationPrivilegesSelectionAction;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Tab listing the application privileges of one principal. The base class is parameterized with
 * ApplicationPrivilege for all three of its type arguments.
 */
public class ApplicationPrivilegesNavigatorItem extends AbstractPrivilegesNavigatorItem<ApplicationPrivilege, ApplicationPrivilege, ApplicationPrivilege> implements ISelectionChangedListener {

      
   /**
    * Short tab ID returned by getTabId. It is separate from the longer control identifier returned
    * by getTabIdentifier.
    */
   private static String TAB_ID = "application.privileges"; //$NON-NLS-1$

   /**
    * Constructor
    * 
    * @param editor
    * @param parent
    * @param toolkit
    * @param principal
    */
   public ApplicationPrivilegesNavigatorItem(AbstractAuthorizationObjectEditor editor, AbstractNavigator parent, FormToolkit toolkit, Principal principal) {
      super(editor, parent, toolkit, principal, Resources.APPLICATION_PRIVILGES_XTBS);
   }



   @Override
   protected String getPrivilegeColumnName() {
      return Resources.ApplicationPrivilege_XTIT;
   }

   /**
    * Get the tab identifier
    * 
    * @return String
    */
   @Override
   protected String getTabIdentifier() {
      // Uses the same appprivsection prefix as the add and remove button IDs of
      // ApplicationPrivilegesToolBarItemProvider.
      return "com.sap.ndb.studio.authorization.editor.appprivsection.privilegestreeControl";
   }

   @Override
   protected AbstractPrivilegesToolBarItemProvider<ApplicationPrivilege, ApplicationPrivilege, ApplicationPrivilege> getToolBarItemProvider() {
      // A new provider is built on every call, wired to this item's editor, tree composite and
      // principal.
      return new ApplicationPrivilegesToolBarItemProvider(mEditor, this, mPrivilegesTreeViewerComposite, mPrincipal);
   }

   /**
    * Get the tab ID
    * 
    * @return the tab ID
    */
   @Override
   protected String getTabId() {
      return TAB_ID;
   }

   /**
    * Get the description image for this tab
    * 
    * @return the description image for this tab
    */
   @Override
   protected Image getViewerImage() {
      return Images.IMAGES_OBJ16.ANALYTIC_PRIVILEGE.image();
   }

   /**
    * Get the privilege selection action
    * 
    * @return the action adding application privileges
    */
   @Override
   public AbstractPrivilegesSelectionAction<ApplicationPrivilege, ApplicationPrivilege, ApplicationPrivilege> getPrivilegeSelectionAction() {
      // Returns a new action on every call, bound to the principal this item was created for.
      return new ApplicationPrivilegesSelectionAction(Resources.Add_ApplicationPrivilege_XMIT, mPrincipal);
   }



}
