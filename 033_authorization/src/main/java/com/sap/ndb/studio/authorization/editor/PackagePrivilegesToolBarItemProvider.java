/*
 * Toolbar provider for the package privilege section. It fixes the generic provider to Privilege,
 * FoundPackage and Privileges, and supplies the widget ids for the section's add and remove
 * buttons.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

public class PackagePrivilegesToolBarItemProvider extends AbstractPrivilegesToolBarItemProvider<Privilege, FoundPackage, Privileges> {

	public PackagePrivilegesToolBarItemProvider(MessageHeaderFormEditor parent, PackagePrivilegesNavigatorItem navItem,
			AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundPackage, Privileges> viewer) {
		super(parent, navItem, viewer, null);
	}

	@Override
	protected String getRemoveButtonId() {
		// Both ids share the packageprivsection prefix that PackagePrivilegesComposite also uses
		// for its widget names.
		return "com.sap.ndb.studio.authorization.editor.packageprivsection.removebutton"; //$NON-NLS-1$
	}

	@Override
	protected String getAddButtonId() {
		return "com.sap.ndb.studio.authorization.editor.packageprivsection.addbutton"; //$NON-NLS-1$
	}

}
