/*
 * EMF object tied to a BackupRecoveryHandler; its getStrategy is declared void and returns no
 * value.
 */
package com.sap.ndb.studio.admin.model.backup;

import org.eclipse.emf.ecore.EObject;

public interface RecoveryStrategyGenerator extends EObject
{

   public BackupRecoveryHandler getBackupRecoveryHandler();

   public void setBackupRecoveryHandler(BackupRecoveryHandler value);

   public void getStrategy();

}
