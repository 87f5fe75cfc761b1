package com.sap.ndb.studio.admin.model.backup;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Destination</b></em>'.
 * <p>
 * Where a backup is written to.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.Destination#getFiles <em>Files</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.Destination#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getDestination()
 * @model
 */
public interface Destination extends EObject {

	/**
	 * Returns the value of the '<em><b>Files</b></em>' reference list.
	 */
	EList<File> getFiles();

	/**
	 * Returns the value of the '<em><b>Backup Recovery Handler</b></em>' reference.
	 */
	BackupRecoveryHandler getBackupRecoveryHandler();

	/**
	 * Sets the value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 */
	void setBackupRecoveryHandler(BackupRecoveryHandler value);

} // Destination
