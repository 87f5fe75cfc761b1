/*
 * Unchecked wrapper for the SQLException from a failed snapshot create or close statement.
 */
package com.sap.ndb.studio.backup.snapshot;

import java.sql.SQLException;

public class ManageSnapshotException extends RuntimeException {

	private static final long serialVersionUID = 2774771676268114806L;

	public ManageSnapshotException(SQLException e) {
		super(e);
	}
}
