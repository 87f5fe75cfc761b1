package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.modeler.providers.NodeTreeContentProvider;

import java.util.List;

/**
 * Tree of users and roles nodes, or of the secured models below the content node: the input list
 * holds the top nodes, and each node has its child nodes below it.
 */
public class UsersRolesTreeContentProvider extends NodeTreeContentProvider {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof UsersRolesNode) {
			List<UsersRolesNode> children = ((UsersRolesNode) parentElement).getChildren();
			if (children != null) {
				return children.toArray();
			}
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return element instanceof UsersRolesNode ? ((UsersRolesNode) element).getParent() : null;
	}
}
