/*
 * Snapshot entry that counts as a data backup but never reports throughput: getThroughput is fixed
 * at 0 and hasThroughput at false.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import com.sap.ndb.studio.datamodel.ISAPSystem;

public class SnapshotDataBackup extends Backup {

	public SnapshotDataBackup(BackupCatalog catalog, String backupId, ISAPSystem system, String databaseName) {
		super(catalog, backupId, system, databaseName, BackupEntryTypeName.SNAPSHOT);
	}

	public long getThroughput() {
		return 0;
	}
	
	public boolean hasThroughput() {
		return false;
	}
	
	public boolean isDataBackup() {
		return true;
	}

	public boolean isDataSnapshot() {
		return true;
	}
	
}
