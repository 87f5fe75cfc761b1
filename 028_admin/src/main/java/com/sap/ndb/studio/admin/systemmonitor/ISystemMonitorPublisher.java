/*
 * Callbacks through which system monitor items are added, removed, refreshed or updated, and their
 * runs marked as starting or done.
 */
package com.sap.ndb.studio.admin.systemmonitor;

public interface ISystemMonitorPublisher {
	public void refresh();
	public void addElement(SystemMonitorSystemItem systemItem);
	public void deleteElement(SystemMonitorSystemItem systemItem);
	public void refreshElement(SystemMonitorSystemItem systemItem);
	public void updateElement(SystemMonitorSystemItem systemItem);
	public void aboutToRun(SystemMonitorSystemItem systemItem);
	public void done(SystemMonitorSystemItem systemItem);
}
