/*
 * Holds one backup catalog entry as mutable bean properties and derives its display name from its
 * paths, prefix and device. Identity rests on backupId alone: equals and hashCode compare only
 * that field, which matches the provider's map key. The natural ordering sorts by start time,
 * newest first. Error messages build up in a list that callers read and append to.
 */
package com.sap.ndb.studio.backup.wizards.backup.content;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupEntryTypeName;

import java.util.ArrayList;

public class CatalogItem implements Comparable<CatalogItem> {

	private String id;
	private String backupPath;
	private String backupPrefix;
	private String backupId;
	private String backupStatus;
	private String alternativeBackupStatus;
	/**
	 * Empty by default, so getBackupName falls back to backupPath until an alternative path is
	 * set.
	 */
	private String alternativePath = "";
	private String externalBackupId = "n.a.";
	private String startTime;
	/**
	 * getErrorMessages returns this list itself, so changes made through it show up here.
	 */
	private ArrayList<String> errorMessage = new ArrayList<String>();
	private DeviceType device;
	long size;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBackupPath() {
		return backupPath;
	}

	public void setBackupPath(String backupPath) {
		this.backupPath = backupPath;
	}

	public String getBackupPrefix() {
		return backupPrefix;
	}

	public void setBackupPrefix(String prefix) {
		this.backupPrefix = prefix;
	}

	public DeviceType getDevice() {
		return device;
	}

	public void setDevice(DeviceType device) {
		this.device = device;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}
	
	public String getBackupId() {
		return backupId;
	}

	public void setBackupId(String backupId) {
		this.backupId = backupId;
	}
	
	public String getExternalBackupId() {
		return externalBackupId;
	}

	public void setExternalBackupId(String externalBackupId) {
		this.externalBackupId = externalBackupId;
	}
	
	/**
	 * The alternative path wins over backupPath. Null and empty both count as absent, and with
	 * neither set the name is an empty string.
	 */
	public String getBackupName() {
		if (hasAlternativePath()) {
			return buildBackupName(alternativePath);
		} else if (hasBackupPath()) {
			return buildBackupName(backupPath);
		}
		return "";
	}

	private boolean hasBackupPath() {
		if (backupPath != null && !"".equals(backupPath)) {
			return true;
		}
		return false;
	}

	private boolean hasAlternativePath() {
		if (alternativePath != null && !"".equals(alternativePath)) {
			return true;
		}
		return false;
	}

	/**
	 * Example: path /backup/data/ with prefix COMPLETE and a device not named SNAPSHOT or RESUME
	 * gives /backup/data/COMPLETE. With such a device, or with no prefix, the path is returned
	 * unchanged.
	 */
	private String buildBackupName(String path) {
		if (hasBackupPrefix()) {
			return (device != null && (BackupEntryTypeName.SNAPSHOT.name()
			        .equals(device.name())
			        || BackupEntryTypeName.RESUME.name().equals(device.name()))) 
				? path
			    : path + backupPrefix;
		} else {
			return path;
		}
	}

	private boolean hasBackupPrefix() {
		if (backupPrefix != null && !backupPrefix.isEmpty()) {
			return true;
		}
		return false;
	}
	

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getBackupStatus() {
		return backupStatus;
	}

	public void setBackupStatus(String backupStatus) {
		this.backupStatus = backupStatus;
	}
	
	public String getAlternativeBackupStatus() {
		return alternativeBackupStatus;
	}
	
	public void setAlternativeBackupStatus(String alternativeBackupStatus) {
		this.alternativeBackupStatus = alternativeBackupStatus;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes only backupId so that it stays consistent with equals.
		result = prime * result
		        + ((backupId == null) ? 0 : backupId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CatalogItem other = (CatalogItem) obj;
		if (backupId == null) {
			if (other.backupId != null)
				return false;
		} else if (!backupId.equals(other.backupId))
			return false;
		return true;
	}

	public String getAlternativePath() {
		return alternativePath;
	}

	public void setAlternativePath(String alternativePath) {
		this.alternativePath = alternativePath;
	}

	public ArrayList<String> getErrorMessages() {
		return errorMessage;
	}

	public void addErrorMessage(String errorMessage) {
		this.errorMessage.add(errorMessage);
	}

	/**
	 * Both start times must be non-null. They are compared as strings, so the order is
	 * chronological only if the text format sorts that way.
	 */
	@Override
	public int compareTo(CatalogItem o) {
		/*
		 * Reversed comparison (o.getStartTime().compareTo(getStartTime()))
		 * so that the newest entries come first
		 */
		return o.getStartTime().compareTo(getStartTime());
	}
	
	/**
	 * Compares against DeviceType directly, whereas buildBackupName compares device names with
	 * BackupEntryTypeName.
	 */
	public boolean isSnapshot() {
		return DeviceType.SNAPSHOT.equals(device);
	}
	
	public boolean isResume() {
		return DeviceType.RESUME.equals(device);
	}

}
