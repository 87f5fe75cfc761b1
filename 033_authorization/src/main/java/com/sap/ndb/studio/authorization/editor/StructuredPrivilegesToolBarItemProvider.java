/*
 * Supplies the widget ids of the add and remove buttons for the structured-privileges toolbar,
 * bound to the given principal.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.StructuredPrivilege;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

public class StructuredPrivilegesToolBarItemProvider extends
		AbstractPrivilegesToolBarItemProvider<StructuredPrivilege, StructuredPrivilege, StructuredPrivilege> {

	public StructuredPrivilegesToolBarItemProvider(MessageHeaderFormEditor parent, StructuredPrivilegesNavigatorItem container,
			AbstractAuthorizationTreeCompositeWrapper<StructuredPrivilege, StructuredPrivilege, StructuredPrivilege> toolbarContributor,
			final Principal principal) {
		// All four arguments are passed unchanged to the generic provider.
		super(parent, container, toolbarContributor, principal);
	}

	protected String getRemoveButtonId() {
		return "com.sap.ndb.studio.authorization.editor.structprivsection.removebutton";
	}

	protected String getAddButtonId() {
		return "com.sap.ndb.studio.authorization.editor.structprivsection.addbutton";
	}

}
