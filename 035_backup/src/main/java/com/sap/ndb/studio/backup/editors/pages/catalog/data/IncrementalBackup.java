/*
 * Incremental backup entry whose throughput is size per second of duration, truncated to a whole
 * number; hasThroughput is true only when that number is positive.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class IncrementalBackup extends Backup {

	public IncrementalBackup(BackupCatalog catalog, String backupId, ISAPSystem system, String databaseName) {
		super(catalog, backupId, system, databaseName, BackupEntryTypeName.INCREMENTAL_BACKUP);
	}

	public boolean hasThroughput() {
		if(getThroughput()>0) {
			return true;
		}
		return false;
	}

	/**
	 * E.g. size 4000 over 2000 ms gives 2 seconds and 2000.0000, so it returns 2000; a duration
	 * below 1 returns 0.
	 */
	public long getThroughput() {
		BigDecimal duration = BigDecimal.valueOf(this.duration / 1000);
		if(super.duration>=1 && duration!=BigDecimal.ZERO) {
			BigDecimal value = BigDecimal.valueOf(this.backupSize.doubleValue()).
							   divide(duration, 4, RoundingMode.HALF_UP);
			return value.longValue();
		}
		return 0;
	}

}
