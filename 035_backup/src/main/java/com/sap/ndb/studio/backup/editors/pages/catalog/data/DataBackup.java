/*
 * Data backup entry in the catalog. It computes throughput as backup size per second of duration,
 * and asks a support checker whether deleting is allowed.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.data;

import com.sap.ndb.studio.backup.DatabaseTypeSupportChecker;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DataBackup extends Backup {

	public DataBackup(BackupCatalog catalog, String backupId, ISAPSystem system, String databaseName) {
		super(catalog, backupId, system, databaseName, BackupEntryTypeName.DATA_BACKUP);
	}

	public boolean hasThroughput() {
		if(getThroughput()>0) {
			return true;
		}
		return false;
	}

	/**
	 * Turns the duration from milliseconds into seconds, divides the size by it at four decimals,
	 * then truncates; e.g. size 7 over 2000 ms gives 3.5000 and returns 3; returns 0 when the
	 * duration is below 1.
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
	
	public boolean isDataBackup() {
		return true;
	}

	/**
	 * Builds a new checker for this entry's system on each call.
	 */
	public boolean isDeleteSupported() {
		DatabaseTypeSupportChecker supportChecker = new DatabaseTypeSupportChecker(this.system);
		return supportChecker.isDeleteBackupSupported();
	}

}
