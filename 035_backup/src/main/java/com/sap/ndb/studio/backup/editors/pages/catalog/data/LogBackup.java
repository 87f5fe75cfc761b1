/*
 * Log backup entry in the catalog; it always reports no throughput and keeps Backup's
 * getThroughput.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import com.sap.ndb.studio.datamodel.ISAPSystem;

public class LogBackup extends Backup {

	public LogBackup(BackupCatalog catalog, String backupId, ISAPSystem system, String databaseName) {
		super(catalog, backupId, system, databaseName, BackupEntryTypeName.LOG_BACKUP);
	}

	public boolean hasThroughput() {
		return false;
	}

}
