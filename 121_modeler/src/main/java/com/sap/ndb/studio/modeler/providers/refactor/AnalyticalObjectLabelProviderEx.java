/*
 * Narrows the navigator's analytical-objects label provider so that the styled text is only the
 * package name for package nodes and empty for every other element, leaving the rest of the
 * inherited labelling as it is.
 */
package com.sap.ndb.studio.modeler.providers.refactor;

import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsLabelProvider;

import org.eclipse.jface.viewers.StyledString;

/**
 * Extension of {@link AnalyticalObjectsLabelProvider} that shows only package names as styled text.
 *
 */
public class AnalyticalObjectLabelProviderEx extends AnalyticalObjectsLabelProvider {

	@Override
	public StyledString getStyledText(Object element) {
		StyledString string = new StyledString();
		if(element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package){
			com.sap.ndb.studio.modeler.base.navigator.impl.Package pkg = (com.sap.ndb.studio.modeler.base.navigator.impl.Package) element;
			string.append(pkg.getName());
		}
		return string;
	}
}
