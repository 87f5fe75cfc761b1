/*
 * Feeds the validity table from the wrapper list given as viewer input; inputChanged stores the
 * list, and getElements, ignoring its argument, returns it as an array, so input must be set
 * first.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider of validity table
 * 
 */
class ValidityTableContentProvider implements IStructuredContentProvider {
	private List<ValidityCompositeObjectWrapper> validities;

	@Override
	public void dispose() {
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		validities = (List) newInput;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return validities.toArray();
	}

}
