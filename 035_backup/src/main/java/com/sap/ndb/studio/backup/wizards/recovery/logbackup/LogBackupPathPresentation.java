/*
 * Keeps the list of log backup locations in a LogBackupPathTable and, after each change, tells the
 * ILogBackupPathUI which remove buttons to enable; it never touches the table widget. The list
 * given to the constructor is wrapped, not copied, so changes reach the caller's EList.
 */
package com.sap.ndb.studio.backup.wizards.recovery.logbackup;

import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.Location;

import org.eclipse.emf.common.util.EList;

public class LogBackupPathPresentation {

	private ILogBackupPathTable data;

	private ILogBackupPathUI logBackupPathUI;

	public LogBackupPathPresentation(EList<Location> locations, ILogBackupPathUI logBackupPathUI) {
		this.logBackupPathUI = logBackupPathUI;
		this.data = new LogBackupPathTable(locations);
		// Remove All follows whether the initial list is empty; Remove starts disabled because
		// nothing is selected yet.
		if (locations.isEmpty()) {
			logBackupPathUI.disableRemoveAllButton();
		} else {
			logBackupPathUI.enableRemoveAllButton();
		}
		logBackupPathUI.disableRemoveButton();
	}

	/**
	 * Appends without checking for duplicates; callers test with contains first.
	 */
	public void addPath(String logBackupPath) {
		Location location = BackupFactory.eINSTANCE.createLocation();
		location.setPath(logBackupPath);
		data.addLocation(location);
		logBackupPathUI.enableRemoveAllButton();
	}

	public EList<Location> getLocations() {
		return data.getLocations();
	}

	public void removeAllClicked() {
		data.removeAllLocations();
		logBackupPathUI.disableRemoveAllButton();
		logBackupPathUI.disableRemoveButton();
	}

	public void removeClicked(String location) {
		data.removeLocation(location);
		logBackupPathUI.disableRemoveButton();
		if (data.isEmpty()) {
			logBackupPathUI.disableRemoveAllButton();
		} else {
			logBackupPathUI.enableRemoveAllButton();
		}
	}

	public void selectPath(String location) {
		// Any selection enables Remove.
		logBackupPathUI.enableRemoveButton();
	}

	public boolean contains(String location) {
		EList<Location> locations = data.getLocations();
		for (Location loc : locations) {
			// Matching ignores case, so "/Log" and "/log" count as the same path.
			if (loc.getPath().equalsIgnoreCase(location)) {
				return true;
			}
		}
		return false;
	}
	
}
