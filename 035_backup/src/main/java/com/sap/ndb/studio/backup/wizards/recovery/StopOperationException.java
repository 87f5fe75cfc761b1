package com.sap.ndb.studio.backup.wizards.recovery;

import java.sql.SQLException;

/**
 * Checked exception for a failed tenant stop, wrapping either the SQL error or a status message.
 */
public class StopOperationException  extends Exception {
	
	private static final long serialVersionUID = -6340927517900239295L;

	public StopOperationException(SQLException e) {
		super(e);
	}
	
	public StopOperationException(String message) {
		super(message);
	}

}
