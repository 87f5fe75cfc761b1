package com.sap.ndb.planviz.graph.action;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

/**
 * Tool bar button with a drop-down menu: pressing the button runs the default action, the arrow
 * opens a menu with the default action followed by the actions added with
 * {@link #addAction(IAction)}. The button shows the default action's text, tooltip and image.
 */
public class DropDownAction extends Action implements IMenuCreator {

	private final IAction defaultAction;

	private final List<IAction> actions = new ArrayList<IAction>();

	private Menu menu;

	/**
	 * @param defaultAction the action run by the button and listed first in the menu
	 */
	public DropDownAction(IAction defaultAction) {
		super(defaultAction.getText(), IAction.AS_DROP_DOWN_MENU);
		this.defaultAction = defaultAction;
		setToolTipText(defaultAction.getToolTipText());
		setImageDescriptor(defaultAction.getImageDescriptor());
		setMenuCreator(this);
		actions.add(defaultAction);
	}

	/**
	 * Adds an action to the end of the drop-down menu.
	 */
	public void addAction(IAction action) {
		actions.add(action);
	}

	@Override
	public void run() {
		defaultAction.run();
	}

	@Override
	public Menu getMenu(Control parent) {
		disposeMenu();
		menu = new Menu(parent);
		for (IAction action : actions) {
			new ActionContributionItem(action).fill(menu, -1);
		}
		return menu;
	}

	@Override
	public Menu getMenu(Menu parent) {
		return null;
	}

	@Override
	public void dispose() {
		disposeMenu();
	}

	private void disposeMenu() {
		if (menu != null && !menu.isDisposed()) {
			menu.dispose();
		}
		menu = null;
	}
}
