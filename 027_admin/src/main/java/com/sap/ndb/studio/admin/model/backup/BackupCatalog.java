package com.sap.ndb.studio.admin.model.backup;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Backup Catalog</b></em>'.
 * <p>
 * The backup catalog of a database: the backups and recoveries recorded in the catalog views.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupCatalog#getItems <em>Items</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackupCatalog#getBackupRecoveryHandler <em>Backup Recovery Handler</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackupCatalog()
 * @model
 */
public interface BackupCatalog extends EObject {

	/**
	 * Returns the value of the '<em><b>Items</b></em>' reference list.
	 */
	EList<BackupCatalogEntry> getItems();

	/**
	 * Returns the value of the '<em><b>Backup Recovery Handler</b></em>' reference.
	 */
	BackupRecoveryHandler getBackupRecoveryHandler();

	/**
	 * Sets the value of the '{@link #getBackupRecoveryHandler() <em>Backup Recovery Handler</em>}' reference.
	 */
	void setBackupRecoveryHandler(BackupRecoveryHandler value);

} // BackupCatalog
