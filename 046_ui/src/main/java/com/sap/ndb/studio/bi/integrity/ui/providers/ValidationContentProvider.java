package com.sap.ndb.studio.bi.integrity.ui.providers;

import com.sap.ndb.studio.bi.integrity.ui.log.ValidateResultSet;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree content of the validation log: the input is the list of {@link ValidateResultSet} entries
 * of the checked models, and each entry's children are its findings.
 */
public class ValidationContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		return new Object[0];
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ValidateResultSet) {
			return ((ValidateResultSet) parentElement).getChildren().toArray();
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof ValidateResultSet) {
			ValidateResultSet parent = ((ValidateResultSet) element).getParent();
			// A root entry is its own parent.
			return parent == element ? null : parent;
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof ValidateResultSet && ((ValidateResultSet) element).hasChildren();
	}

	@Override
	public void dispose() {
		// nothing to dispose
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// the input is read on each call
	}
}
