/*
 * A named, versioned backup definition that also wraps another BackupDefinition, reachable through
 * getBackupDefinition.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface Template extends BackupDefinition  {
	public String getName();
	public void setName(String value);
	public int getVersion();
	public void setVersion(int value);
	public BackupDefinition getBackupDefinition();
	public void setBackupDefinition(BackupDefinition value);
}
