/*
 * Backup catalog entry subtype that declares no members beyond BackupCatalogEntry.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface Recovery extends BackupCatalogEntry
{

}
