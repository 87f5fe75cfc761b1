/*
 * Catalog entry for a data backup. To the shared backup ID, time and size it adds the external
 * backup ID, the device type and the path, all set once in the constructor.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

import com.sap.ndb.studio.admin.model.backup.DeviceType;

public class BackupCatalogDataBackupInfo extends BackupCatalogInfo {
    
    /**
     * As filled by the parser, a comma-terminated list of the destinations' ebid values.
     */
    private final String ebid;
    private final DeviceType deviceType;
    private final String path;
    
    public BackupCatalogDataBackupInfo(String backupId, String ebid, String time, DeviceType deviceType, long size, String path) {
        super(backupId, time, size);
        this.ebid = ebid;
        this.deviceType = deviceType;
        this.path = path;
    }
    
    public String getEbid() {
        return ebid;
    }
    
    public DeviceType getDeviceType() {
        return deviceType;
    }
    
    public String getPath() {
        return path;
    }
    
}
