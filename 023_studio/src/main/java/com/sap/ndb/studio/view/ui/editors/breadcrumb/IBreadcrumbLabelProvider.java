/*
 * Supplies per-element text, image, font, tooltip and colours; BreadcrumbItem applies colours and
 * font only when they are non-null.
 */
package com.sap.ndb.studio.view.ui.editors.breadcrumb;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public interface IBreadcrumbLabelProvider {

	String getText(Object object);
	Image getImage(Object object);
	Font getFont(Object object);
	String getToolTip(Object object);
	Color getForeGroundColor(Object object);
	Color getBackGroundColor(Object object);

}
