package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.accesscontrol.ApplicationPrivilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

/**
 * Supplies only the button IDs for the application privileges tab. All other toolbar behaviour
 * comes from the base class.
 */
public class ApplicationPrivilegesToolBarItemProvider extends AbstractPrivilegesToolBarItemProvider<ApplicationPrivilege, ApplicationPrivilege, ApplicationPrivilege> {

   /**
    * Constructor
    * 
    * @param parent the parent of this provider
    * @param navItem the navigator item to which the content will be related
    */
   public ApplicationPrivilegesToolBarItemProvider(MessageHeaderFormEditor parent, ApplicationPrivilegesNavigatorItem navItem, AbstractAuthorizationTreeCompositeWrapper<ApplicationPrivilege, ApplicationPrivilege, ApplicationPrivilege> viewer,
         Principal principal) {
      super(parent, navItem, viewer, principal);
   }

   /**
    * Get the remove button Id
    * 
    * @return remove button Id
    */
   protected String getRemoveButtonId() {
      // Keep the appprivsection prefix shared with the add button and the tree control, so this
      // section's IDs stay apart from those of other sections.
      return "com.sap.ndb.studio.authorization.editor.appprivsection.removebutton";
   }
   
   /**
    * Get the add button Id
    * 
    * @return add button Id
    */
   protected String getAddButtonId() {
      return "com.sap.ndb.studio.authorization.editor.appprivsection.addbutton";
   }


}
