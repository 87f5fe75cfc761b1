package com.sap.ndb.studio.flowgraph.ui.expression.descriptors;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree content of the functions offered by the expression editor. The input is the list of
 * function categories; a category is a container node whose nodes are its functions.
 */
public class FunctionsContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		return NO_CHILDREN;
	}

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

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
