package com.sap.ndb.studio.flowgraph.ui.expression.descriptors;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Tree content of the functions offered by the expression editor. The input is the list of
 * function categories; a category is a container node whose nodes are its functions.
 */
public class FunctionsContentProvider extends ArrayContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ContainerNode) {
			return ((ContainerNode) parentElement).getNodes().toArray();
		}
		return NO_CHILDREN;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof EObject) {
			Object container = ((EObject) element).eContainer();
			return container instanceof ContainerNode ? container : null;
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof ContainerNode && !((ContainerNode) element).getNodes().isEmpty();
	}

}
