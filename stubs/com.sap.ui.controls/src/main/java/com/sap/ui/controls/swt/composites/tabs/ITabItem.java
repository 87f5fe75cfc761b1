/* Stand-in for the com.sap.ui SWT controls library: a tab of a tab band. */
package com.sap.ui.controls.swt.composites.tabs;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A tab: its text, image, tooltip and look, whether it can be closed and dragged, and the control
 * it stands for.
 */
public interface ITabItem {

	/** @return the text of the tab */
	String getText();

	/** @param text the new text of the tab */
	void setText(String text);

	/** @return the image of the tab, or null */
	Image getImage();

	/** @return the tooltip of the tab, or null */
	String getTooltipText();

	/** @return true if the tab shows a close button */
	boolean isCloseable();

	/** @return true if the tab can be dragged to another position */
	boolean isDraggable();

	/** @return the width of the tab in pixels, or -1 to fit its content */
	int getWidth();

	/** @return the text colour of the tab, or null for the band's */
	RGB getColor();

	/** @return the text colour of the selected tab, or null for the band's */
	RGB getSelectionColor();

	/** @return the font of the tab, or null for the band's */
	Font getFont();

	/** @return the font of the selected tab, or null for the band's */
	Font getSelectionFont();

	/**
	 * Creates the control the tab stands for.
	 *
	 * @param parent the parent of the control
	 */
	void createControl(Composite parent);

	/** @return the control the tab stands for, or null */
	Control getControl();

	/** Gives the focus to the control of the tab. */
	void setFocus();
}
