/*
 * Adds a fixed, labelled entry to the authorization tree. It is built through the superclass
 * constructor that takes a label instead of a principal. Callers of getImage and getModelObject
 * must cope with null. Refreshing, with or without a connection, changes nothing.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.ISecurityCockpit;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.swt.graphics.Image;

/**
 * Tree node for the security cockpit; it has no model object and nothing to refresh.
 */
public class SecurityCockpitNode extends AuthorizationObjectResource implements ISecurityCockpit {

	public SecurityCockpitNode(IAuthorizationConnectionResource parent) {
		super(parent, Resources.SECURITY_COCKPIT_TREE_ELEMENT_XTND);
	}

	@Override
	public Image getImage() {
		return null;
	}

	@Override
	public Principal getModelObject() {
		return null;
	}

	@Override
	public void refresh() throws SQLException {

	}

	@Override
	public void refresh(Connection connection) throws SQLException {

	}

}
