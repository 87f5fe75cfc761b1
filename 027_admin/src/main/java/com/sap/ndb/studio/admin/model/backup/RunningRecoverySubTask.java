/*
 * Running subtask that also records which RecoveryPhase it belongs to.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface RunningRecoverySubTask extends RunningSubTask
{

  public RecoveryPhase getRecoveryPhase();

  public void setRecoveryPhase(RecoveryPhase value);

}
