/* Stand-in for the com.sap.ui SWT controls library: the listener of tab bands. */
package com.sap.ui.controls.swt.composites.tabs;

/**
 * Notified of what the user does with the tabs of a band. Closing, renaming and moving are only
 * requested: the listener carries them out.
 */
public interface TabFolderListener {

	/**
	 * A tab was selected.
	 */
	void tabItemSelected(Object source, ITabItem item, int index);

	/**
	 * The close button of a tab was pressed.
	 */
	void tabItemClosed(Object source, ITabItem item, int index);

	/**
	 * The user typed a new name for a tab.
	 */
	void tabItemRenamed(Object source, ITabItem item, int index, String newName);

	/**
	 * The user dragged a tab to another position; -1 as new index means after the last tab.
	 */
	void tabItemMoved(Object source, ITabItem item, int oldIndex, int newIndex);
}
