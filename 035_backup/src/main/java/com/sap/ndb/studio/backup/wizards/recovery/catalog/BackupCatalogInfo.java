/*
 * Immutable base for catalog entries, holding the backup ID, the time text as read from the
 * catalog, and a size that the parser sums over the backup's sources.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

public class BackupCatalogInfo {

    private final String backupID;
    private final String time;
    private final long size;

    public BackupCatalogInfo(String backupId, String time, long size) {
        this.backupID = backupId;
        this.time = time;
        this.size = size;
    }

    public String getBackupID() {
        return backupID;
    }

    public String getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }
    
}
