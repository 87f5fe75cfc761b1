/* Stand-in for the com.sap.ui SWT controls library: a navigator that shows one item at a time. */
package com.sap.ui.controls.swt.composites.navigator;

import org.eclipse.swt.widgets.Composite;

/**
 * A navigator that shows one item at a time; the first item added is selected.
 */
public abstract class AbstractSingleNavigator extends AbstractNavigator {

	private INavigatorItem selectedItem;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public AbstractSingleNavigator(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * @return the item shown, or null
	 */
	public INavigatorItem getSelectedItem() {
		checkWidget();
		return selectedItem;
	}

	/**
	 * @return true if the item is the one shown
	 */
	public boolean isSelectedItem(INavigatorItem item) {
		checkWidget();
		return item != null && item == selectedItem;
	}

	/**
	 * Shows an item of the navigator.
	 */
	void select(INavigatorItem item) {
		selectedItem = item;
		showItem(item);
	}

	/**
	 * Makes an item visible; its control may still have to be created.
	 */
	abstract void showItem(INavigatorItem item);

	@Override
	void itemAdded(INavigatorItem item) {
		if (selectedItem == null) {
			select(item);
		}
	}
}
