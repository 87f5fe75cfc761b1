package com.sap.ndb.studio.flowgraph.ui.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

/**
 * A pop-up menu at the mouse pointer that asks the user to choose one of a list of items, for
 * example the kind of a table dropped onto a flowgraph. The items are labelled by the given label
 * provider; {@link #show(Shell)} waits until the menu closes.
 *
 * @param <T> the type of the items
 */
public class PopupMenuList<T> {

	private final List<T> items;
	private final ILabelProvider labelProvider;
	private T result;

	public PopupMenuList(List<T> items, ILabelProvider labelProvider) {
		this.items = new ArrayList<T>(items);
		this.labelProvider = labelProvider;
	}

	/**
	 * Shows the menu and waits until it closes.
	 *
	 * @return <code>true</code> if the user chose an item, <code>false</code> if the menu was
	 *         dismissed
	 */
	public boolean show(Shell shell) {
		result = null;
		final Display display = shell.getDisplay();
		Menu menu = new Menu(shell, SWT.POP_UP);
		for (final T item : items) {
			MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
			menuItem.setText(labelProvider.getText(item));
			menuItem.setImage(labelProvider.getImage(item));
			menuItem.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					result = item;
				}
			});
		}
		menu.setLocation(display.getCursorLocation());
		menu.setVisible(true);
		while (!menu.isDisposed() && menu.isVisible()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		// The selection of an item arrives after the menu is hidden.
		while (display.readAndDispatch()) {
			// dispatch the pending events
		}
		if (!menu.isDisposed()) {
			menu.dispose();
		}
		return result != null;
	}

	/**
	 * The item the user chose, <code>null</code> if none.
	 */
	public T getResult() {
		return result;
	}

}
