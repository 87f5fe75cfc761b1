/*
 * Operations on the stored list of log backup locations: add one or many, remove one by path or
 * all, read the list, and test for emptiness.
 */
package com.sap.ndb.studio.backup.wizards.recovery.logbackup;

import com.sap.ndb.studio.admin.model.backup.Location;

import org.eclipse.emf.common.util.EList;

public interface ILogBackupPathTable {

	public void addLocation(Location location);

	public EList<Location> getLocations();

	public void addLocations(EList<Location> locations);

	public void removeLocation(String location);

	public void removeAllLocations();
	
	public boolean isEmpty();
}
