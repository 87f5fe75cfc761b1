/*
 * Running task for a RecoveryDefinition. It holds the RunningRecoverySubTask for the recover
 * script step, its own until-time and log position strings, and a cancel-requested flag.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface RunningRecovery extends RunningTask
{

   public RecoveryDefinition getRecoveryDefinition();

   public void setRecoveryDefinition(RecoveryDefinition value);

   public RunningRecoverySubTask getRecoverScriptTask();

   public void setRecoverScriptTask(RunningRecoverySubTask value);

   public String getUntilPointInTimeUTC();

   public void setUntilPointInTimeUTC(String value);

   public String getUntilLogPosition();

   public void setUntilLogPosition(String value);

   public boolean isCancelRequested();

   public void setCancelRequested(boolean value);

}
