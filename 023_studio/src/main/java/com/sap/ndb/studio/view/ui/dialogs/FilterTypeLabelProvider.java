/*
 * Supplies labels and icons for filter type entries in a JFace viewer: the text is the element's
 * toString, and the icon is picked by a case-insensitive match of that text against localized
 * category labels.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

class FilterTypeLabelProvider extends LabelProvider {
	public String getText(Object element) {
		return element.toString();
	}

	/*
	 * getting correct icons for filter type
	 */
	public Image getImage(Object element) {
		// Calculated, plain and restricted columns all share the column icon; text matching no
		// label gets null, so the entry shows no image.
		if (element.toString().equalsIgnoreCase(Messages.ATTRIBUTES_XTXT)) {
			return FrameworkIcons.Small.getAttribute(true);
		} else if(element.toString().equalsIgnoreCase(Messages.KEY_ATTRIBUTES_XTXT)) {
			return FrameworkIcons.Small.getKeyAttribute(true);
		} else if(element.toString().equalsIgnoreCase(Messages.MEASURES_XTXT)){
			return FrameworkIcons.Small.getMeasure(true);
		} else if(element.toString().equalsIgnoreCase(Messages.CALCULATED_COLUMNS_XTXT)){
			return FrameworkIcons.Small.getColumnIcon(true);
		} else if(element.toString().equalsIgnoreCase(Messages.COLUMNS_XTXT)){
			return FrameworkIcons.Small.getColumnIcon(true) ;
		} else if(element.toString().equalsIgnoreCase(Messages.RESTRICTED_COLUMNS_XTXT)){
			return FrameworkIcons.Small.getColumnIcon(true);
		}
		return null;
	}
}
