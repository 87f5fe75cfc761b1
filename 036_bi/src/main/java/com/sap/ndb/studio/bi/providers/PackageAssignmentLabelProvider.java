/*
 * Renders package assignment rows from PackageTableWrapper objects. Column 0 is a checkbox drawn
 * as an on or off image from isSelected, column 1 is the package icon and name, and column 2 is
 * the delivery unit text.
 */
package com.sap.ndb.studio.bi.providers;

import com.sap.ndb.studio.bi.navigator.decorator.InformationModelerLabelDecorator;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;

public class PackageAssignmentLabelProvider extends LabelProvider implements ITableLabelProvider{

	PackageTableWrapper packageWrapper;
	Button checkBox;

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		
			
		Image image = null;
		// The row is kept in a field here, but getColumnText uses its own local variable. Every
		// element must be a PackageTableWrapper or the cast throws.
		packageWrapper = (PackageTableWrapper) element;
		
		switch (columnIndex) {
		case 0:
			// Reads the package-private flag directly, so it reflects whatever setIsSelected last
			// stored.
			if (packageWrapper.isSelected) {
				image = FrameworkIcons.Small.getCheckboxOn(true);				
			} else {				
				image = FrameworkIcons.Small.getCheckboxOff(true);				
			}
			break;
		case 1:
			image = InformationModelerLabelDecorator.getPackageImageWithOverlay(image, packageWrapper.getiRepositoryFolder());
			break;
		default:
			break;
		}
		return image;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null) {
			return ""; //$NON-NLS-1$
		}
		String data = ""; //$NON-NLS-1$
		PackageTableWrapper packageWrapper = (PackageTableWrapper) element;

		switch (columnIndex) {
		case 0:
			// Column 0 shows only the checkbox image and no text.
			break;
		case 1:
			data = packageWrapper.getName();
			break;
		case 2:
			data = packageWrapper.getDeliveryUnit();
			break;
		default:
			break;
		}
		return data;
	}
}
