/* Stand-in for the com.sap.ui SWT controls library: contributions to the toolbar of a viewer composite. */
package com.sap.ui.controls.swt.interfaces;

import org.eclipse.swt.widgets.ToolBar;

/**
 * Adds tool items to the action toolbar of a viewer composite.
 */
public interface IToolbarItemsProvider {

	/**
	 * @param toolBar the toolbar to add items to
	 */
	void contributeToToolbar(ToolBar toolBar);
}
