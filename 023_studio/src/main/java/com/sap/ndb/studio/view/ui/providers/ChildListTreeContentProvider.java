package com.sap.ndb.studio.view.ui.providers;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Base of the tree content providers whose nodes give their children as a collection. The
 * top-level elements are the children of the input, a node has children when its collection is not
 * empty, and no node knows its parent unless a subclass says so.
 */
public abstract class ChildListTreeContentProvider implements ITreeContentProvider {

	/**
	 * The children of the given node, in their order; null or empty where it has none.
	 */
	protected abstract Collection<?> getChildList(Object parentElement);

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		Collection<?> children = getChildList(parentElement);
		return children != null ? children.toArray() : new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}
}
