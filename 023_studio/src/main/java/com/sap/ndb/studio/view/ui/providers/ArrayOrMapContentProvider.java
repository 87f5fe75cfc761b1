package com.sap.ndb.studio.view.ui.providers;

import java.util.Map;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Lists the entries of an array or a collection, as an {@link ArrayContentProvider} does, and the
 * values of a map, in the map's order. Any other input has no elements.
 */
public class ArrayOrMapContentProvider extends ArrayContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Map<?, ?>) {
			return ((Map<?, ?>) inputElement).values().toArray();
		}
		return super.getElements(inputElement);
	}
}
