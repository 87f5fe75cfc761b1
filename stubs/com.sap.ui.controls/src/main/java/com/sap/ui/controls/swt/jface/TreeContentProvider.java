/*
 * Stand-in for the com.sap.ui SWT controls library: the base tree content provider that subclasses
 * complete with their own getChildren.
 */
package com.sap.ui.controls.swt.jface;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree content provider whose root elements are the elements of a collection or array input (any
 * other input is asked for its children). Subclasses give the children; an element has children
 * when getChildren returns some.
 */
public class TreeContentProvider implements ITreeContentProvider {

	/** {@inheritDoc} */
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		if (inputElement == null) {
			return new Object[0];
		}
		return getChildren(inputElement);
	}

	/** {@inheritDoc} */
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Collection<?>) {
			return ((Collection<?>) parentElement).toArray();
		}
		if (parentElement instanceof Object[]) {
			return (Object[]) parentElement;
		}
		return new Object[0];
	}

	/** {@inheritDoc} */
	public Object getParent(Object element) {
		return null;
	}

	/** {@inheritDoc} */
	public boolean hasChildren(Object element) {
		Object[] children = getChildren(element);
		return children != null && children.length > 0;
	}

	/** {@inheritDoc} */
	public void dispose() {
		// holds no resources
	}

	/** {@inheritDoc} */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// the elements are read from the input on every request
	}
}
