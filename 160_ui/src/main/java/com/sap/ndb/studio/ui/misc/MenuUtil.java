package com.sap.ndb.studio.ui.misc;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;

public class MenuUtil {

	/**
	 * Creates a new menu manager that adds the default menu groups
	 * each time the context menu is shown.
	 */
	public static MenuManager createContextMenu() {
		MenuManager menuMgr = new MenuManager();
		// The menu is emptied before each showing, so the listener recreates the group separators
		// every time. Contributions are placed by these group ids, in this order.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {

			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Separator("group.open"));
				manager.add(new Separator("group.tasks"));
				manager.add(new Separator("group.tasks1"));
				manager.add(new Separator("group.tasks2"));
				manager.add(new Separator("group.tasks3"));
				manager.add(new Separator("group.refresh"));
				manager.add(new Separator("group.properties"));
			}
		});
		return menuMgr;
	}
}
