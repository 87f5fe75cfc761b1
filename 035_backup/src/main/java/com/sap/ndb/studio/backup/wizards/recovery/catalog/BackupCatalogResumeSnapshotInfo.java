/*
 * Entry for a resume snapshot, which carries no external ID, so an empty one is stored.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

public class BackupCatalogResumeSnapshotInfo extends BackupCatalogDataSnapshotInfo {

	public BackupCatalogResumeSnapshotInfo(String backupID, String time, long size, String state) {
		super(backupID, time, size, "", state);
	}

}
