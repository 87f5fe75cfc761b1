package com.sap.ndb.studio.jdbc.util;

import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.debug.Debug;
import com.sap.ndb.studio.jdbc.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Class for execution of SQL statements.
 */
public class SQLExecutor {

	/**
	 * The worker thread writes statement, resultSet, duration and status, and the calling thread
	 * reads them after polling ends.
	 */
	private Connection connection;
	private String sql; 
	private Statement statement;
	private boolean hideMonitorSubTask;
	
	private Thread thread;
	private ResultSet resultSet;
	private long duration;
	private IStatus status;
	private boolean canceled;
	
	
	/**
	 * Initialize SQL statement executor.
	 * @param connection JDBC connection
	 * @param sql SQL statement
	 */
	public SQLExecutor(Connection connection, String sql) {
		super();
		this.connection = connection;
		this.sql = sql;
		// With no statement given, execute() creates a forward-only, read-only statement from sql
		// on first run and reuses it on later calls.
		this.statement = null;
	}

	/**
	 * Initialize SQL statement executor.
	 * @param connection JDBC connection
	 * @param statement SQL statement
	 */
	public SQLExecutor(Connection connection, Statement statement) {
		super();
		this.connection = connection;
		this.sql = null;
		this.statement = statement;
	}
	
	/**
	 * Hide monitor sub-task information.
	 * @return <code>true</code>, if sub-task is hidden; <code>false</code> - otherwise.
	 */
	public boolean isHideMonitorSubTask() {
		return hideMonitorSubTask;
	}

	/**
	 * Set whether hide monitor sub-task information.
	 * @param hideMonitorSubTask <code>true</code> to hide sub-task; <code>false</code> - otherwise.
	 */
	public void setHideMonitorSubTask(boolean hideMonitorSubTask) {
		this.hideMonitorSubTask = hideMonitorSubTask;
	}

	/**
	 * Get result set of executed SQL statement (if any result set has resulted).
	 * @return Result set of executed SQL statement or <code>null</code>.
	 */
	public ResultSet getResultSet() {
		return resultSet;
	}
	
	/**
	 * Close internal result set.
	 * @throws SQLException if result set cannot be closed correctly
	 */
	public void closeResultSet() throws SQLException {
		if (resultSet != null) {
			resultSet.close();
			resultSet = null;
		}
	}

	/**
	 * Get statement duration (time to execute statement in milliseconds).
	 * @return Statement duration (time to execute statement in milliseconds).
	 */
	public long getDuration() {
		return duration;
	}
	
	/**
	 * Execute the statement in a background thread, polling the monitor for cancellation.
	 * @param monitor Progress monitor
	 * @return Execution status
	 */
	public IStatus execute(IProgressMonitor monitor) {
		// Reset so a status from an earlier call does not carry over.
		status = Status.OK_STATUS;
		if (connection == null) {
			status = JDBCPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, 
						Messages.SQL_NO_CONNECTION_XMSG);
			return status;
		}
		if (sql != null) {
			if (!hideMonitorSubTask) {
				monitor.subTask(Messages.SQL_EXECUTING_SQL_XMSG + sql);
			}
			if (Debug.DEBUG_SQL) {
				Debug.debug(sql);
			}
		}
		else {
			if (!hideMonitorSubTask) {
				monitor.subTask(Messages.SQL_EXECUTING_XMSG);
			}
		}
		// run the statement in a separate thread
		thread = new Thread() {
			@Override
			public void run() {
				try {
					if (sql != null && statement == null) 
						statement = connection.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
					
					if (statement != null) {
						boolean result = false;
						// Duration covers only the execute call, not statement creation or reading
						// results.
						long start =  System.currentTimeMillis();
						if (statement instanceof PreparedStatement) {
							result = ((PreparedStatement)statement).execute();
						}
						else {
							result = statement.execute(sql);
						}
						duration = System.currentTimeMillis() - start;
						if (result) {
							resultSet = statement.getResultSet();
							// Emptiness is only probed on scrollable result sets, because next()
							// on a forward-only set would consume its first row. A non-empty
							// scrollable set is left on its first row.
							if (resultSet.getType() != ResultSet.TYPE_FORWARD_ONLY && !resultSet.next()) {
								// don't care about empty result set
								closeResultSet();
							}
						}
					}
				} catch (SQLException e) {
					// This runs on the worker and replaces any status the polling loop already
					// set.
					status = JDBCPlugin.getStatusUtil().getStatus(
								IStatus.ERROR, 
								null,
								e);
				}
			}
		};
		thread.setPriority(Thread.MIN_PRIORITY);
		// As a daemon, a statement still running after a timeout does not keep the JVM alive.
		thread.setDaemon(true);
		thread.start();
		long startTime = 0;
		boolean timeout = false;
		while (thread.isAlive() && !timeout) {
			// Cancel is sent once; the canceled flag stops repeat calls. The statement may still
			// be null if the worker has not created it yet.
			if (monitor.isCanceled() && !canceled) {
				startTime = System.currentTimeMillis();
				if (statement != null) {
					try {
						statement.cancel();
						canceled = true;
						status = JDBCPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
					} catch (SQLException e) {
						status = JDBCPlugin.getStatusUtil().getStatus(
									IStatus.ERROR, 
									null,
									e);
					}
				}
			}
			if (startTime != 0) {
				// The loop gives up 5000 ms after cancel. For example, cancel at t=0 ends polling
				// at the first check after t=5000, while the worker may still run.
				timeout = (System.currentTimeMillis() - startTime) > 5000;
			}
			try {
				// An interrupt is ignored and polling continues.
				Thread.sleep(1);
			} catch (InterruptedException e) {
			}
		} 
		
		// The timeout warning replaces the cancel status.
		if (timeout) {
			status = JDBCPlugin.getStatusUtil().getStatus(
										IStatus.WARNING,
										Messages.SQL_CANCEL_TIMEOUT_XMSG,
										null);
		}
		return status;
	}
}
