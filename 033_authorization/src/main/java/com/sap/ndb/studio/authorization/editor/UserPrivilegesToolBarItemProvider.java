package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

/**
 * Binds the generic toolbar provider to user privileges: Privilege entries, FoundPrincipal lookups
 * and the Privileges container. This subclass only supplies the button ids.
 */
public class UserPrivilegesToolBarItemProvider extends AbstractPrivilegesToolBarItemProvider<Privilege, FoundPrincipal, Privileges>
{

/**
 * Creates new instance of {@link UserPrivilegesToolBarItemProvider}
 * 
 * @param parent
 *            {@link MessageHeaderFormEditor} that hosts the nav item
 * @param item
 *            {@link UserPrivilegesNavigatorItem}
 * @param viewer
 *            {@link AbstractAuthorizationTreeCompositeWrapper}
 * @param principal
 *            {@link Principal}
 */
public UserPrivilegesToolBarItemProvider(final MessageHeaderFormEditor parent, final UserPrivilegesNavigatorItem item, final AbstractAuthorizationTreeCompositeWrapper<Privilege, FoundPrincipal, Privileges> viewer,
    final Principal principal)
{
	super(parent, item, viewer, principal);
}

@Override
protected String getRemoveButtonId()
{
	// The add and remove buttons of the user privilege section are told apart by these fixed ids.
	return "com.sap.ndb.studio.authorization.editor.userprivsection.removebutton";
}

@Override
protected String getAddButtonId()
{
	return "com.sap.ndb.studio.authorization.editor.userprivsection.addbutton";
}

}
