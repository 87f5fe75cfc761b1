/*
 * Deletes entries from the backup catalog as an Eclipse job by building a BACKUP CATALOG DELETE
 * statement and executing it on the given JDBC connection. The deleteSingle flag picks between
 * deleting one backup ID and deleting all entries before it. The optional delete option is
 * appended as a trailing clause, and a non-empty database name adds a "for" clause.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.wizard;

import com.sap.ndb.studio.backup.BackupPlugin;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

public class BackupDeleteJob extends Job {

	/**
	 * The option text is appended verbatim as the last part of the SQL statement.
	 */
	public static enum BACKUP_DELETE_OPTION {
		COMPLETE("COMPLETE"), WITH_FILE("WITH FILE"), WITH_BACKINT("WITH BACKINT"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		BACKUP_DELETE_OPTION(String s) {
			option = s;
		}

		private String option;
	}

	private Connection connection = null;
	private boolean deleteSingle = false;
	private String backupId = ""; //$NON-NLS-1$
	private BACKUP_DELETE_OPTION option;

	/**
	 * Placeholder {0} takes the "for" clause, which is empty or starts with a space, and {1} takes
	 * the backup ID.
	 */
	private static final String DELETE_SINGLE_SQL = "BACKUP CATALOG DELETE{0} BACKUP_ID {1}"; //$NON-NLS-1$
	private static final String DELETE_BEFORE_SQL = "BACKUP CATALOG DELETE{0} ALL BEFORE BACKUP_ID {1}"; //$NON-NLS-1$

	private String database;

	public BackupDeleteJob(String name, Connection connection, boolean deleteSingle, String backupid, String database,
			BACKUP_DELETE_OPTION o) {
		super(name);
		this.connection = connection;
		this.deleteSingle = deleteSingle;
		this.backupId = backupid;
		this.database = database;
		this.option = o;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		String[] parameters = null;
		String sql = null;
		// With no option the template is used unchanged; otherwise " {2}" is appended for the
		// option text. Example: deleteSingle true, database "DB1", backupId "123", WITH_FILE gives
		// "BACKUP CATALOG DELETE for DB1 BACKUP_ID 123 WITH FILE".
		if (option == null) {
			parameters = new String[] { getForDatabaseClause(), backupId };
			sql = NLS.bind(deleteSingle ? DELETE_SINGLE_SQL : DELETE_BEFORE_SQL, parameters);
		} else {
			parameters = new String[] { getForDatabaseClause(), backupId, option.option };
			sql = NLS.bind(deleteSingle ? DELETE_SINGLE_SQL + " {2}" : DELETE_BEFORE_SQL + " {2}", parameters); //$NON-NLS-1$ //$NON-NLS-2$
		}

		try {
		    System.out.println(sql);
			connection.createStatement().execute(sql);
		} catch (SQLException e) {
			return BackupPlugin.getStatusUtil().getStatus(Status.ERROR, e.getMessage(), e);
		}
		return Status.OK_STATUS;
	}
	
	/**
	 * The leading space keeps the database name apart from DELETE; without a database the result
	 * is "BACKUP CATALOG DELETE BACKUP_ID ...".
	 */
	private String getForDatabaseClause() {
		if (isMultiDBMode()) {
			return new StringBuilder(" for ").append(database).toString(); //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}
	
	private boolean isMultiDBMode() {
		// A null or empty database name counts as single-database mode, so no "for" clause is
		// produced.
		if (database == null || database.isEmpty()) return false;
		return true;
	}
}
