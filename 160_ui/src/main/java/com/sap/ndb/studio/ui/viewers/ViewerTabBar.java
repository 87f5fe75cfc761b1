package com.sap.ndb.studio.ui.viewers;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * A row of tabs above a viewer, one per view of its content. Each tab can carry data (e.g. the
 * kind of view it stands for).
 */
public class ViewerTabBar extends CTabFolder {

	public ViewerTabBar(Composite parent, String[] names, int style) {
		super(parent, style | SWT.FLAT);
		for (String name : names) {
			new CTabItem(this, SWT.NONE).setText(name);
		}
	}

	/**
	 * Attaches data to the tab at the index.
	 */
	public void setData(int index, Object data) {
		getItem(index).setData(data);
	}

	/**
	 * @return the data of the tab at the index, or null if the index is out of range
	 */
	public Object getData(int index) {
		if (index < 0 || index >= getItemCount()) {
			return null;
		}
		return getItem(index).getData();
	}

	/**
	 * Selects the tab at the index, scrolls it into view and tells the selection listeners, as a
	 * click on the tab would.
	 */
	public void showSelection(int index) {
		if (index < 0 || index >= getItemCount()) {
			return;
		}
		boolean changed = getSelectionIndex() != index;
		setSelection(index);
		showSelection();
		if (changed) {
			Event event = new Event();
			event.item = getItem(index);
			notifyListeners(SWT.Selection, event);
		}
	}
}
