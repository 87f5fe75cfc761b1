package com.sap.ndb.studio.admin.model.backup;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Backup Catalog Entry</b></em>'.
 * <p>
 * An entry of the backup catalog: a backup or a recovery.
 * </p>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackupCatalogEntry()
 * @model abstract="true"
 */
public interface BackupCatalogEntry extends EObject {


} // BackupCatalogEntry
