package com.sap.ndb.studio.sapcontrol.operations;

import java.util.Date;

/**
 * One support information snapshot (a collection of diagnosis files) stored on the server.
 */
public class Snapshot {
	private final String fileName;
	private final long size;
	private final Date modified;
	private final String dbName;

	/**
	 * @param fileName the name of the snapshot file on the server
	 * @param size its size in bytes
	 * @param modified when it was last modified, or <code>null</code> if unknown
	 * @param dbName the database it was collected from
	 */
	public Snapshot(String fileName, long size, Date modified, String dbName) {
		this.fileName = fileName;
		this.size = size;
		this.modified = modified;
		this.dbName = dbName;
	}

	public String getFileName() {
		return fileName;
	}

	public long getSize() {
		return size;
	}

	public Date getModified() {
		return modified;
	}

	public String getDbName() {
		return dbName;
	}
}
