/*
 * Subtype of RecoveryDefinition that adds no members of its own.
 */
package com.sap.ndb.studio.admin.model.backup;

public interface NoBackupCatalogRecoveryDefinition extends RecoveryDefinition
{

}
