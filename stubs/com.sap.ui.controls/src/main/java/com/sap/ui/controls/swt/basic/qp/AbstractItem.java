/*
 * Stand-in for the com.sap.ui SWT controls library: the base of the items of a result container and
 * of the container itself.
 */
package com.sap.ui.controls.swt.basic.qp;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A composite that may be selected and whose children that are items can be ordered. The items of
 * an item are its child controls that are items, in the order of the children.
 */
public abstract class AbstractItem extends Composite {

	private boolean selected;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public AbstractItem(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Moves an item of this item to a position among the items and lays them out again.
	 *
	 * @param item the item to move
	 * @param itemIndex the new index; at or beyond the number of items moves it to the end
	 */
	public void moveItem(AbstractItem item, int itemIndex) {
		checkWidget();
		List<AbstractItem> items = getItems();
		int current = items.indexOf(item);
		if (current < 0) {
			return;
		}
		items.remove(current);
		if (itemIndex < 0 || itemIndex >= items.size()) {
			if (!items.isEmpty()) {
				item.moveBelow(items.get(items.size() - 1));
			}
		} else {
			item.moveAbove(items.get(itemIndex));
		}
		layout(true);
	}

	/**
	 * @return the index of an item among the items of this item, or -1
	 */
	public int indexOfItem(AbstractItem item) {
		checkWidget();
		return getItems().indexOf(item);
	}

	/**
	 * @return the selected items of this item, in order
	 */
	public List<AbstractItem> getSelectedItems() {
		checkWidget();
		List<AbstractItem> result = new ArrayList<AbstractItem>();
		for (AbstractItem item : getItems()) {
			if (item.isSelected()) {
				result.add(item);
			}
		}
		return result;
	}

	/**
	 * @return the items of this item: its children that are items, in order
	 */
	List<AbstractItem> getItems() {
		List<AbstractItem> items = new ArrayList<AbstractItem>();
		for (Control child : getChildren()) {
			if (child instanceof AbstractItem && !child.isDisposed()) {
				items.add((AbstractItem) child);
			}
		}
		return items;
	}

	boolean isSelected() {
		return selected;
	}

	void setSelected(boolean selected) {
		if (this.selected != selected) {
			this.selected = selected;
			redraw();
		}
	}
}
