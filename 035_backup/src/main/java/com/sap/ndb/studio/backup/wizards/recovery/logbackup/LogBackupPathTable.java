/*
 * Implements ILogBackupPathTable directly on the EList passed to the constructor, so every change
 * lands in that list. Removal looks a location up by path, ignoring case.
 */
package com.sap.ndb.studio.backup.wizards.recovery.logbackup;

import com.sap.ndb.studio.admin.model.backup.Location;

import org.eclipse.emf.common.util.EList;

public class LogBackupPathTable implements ILogBackupPathTable {

	private EList<Location> locations = null;

	public LogBackupPathTable(EList<Location> locations) {
		this.locations = locations;
	}

	@Override
	public void addLocation(Location location) {
		locations.add(location);
	}

	@Override
	public EList<Location> getLocations() {
		return locations;
	}

	@Override
	public void addLocations(EList<Location> locations) {
		this.locations.addAll(locations);
	}

	@Override
	public void removeLocation(String location) {
		Location loc = getLocation(location);
		if (loc != null) {
			locations.remove(loc);
		}
	}

	@Override
	public void removeAllLocations() {
		locations.clear();
	}
	

	@Override
	public boolean isEmpty(){
		return locations.isEmpty();
	}
	

	private Location getLocation(String location) {
		// Returns the first location whose path equals the argument ignoring case, or null; so
		// removeLocation deletes just one entry even if two paths differ only in case.
		for (Location loc : locations) {
			if (loc.getPath().equalsIgnoreCase(location)) {
				return loc;
			}
		}
		return null;
	}
	
}
