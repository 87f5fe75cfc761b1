/*
 * Builds the tree shown in the decision-table pane. A DTViewContext input becomes one root
 * DTModelNode that wraps it, and JFace TreeNode elements report their own children. getElements
 * delegates to getChildren, so top-level and nested lookups follow the same path.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.TreeNodeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class DTPaneContentProvider extends TreeNodeContentProvider {

	IViewContext context = null;

	public DTPaneContentProvider(IViewContext context) {
		this.context = context;
	}

	@Override
	public Object[] getChildren(Object inputElement) {
		// The root array always holds exactly one node, and each call builds a new wrapper around
		// the context.
		if (inputElement instanceof DTViewContext) {
			DTViewContext viewContext = (DTViewContext) inputElement;
			List<Object> objects = new ArrayList<Object>();
			objects.add(new DTModelNode(viewContext));
			return objects.toArray();
		} else if (inputElement instanceof TreeNode) {
			return ((TreeNode) inputElement).getChildren();
		}
		// Any other element type yields null rather than an empty array.
		return null;
	}

	@Override
	public Object getParent(Object element) {
		// Parents are never reported for any element.
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof TreeNode) {
			return ((TreeNode) element).hasChildren();
		}
		// Elements that are not TreeNodes, such as the DTViewContext input, are always treated as
		// having children.
		return true;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public void dispose() {
		// not used
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// not used
	}
}
