/*
 * Hides tree rows whose parameter caption does not match the current StringMatcher. A group stays
 * visible when any of its descendant parameters matches. When no matcher is set, every row is
 * shown.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;
import com.sap.ui.controls.swt.common.StringMatcher;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Property grid viewer filter considering the parameter caption to match against.
 * 
 */
public class PropertyGridViewerFilter
	extends ViewerFilter {

	/**
	 * Null means no filtering.
	 */
	private StringMatcher matcher = null;


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (matcher == null) {
			return true;
		}
		if (element instanceof GroupNode) {
			GroupNode groupNode = (GroupNode)element;
			// Children are tested with this same method, so nested groups recurse; a group with no
			// children or no matches is hidden.
			for (ParametersDescriptorNode child : groupNode.getChildren()) {
				if (select(viewer, element, child)) {
					return true;
				}
			}
			return false;
		} else {
			if (element instanceof ParameterNode) {
				// A parameter node is a simple wrapper for a parameter
				element = ((ParameterNode) element).getParameter();
			}
			// Elements that are neither groups nor parameters are always kept.
			if (element instanceof Parameter) {
				Parameter parameter = (Parameter)element;
				return matcher.match(parameter.getCaption());
			} else {
				return true;
			}
		}
	}


	public StringMatcher getMatcher() {
		return matcher;
	}


	public void setMatcher(StringMatcher matcher) {
		this.matcher = matcher;
	}

}
