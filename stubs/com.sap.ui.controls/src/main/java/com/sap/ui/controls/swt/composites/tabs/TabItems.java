/* Stand-in for the com.sap.ui SWT controls library: the ordered tabs of a tab band. */
package com.sap.ui.controls.swt.composites.tabs;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * The tabs of a band, in order. Adding, removing and moving tabs, and changes of the tabs
 * themselves, are reported to property change listeners with the properties "Add", "Remove",
 * "Move" and "Change".
 */
public class TabItems extends ArrayList<ITabItem> {

	private static final long serialVersionUID = 1L;

	private final transient List<IPropertyChangeListener> listeners = new ArrayList<IPropertyChangeListener>();
	private final transient Runnable itemChanged = () -> fire("Change", null, null); //$NON-NLS-1$

	@Override
	public boolean add(ITabItem item) {
		super.add(item);
		watch(item);
		fire("Add", null, item); //$NON-NLS-1$
		return true;
	}

	@Override
	public void add(int index, ITabItem item) {
		super.add(index, item);
		watch(item);
		fire("Add", null, item); //$NON-NLS-1$
	}

	@Override
	public boolean remove(Object item) {
		boolean removed = super.remove(item);
		if (removed) {
			unwatch(item);
			fire("Remove", item, null); //$NON-NLS-1$
		}
		return removed;
	}

	@Override
	public ITabItem remove(int index) {
		ITabItem item = super.remove(index);
		unwatch(item);
		fire("Remove", item, null); //$NON-NLS-1$
		return item;
	}

	/**
	 * Moves a tab in front of another one.
	 */
	public void moveBefore(ITabItem item, ITabItem destination) {
		if (item == destination || !super.remove(item)) {
			return;
		}
		int index = indexOf(destination);
		super.add(index < 0 ? size() : index, item);
		fire("Move", null, item); //$NON-NLS-1$
	}

	/**
	 * Moves a tab behind another one.
	 */
	public void moveAfter(ITabItem item, ITabItem destination) {
		if (item == destination || !super.remove(item)) {
			return;
		}
		int index = indexOf(destination);
		super.add(index < 0 ? size() : index + 1, item);
		fire("Move", null, item); //$NON-NLS-1$
	}

	/**
	 * @param listener told of changes of the tabs
	 */
	public void addPropertyChangeListener(IPropertyChangeListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * @param listener the listener to remove
	 */
	public void removePropertyChangeListener(IPropertyChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Forgets all tabs and listeners.
	 */
	public void dispose() {
		for (ITabItem item : this) {
			unwatch(item);
		}
		super.clear();
		listeners.clear();
	}

	private void watch(ITabItem item) {
		if (item instanceof AbstractTabItem) {
			((AbstractTabItem) item).addChangeListener(itemChanged);
		}
	}

	private void unwatch(Object item) {
		if (item instanceof AbstractTabItem) {
			((AbstractTabItem) item).removeChangeListener(itemChanged);
		}
	}

	private void fire(String property, Object oldValue, Object newValue) {
		PropertyChangeEvent event = new PropertyChangeEvent(this, property, oldValue, newValue);
		for (IPropertyChangeListener listener : new ArrayList<IPropertyChangeListener>(listeners)) {
			listener.propertyChange(event);
		}
	}
}
