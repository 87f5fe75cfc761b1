package com.sap.ndb.studio.modeler.quickview.packagedefaultschema;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the package choice when packages are presented flat: each package name with the
 * package icon.
 */
public class TargetAnalyticalFlatObjectLabelProvider extends LabelProvider {

	@Override
	public Image getImage(Object element) {
		return FrameworkIcons.Small.getPackage(true);
	}

	@Override
	public String getText(Object element) {
		return element == null ? "" : element.toString(); //$NON-NLS-1$
	}
}
