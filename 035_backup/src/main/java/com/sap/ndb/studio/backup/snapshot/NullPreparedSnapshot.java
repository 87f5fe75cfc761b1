/*
 * Returned by retrieve when no prepared snapshot exists: never valid, zero ID and size, null date
 * and comment.
 */
package com.sap.ndb.studio.backup.snapshot;

public class NullPreparedSnapshot implements PreparedSnapshot{

	@Override
	public boolean isValid() {
		return false;
	}

	@Override
	public java.util.Date getDate() {
		return null;
	}

	@Override
	public long getSize() {
		return 0;
	}

	@Override
	public long getBackupID() {
		return 0;
	}

	@Override
	public String getComment() {
		return null;
	}

}
