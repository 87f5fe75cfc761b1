/*
 * Supplies the widget ids of the add and remove buttons on the SQL privileges tree toolbar. The
 * rest of the toolbar behaviour comes from AbstractPrivilegesToolBarItemProvider.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

public class SqlPrivilegesToolBarItemProvider extends AbstractPrivilegesToolBarItemProvider<Privilege, FoundCatalogObject, Privileges> {

	public SqlPrivilegesToolBarItemProvider(final MessageHeaderFormEditor editor, final SqlPrivilegesNavigatorItem container,
			final AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundCatalogObject, Privileges> toolbarContributor) {
		// No principal is passed here (null), unlike the structured and system providers.
		super(editor, container, toolbarContributor, null);
	}

	protected String getRemoveButtonId() {
		return "com.sap.ndb.studio.authorization.editor.sqlprivsection.removebutton";
	}

	protected String getAddButtonId() {
		return "com.sap.ndb.studio.authorization.editor.sqlprivsection.addbutton";
	}

}
