/*
 * Decides which backup location controls apply to a device type. The data backup location applies
 * only to FILE, and the prefix applies to FILE or BACKINT. Only FILE gets a default prefix text.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

import com.sap.ndb.studio.admin.model.backup.DeviceType;

public class BackupLocationOptionProvider {
	private DeviceType deviceType;
	private static final String COMPLETE_DATA_BACKUP_DEFAULT_VALUE = "COMPLETE_DATA_BACKUP";
	
	public BackupLocationOptionProvider(DeviceType deviceType) {
		if (deviceType == null) {
			throw new NullPointerException("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	public boolean isDataBackupLocationEnabled(){
		return DeviceType.FILE.equals(deviceType);
	}

	public boolean isPrefixEnabled() {
		if (DeviceType.FILE.equals(deviceType) || DeviceType.BACKINT.equals(deviceType)){
		return true;
		}
		return false;
	
	}
	
	public String getPrefixText(){
		// Device types other than FILE get an empty string rather than null, so callers can set it
		// as widget text directly.
		return DeviceType.FILE.equals(deviceType)?COMPLETE_DATA_BACKUP_DEFAULT_VALUE:"";
	}
}
