package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

/**
 * Concrete implementation of {@link ToolBarItemProvider} that provide tool bar items for the
 * Roles SubType section in an authorization editor
 */
public class RoleSectionToolBarItemProvider extends AbstractPrivilegesToolBarItemProvider <GrantedRole, FoundPrincipal, GrantedRole>{

	/**
	 * Uses the same type arguments as the roles tree wrapper so it can receive that composite. It
	 * differs from the base only in its button ids.
	 */
	public RoleSectionToolBarItemProvider(final MessageHeaderFormEditor parent,
			  final RolesNavigatorItem navItem, 
			  final AbstractAuthorizationTreeCompositeWrapper<GrantedRole, FoundPrincipal, GrantedRole> viewer, 
			  Principal principal) {
		super(parent, navItem, viewer, principal);
	}

	/** 
	 * supply the delete button id for the RoleSection
	 */
	@Override
	protected String getRemoveButtonId() {
		// RolesNavigatorItem enables and disables this provider's delete button from the tree
		// selection.
		return "com.sap.ndb.studio.authorization.editor.rolessection.removebutton";
	}

	/** 
	 * supply the add button id for the RoleSection
	 */
	@Override
	protected String getAddButtonId() {
		return "com.sap.ndb.studio.authorization.editor.rolessection.addbutton";
	}

}
