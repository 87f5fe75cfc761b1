package com.sap.ndb.studio.view.ui.properties.schema;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of the schema selection dialog. The input is the list of schema folders; each folder lists
 * its schemas as children.
 */
public class SchemaSelectionContentProvider implements ITreeContentProvider {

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

	@Override
	public Object getParent(Object element) {
		return element instanceof TreeNode ? ((TreeNode) element).getParent() : null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof TreeNode && ((TreeNode) element).hasChildren();
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public void dispose() {
	}
}
