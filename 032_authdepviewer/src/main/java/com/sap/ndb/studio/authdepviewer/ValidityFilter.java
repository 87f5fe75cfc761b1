/*
 * Filters viewer elements by validity: while switched on it keeps only AuthorizationElement items
 * that are not valid on the root path; while off it lets every element through.
 */
package com.sap.ndb.studio.authdepviewer;

import com.sap.ndb.studio.authdepviewer.model.AuthorizationElement;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class ValidityFilter extends ViewerFilter {

	private boolean on = false;


	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (on == false) {
			return true;
		}
		if (element instanceof AuthorizationElement) {
			AuthorizationElement ae = (AuthorizationElement) element;
			return !ae.isValidOnTheRootPath();
		}
		// While on, anything that is not an AuthorizationElement is hidden.
		return false;
	}

	public void filter(boolean filterOn) {
		on = filterOn;
	}

	public void toggle() {
		on = !on;
	}

}
