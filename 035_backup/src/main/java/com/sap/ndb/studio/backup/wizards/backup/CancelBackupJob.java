package com.sap.ndb.studio.backup.wizards.backup;

import java.sql.Connection;

/**
 * Class which cancels the current backup by issuing a BACKUP CANCEL
 * sql statement to the given a connection.
 *
 */
public class CancelBackupJob extends AbstractCancelBackupJob{
   /**
    * Constructor
    * 
    * @param backupID Id of the current running backup
    * @param connection Database connection
    */
	public CancelBackupJob(long backupID, Connection connection) {
	    super(backupID, connection);
	}

	@Override
	protected String getSqlStatement() {
		// The long ID is appended in decimal with no quoting, e.g. ID 1234 gives "BACKUP CANCEL
		// 1234".
		return "BACKUP CANCEL "+ String.valueOf(getBackupID());
	}
	
}
