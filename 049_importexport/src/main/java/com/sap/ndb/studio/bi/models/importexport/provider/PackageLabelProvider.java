/*
 * Labels every table cell with the same package icon and the element's toString text, whatever the
 * column index; a null element throws NullPointerException.
 */
package com.sap.ndb.studio.bi.models.importexport.provider;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class PackageLabelProvider extends BaseLabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {

		return FrameworkIcons.Misc.getPackage(true);
	}

	public String getColumnText(Object element, int columnIndex) {

		return element.toString();
	}

}
