package com.sap.ndb.studio.view.ui.properties.schema;

import java.util.Collection;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.TreeNodeContentProvider;

/**
 * Tree of the schema selection dialog. The input is the list of schema folders; each folder lists
 * its schemas as children. Every element of the tree is a {@link TreeNode}, which knows its parent
 * and whether it has children.
 */
public class SchemaSelectionContentProvider extends TreeNodeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof TreeNode) {
			TreeNode[] children = ((TreeNode) parentElement).getChildren();
			if (children != null) {
				return children;
			}
		}
		return new Object[0];
	}
}
