/*
 * Labels filter categories in a JFace viewer: the text is the element's toString value, and the
 * icon is picked by comparing that string, ignoring case, with localized category names.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class FilterLabelProvider extends LabelProvider {

	/**
	 * Returns the text.
	 */
	@Override
	public String getText(Object element) {
		return element.toString();
	}

	/**
	 * Returns the image.
	 */
	@Override
	public Image getImage(Object element) {
		// Every branch compares the element's toString result, so any element whose text matches a
		// category name gets that icon. Calculated, plain and restricted columns all share the
		// column icon, and an unmatched name yields no image.
		if (element.toString().equalsIgnoreCase(Messages.ATTRIBUTES_XTXT)) {
			return FrameworkIcons.Small.getAttribute(true);
		} else if (element.toString().equalsIgnoreCase(Messages.KEY_ATTRIBUTES_XTXT)) {
			return FrameworkIcons.Small.getKeyAttribute(true);
		} else if (element.toString().equalsIgnoreCase(Messages.MEASURES_XTXT)) {
			return FrameworkIcons.Small.getMeasure(true);
		} else if (element.toString().equalsIgnoreCase(Messages.CALCULATED_COLUMNS_XTXT)) {
			return FrameworkIcons.Small.getColumnIcon(true);
		} else if (element.toString().equalsIgnoreCase(Messages.COLUMNS_XTXT)) {
			return FrameworkIcons.Small.getColumnIcon(true);
		} else if (element.toString().equalsIgnoreCase(Messages.RESTRICTED_COLUMNS_XTXT)) {
			return FrameworkIcons.Small.getColumnIcon(true);
		}
		return null;
	}
}
