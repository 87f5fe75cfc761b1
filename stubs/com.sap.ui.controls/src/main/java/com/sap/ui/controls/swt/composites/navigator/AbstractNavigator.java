/* Stand-in for the com.sap.ui SWT controls library: the base of the navigators. */
package com.sap.ui.controls.swt.composites.navigator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A composite that lets the user move between items. Items add themselves when they are created;
 * the control of an item is created the first time the navigator shows it, in a container made
 * by the navigator.
 */
public abstract class AbstractNavigator extends Composite {

	private final List<INavigatorItem> items = new ArrayList<INavigatorItem>();

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public AbstractNavigator(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Adds an item; called by the item.
	 */
	void addItem(INavigatorItem item) {
		items.add(item);
		itemAdded(item);
	}

	/**
	 * @return the items in the order they were added
	 */
	List<INavigatorItem> getItems() {
		return new ArrayList<INavigatorItem>(items);
	}

	/**
	 * Called when an item was added, to give it a place in the navigator.
	 */
	abstract void itemAdded(INavigatorItem item);

	/**
	 * Called when the image or tooltip of an item changed.
	 */
	abstract void itemChanged(INavigatorItem item);

	/**
	 * Creates the control of an item in a container, once.
	 */
	static void ensureControl(INavigatorItem item, Composite container) {
		Control control = item.getControl();
		if ((control == null || control.isDisposed()) && !container.isDisposed()) {
			item.createControl(container);
			container.layout(true, true);
		}
	}

	/**
	 * @return a container for the control of an item, filled by the control
	 */
	static Composite createContainer(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		FillLayout layout = new FillLayout();
		container.setLayout(layout);
		container.setBackgroundMode(SWT.INHERIT_DEFAULT);
		return container;
	}
}
