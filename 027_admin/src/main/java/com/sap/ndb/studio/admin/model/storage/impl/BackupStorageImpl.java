package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.BackupStorage;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em>Backup Storage</em>'.
 */
public class BackupStorageImpl extends StorageImpl implements BackupStorage {
	/**
	 * Reports the Backup Storage class to EMF reflection instead of the inherited storage class.
	 */
	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.BACKUP_STORAGE;
	}

} // BackupStorageImpl
