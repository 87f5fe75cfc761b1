/*
 * Running task that holds a BackupDefinition reference, readable and replaceable.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface RunningBackup extends RunningTask
{

  public BackupDefinition getBackupDefinition();

  public void setBackupDefinition(BackupDefinition value);

}
