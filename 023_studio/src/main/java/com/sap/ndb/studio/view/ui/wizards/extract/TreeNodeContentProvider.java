package com.sap.ndb.studio.view.ui.wizards.extract;

import com.sap.ndb.studio.view.ui.providers.ChildListTreeContentProvider;

import java.util.Collection;

/**
 * Tree of the extract wizard's sources: the input is the list of source nodes (one per data
 * source), and each node lists its columns.
 */
public class TreeNodeContentProvider extends ChildListTreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		return getChildren(inputElement);
	}

	@Override
	protected Collection<?> getChildList(Object parentElement) {
		return parentElement instanceof TreeNode ? ((TreeNode) parentElement).getChildren() : null;
	}

	@Override
	public Object getParent(Object element) {
		return element instanceof TreeNode ? ((TreeNode) element).getParent() : null;
	}
}
