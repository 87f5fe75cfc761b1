/*
 * An EMF object, retrievable with a status, that holds an EList of Template entries and a
 * reference to a BackupRecoveryHandler.
 */
package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Templates extends EObject, IRetrievableWithStatus {

	public BackupRecoveryHandler getBackupRecoveryHandler();
	public void setBackupRecoveryHandler(BackupRecoveryHandler backupRecoveryHandler);
	public EList<Template> getTemplates();
	
}
