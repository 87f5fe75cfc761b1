/*
 * Marks a storage as a backup kind without adding members beyond Storage.
 */
package com.sap.ndb.studio.admin.model.storage;

public interface BackupStorage extends Storage {
}
