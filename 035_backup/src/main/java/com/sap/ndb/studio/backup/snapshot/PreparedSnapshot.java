/*
 * Read-only view of a prepared snapshot; isValid separates real entries from empty ones.
 */
package com.sap.ndb.studio.backup.snapshot;

public interface PreparedSnapshot {
	boolean isValid();
	long getBackupID();
	java.util.Date getDate();
	long getSize();
	String getComment();
}
