/*
 * Holds the values of one catalog row read by the retriever; it has no setters, so they stay as
 * constructed.
 */
package com.sap.ndb.studio.backup.snapshot;

import java.util.Date;

public class PreparedSnapshotImpl implements PreparedSnapshot{
	private long backupID;
	private long size;
	private java.util.Date date;
	private String comment;
	
	public PreparedSnapshotImpl(long backupID, Date date, long size, String comment) {
		 this.backupID = backupID;
		 this.date = date;
		 this.size = size;
		 this.comment = comment;
	}
	
	@Override
	public boolean isValid() {
		// Both checks must pass: an ID of 0 or a missing date, as in the empty case, makes the
		// snapshot invalid.
		if(backupID > 0 && date != null){
			return true;
		}

		return false;
	}
	
	@Override
	public Date getDate() {
		return date;
	}

	@Override
	public long getSize() {
		return size;
	}

	@Override
	public long getBackupID() {
		return backupID;
	}
	
	@Override
	public String getComment(){
		return comment;
	}
}
