/* Stand-in for the com.sap.ui SWT controls library: the provider of context menus for items of a control. */
package com.sap.ui.controls.swt.interfaces;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;

/**
 * Builds the context menu of an item of a control, such as a tab of a tab band.
 */
public interface IContextMenuProvider {

	/**
	 * @param parent the control that shows the menu
	 * @param index the index of the item under the pointer, or -1 for none
	 * @return the menu to show, or null for none
	 */
	Menu getContextMenu(Composite parent, int index);
}
