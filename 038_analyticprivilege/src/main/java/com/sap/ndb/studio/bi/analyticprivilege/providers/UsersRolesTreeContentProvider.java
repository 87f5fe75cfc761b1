package com.sap.ndb.studio.bi.analyticprivilege.providers;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of users and roles nodes, or of the secured models below the content node: the input list
 * holds the top nodes, and each node has its child nodes below it.
 */
public class UsersRolesTreeContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof List<?>) {
			return ((List<?>) inputElement).toArray();
		}
		return getChildren(inputElement);
	}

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

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
