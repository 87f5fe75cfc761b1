package com.sap.ndb.studio.bi.integrity.ui.providers;

import com.sap.ndb.studio.bi.integrity.ui.log.ValidateResultSet;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Tree content of the validation log: the input is the list of {@link ValidateResultSet} entries
 * of the checked models, and each entry's children are its findings.
 */
public class ValidationContentProvider extends ArrayContentProvider implements ITreeContentProvider {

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
}
