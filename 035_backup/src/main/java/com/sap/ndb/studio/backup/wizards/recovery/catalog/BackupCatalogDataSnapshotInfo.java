/*
 * Catalog entry for a data snapshot that adds an external ID and the snapshot state to the common
 * backup fields; it is visible only within this package.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

class BackupCatalogDataSnapshotInfo extends BackupCatalogInfo {

    private final String ebid;
    private final String state;
    
    public BackupCatalogDataSnapshotInfo(String backupID, String time, long size, String ebid, String state) {
        super(backupID, time, size);
        this.ebid = ebid;
        this.state = state;
    }
    
    public String getEbid() {
        return ebid;
    }

    public String getSnapshotState() {
        return state;
    }

}
