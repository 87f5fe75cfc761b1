/* Stand-in for the com.sap.ui SWT controls library: the listener of panel headers. */
package com.sap.ui.controls.swt.composites.panels;

/**
 * Notified of clicks on the header of a panel.
 */
public interface PanelListener {

	/**
	 * The header was clicked outside its images.
	 *
	 * @param source the panel
	 */
	void headerClicked(Object source);

	/**
	 * The header was double-clicked.
	 *
	 * @param source the panel
	 */
	void headerDoubleClicked(Object source);

	/**
	 * The image at the left of the header was clicked.
	 *
	 * @param source the panel
	 */
	void leftImageClicked(Object source);

	/**
	 * The image at the right of the header (the collapse button of a collapsible panel) was
	 * clicked.
	 *
	 * @param source the panel
	 */
	void rightImageClicked(Object source);
}
