/*
 * Unchecked error for a failed snapshot lookup, either wrapping the SQLException or carrying no
 * cause.
 */
package com.sap.ndb.studio.backup.snapshot;

import java.sql.SQLException;

public class RetrieveSnapshotException extends RuntimeException{
	private static final long serialVersionUID = 4034624509681522727L;

	public RetrieveSnapshotException(SQLException e) {
		super(e);
	}
	
	public RetrieveSnapshotException() {
	}
}
