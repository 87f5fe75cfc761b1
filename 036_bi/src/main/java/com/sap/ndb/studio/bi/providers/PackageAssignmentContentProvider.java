package com.sap.ndb.studio.bi.providers;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the package table of the package assignment wizard: the rows are the
 * {@link PackageTableWrapper}s of the input (an array or a collection), in the order given.
 */
public class PackageAssignmentContentProvider implements IStructuredContentProvider {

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
	public void dispose() {
		// nothing to release
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// the elements are read from the input on each refresh
	}
}
