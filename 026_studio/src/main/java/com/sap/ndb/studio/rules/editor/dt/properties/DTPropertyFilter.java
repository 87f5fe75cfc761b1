/*
 * Accepts every element, so the decision table property section applies to any selection.
 */
package com.sap.ndb.studio.rules.editor.dt.properties;

import org.eclipse.jface.viewers.IFilter;

public class DTPropertyFilter implements IFilter {
	@Override
	public boolean select(Object element) {
		return true;
	}
}
