package com.sap.ndb.studio.jdbc.util;

import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Class for explicit prepare of SQL statements.
 */
public class SQLPreparer {

	private Connection connection;
	private String sql; 
	private PreparedStatement statement;
	
	private Thread thread;
	/** Statement duration (in milliseconds). */
	private long duration;
	private IStatus status;
	
	private boolean canceled;

	/**
	 * @param connection JDBC connection
	 * @param sql SQL statement to prepare
	 */
	public SQLPreparer(Connection connection, String sql) {
		super();
		this.connection = connection;
		this.sql = sql;
		this.statement  = null;
	}
	
	/**
	 * Get created prepared statement object.
	 * @return Prepared statement object or <code>null</code> if no statement was prepared. 
	 */
	public PreparedStatement getStatement() {
		return statement;
	}
	
	/**
	 * Get statement duration (time to prepare statement in milliseconds).
	 * @return Statement duration (time to prepare statement in milliseconds).
	 */
	public long getDuration() {
		return duration;
	}
	
	/**
	 * Prepare the statement in a background thread, polling the monitor for cancellation.
	 * @param monitor Progress monitor
	 * @return Preparation status
	 */
	public IStatus prepare(IProgressMonitor monitor) {
		// Reset so a status from an earlier call does not carry over.
		status = Status.OK_STATUS;
		if (connection == null) {
			status = JDBCPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, 
						Messages.SQL_NO_CONNECTION_XMSG);
			return status;
		}
		
		// run the preparation in a separate thread
		thread = new Thread() {
			@Override
			public void run() {
				try {
					// With null sql nothing is prepared and the status stays OK.
					if (sql != null) {
						long start =  System.currentTimeMillis();
						statement = connection.prepareStatement(sql);
						// Duration covers only the prepareStatement call.
						duration = System.currentTimeMillis() - start;
					}
				} catch (SQLException e) {
					status = JDBCPlugin.getStatusUtil().getStatus(
								IStatus.ERROR, 
								null,
								e);
				}
			}
		};
		thread.setPriority(Thread.MIN_PRIORITY);
		// As a daemon, a hung preparation does not keep the JVM alive.
		thread.setDaemon(true);
		thread.start();
		while (thread.isAlive()) {
			// Cancel only sets the status once. Preparation is not interrupted, and the loop still
			// waits for the worker to finish, so a statement may exist despite a CANCEL status.
			if (monitor.isCanceled() && !canceled) {
				canceled = true;
				status = JDBCPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
			}
			// The same subtask text is re-sent on every 1 ms poll.
			monitor.subTask(Messages.PREPARING_SQL_XMSG + sql);
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
			}
		} 
		return status;
	}
}
