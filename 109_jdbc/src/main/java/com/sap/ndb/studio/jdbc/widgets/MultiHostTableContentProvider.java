package com.sap.ndb.studio.jdbc.widgets;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Provides multi host content for a connection from connection properties.
 */
class MultiHostTableContentProvider implements IStructuredContentProvider {

	private Object simpleContent;

	@Override
	public void dispose() {
		//Nothing to do here
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Keep a plain string input as the single element
		if (newInput instanceof String) {
			simpleContent = (String) newInput;
		} else {
			simpleContent = null;
		}
	}

	@Override
	public Object[] getElements(Object inputElement) {
		Object[] elements;

		if (inputElement instanceof IJDBCConnectionProps) {
			IJDBCConnectionProps jdbcConectionProperties = (IJDBCConnectionProps) inputElement;
			// Returns one row per system host.
			elements = jdbcConectionProperties.getSystemHosts().toArray();
		} else {
			// Any other input yields exactly one element: the String input, or null if the input
			// was not a String.
			elements = new Object[] { simpleContent } ;
		}

		return elements;
	}
}
