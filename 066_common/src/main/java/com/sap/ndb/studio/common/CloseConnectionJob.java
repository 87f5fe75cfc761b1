package com.sap.ndb.studio.common;

import com.sap.ndb.studio.common.i18n.Messages;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/** Job used for closing the SQL connection */
public class CloseConnectionJob extends Job {

	/** logException */
	private boolean logException;
	/** connection */
	private Connection connection;

	/**
	 * Constructor
	 * 
	 * @param name
	 *            the job name
	 * @param connection
	 *            the connection
	 * @param logException
	 *            <code>true</code> to log the exception,
	 *            <code>false</code> otherwise
	 */
	public CloseConnectionJob(String name, Connection connection,
			boolean logException) {
		super(name);
		// A system job is hidden from the progress views.
		setSystem(true);
		this.connection = connection;
		this.logException = logException;
	}

	/**
	 * Always reports OK, so a failed close never shows as a job error; it is only logged, and only
	 * when logException is true.
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			if (connection != null) {
				connection.close();
			}
		} catch (SQLException e) {
			if (logException) {
				CommonPlugin.getLogger().log(
						CommonPlugin
								.getStatusUtil()
								.getStatus(
										IStatus.ERROR,
										Messages.CloseConnectionJob_ERROR_WHILE_CLOSING_JDBC_CONNECTION_NOTR, e));
			}
		}
		return Status.OK_STATUS;
	}

	/**
	 * Schedules the close operation
	 * 
	 * @param name
	 *            the job name
	 * @param connection
	 *            the connection
	 * @param logException
	 *            <code>true</code> to log the exception,
	 *            <code>false</code> otherwise
	 * @return the close job
	 */
	public static CloseConnectionJob scheduleCloseConnectionJob(String name,
			Connection connection, boolean logException) {
		// A null connection is accepted; the scheduled job then does nothing.
		CloseConnectionJob job = new CloseConnectionJob(name, connection,
				logException);
		job.schedule();
		return job;
	}

}
