/* Stand-in for the com.sap.ui SWT controls library: an item of a navigator. */
package com.sap.ui.controls.swt.composites.navigator;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * An item of a navigator: a title with an image and tooltip, and a control that the navigator
 * creates in a container when the item is first shown.
 */
public interface INavigatorItem {

	/** @return the title of the item */
	String getText();

	/** @return the image of the item, or null */
	Image getImage();

	/** @return the tooltip of the item, or null */
	String getTooltipText();

	/**
	 * Creates the control of the item.
	 *
	 * @param parent the container the navigator shows the item in
	 */
	void createControl(Composite parent);

	/** @return the control of the item, or null before it is created */
	Control getControl();

	/** Gives the focus to the control of the item. */
	void setFocus();

	/** @return true if the item has unsaved changes */
	boolean isDirty();
}
