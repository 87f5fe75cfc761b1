package com.sap.ndb.studio.modeler.base.dialogs;

import java.util.Collection;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the schema mapping table: the mapping infos of the array (or
 * collection) set as input, one row each.
 */
public class SchemaMappingContentProvider implements IStructuredContentProvider {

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
		// elements are read from the input on each refresh
	}
}
