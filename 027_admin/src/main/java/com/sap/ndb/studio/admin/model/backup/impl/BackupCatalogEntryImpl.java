package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupCatalogEntry;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Backup Catalog Entry</b></em>'.
 * <!-- end-user-doc -->
 *
 */
public abstract class BackupCatalogEntryImpl extends EObjectImpl implements BackupCatalogEntry {
	/**
	 * Gives EMF the BACKUP_CATALOG_ENTRY metaclass from BackupPackage as this abstract type's
	 * static eClass.
	 */
	protected EClass eStaticClass() {
		return BackupPackage.Literals.BACKUP_CATALOG_ENTRY;
	}

} //BackupCatalogEntryImpl
