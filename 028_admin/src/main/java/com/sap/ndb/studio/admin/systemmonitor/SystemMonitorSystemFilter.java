package com.sap.ndb.studio.admin.systemmonitor;

import java.util.ArrayList;
import java.util.List;

/**
 * The systems the user has hidden in the System Monitor. Every system not filtered out is
 * visible.
 */
public class SystemMonitorSystemFilter {

	private final SystemMonitor systemMonitor;
	private final List<SystemMonitorSystemItem> filteredItems = new ArrayList<SystemMonitorSystemItem>();

	public SystemMonitorSystemFilter(SystemMonitor systemMonitor) {
		this.systemMonitor = systemMonitor;
	}

	public SystemMonitor getSystemMonitor() {
		return systemMonitor;
	}

	/**
	 * @return true unless the item is filtered out
	 */
	public synchronized boolean isVisibleItem(SystemMonitorSystemItem item) {
		return !filteredItems.contains(item);
	}

	/**
	 * Forgets the item (e.g. its system was removed), so it is no longer filtered out.
	 */
	public synchronized void removeItem(SystemMonitorSystemItem item) {
		filteredItems.remove(item);
	}

	/**
	 * @return the items filtered out
	 */
	public synchronized SystemMonitorSystemItem[] getFilteredItems() {
		return filteredItems.toArray(new SystemMonitorSystemItem[filteredItems.size()]);
	}

	/**
	 * Replaces the items filtered out.
	 */
	public synchronized void setFilteredItems(SystemMonitorSystemItem[] items) {
		filteredItems.clear();
		for (SystemMonitorSystemItem item : items) {
			filteredItems.add(item);
		}
	}
}
