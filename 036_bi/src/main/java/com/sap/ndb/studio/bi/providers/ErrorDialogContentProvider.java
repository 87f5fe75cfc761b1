package com.sap.ndb.studio.bi.providers;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the tree of the error dialog: one row per failed entry, in the order of the input
 * (an array or a collection of the entries). The rows have no children; the message of the
 * selected row is shown beside the tree.
 */
public class ErrorDialogContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		return new Object[0];
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return false;
	}

	@Override
	public void dispose() {
		// nothing to release
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// the elements are read from the input on each refresh
	}
}
