/*
 * Supplies the widget ids of the add and remove buttons for the system-privileges toolbar.
 * SystemPrivilegesNavigatorItem switches delete on or off through this provider.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.SystemPrivilege;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import org.eclipse.emf.common.util.Enumerator;

public class SystemPrivilegesToolBarItemProvider extends AbstractPrivilegesToolBarItemProvider<SystemPrivilege, Enumerator, SystemPrivilege> {

	public SystemPrivilegesToolBarItemProvider(final MessageHeaderFormEditor editor,
			final SystemPrivilegesNavigatorItem container,
			final AbstractAuthorizationTreeCompositeWrapper<SystemPrivilege, Enumerator, SystemPrivilege> toolbarContributor,
			final Principal principal) {
		// All four arguments are passed unchanged to the generic provider.
		super(editor, container, toolbarContributor, principal);
	}

	protected String getRemoveButtonId() {
		return "com.sap.ndb.studio.authorization.editor.sysprivsection.removebutton";
	}

	protected String getAddButtonId() {
		return "com.sap.ndb.studio.authorization.editor.sysprivsection.addbutton";
	}
}
