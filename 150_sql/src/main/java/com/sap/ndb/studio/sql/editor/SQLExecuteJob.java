package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.ISQLStudioLogger;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultLayout;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.SQLStudioJob;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Job that executes a single SQL statement in a background thread.
 */
public class SQLExecuteJob extends SQLStudioJob
{

	// Private Variables
	private boolean				m_cancel;
	private Statement			m_stmt;
	private String				m_sql;
	private Thread				m_thread;
	private Connection			m_connection;
	private ResultSet			m_result;
	private ResultLayout		m_resultLayout;
	private ISQLStudioLogger	m_logger;

	/**
	 * Constructor for SQLExecuteJob.
	 * 
	 * @param logger the logger we have to use
	 */
	public SQLExecuteJob(ISQLStudioLogger logger, int jobType, Connection connection, Statement stmt, String sql, String editorName)
	{
		this(logger, jobType, connection, stmt, sql, editorName, null);
	}

	public SQLExecuteJob(ISQLStudioLogger logger, int jobType, Connection connection, Statement stmt, String sql, String editorName, ResultLayout layout)
	{
		// The job name shows the editor name and the SQL shortened with a limit of 100.
		super(logger, jobType, editorName + " executing: " + ParserUtil.shortenText(sql, 100));

		m_stmt = stmt;
		m_connection = connection;
		// Carriage returns are removed, so "a\r\nb" becomes "a\nb". getSQL returns this form.
		m_sql = sql.replace("\r", ""); //$NON-NLS-1$
		m_cancel = false;
		m_logger = logger;
		m_result = null;
		m_resultLayout = layout;
	}

	/**
	 * @see org.eclipse.core.runtime.jobs.Job#run(IProgressMonitor)
	 */
	public IStatus run(IProgressMonitor monitor)
	{
		// For job type 1040 nothing is executed and the current status is returned.
		if (getType() == 1040)
		{
			monitor.done();
			return m_iStatus;
		}
		// The statement runs on its own daemon thread while this job thread polls, so
		// Statement.cancel can be sent while execute is still blocking.
		m_thread = new Thread("Execute-SQL-Thread") //$NON-NLS-1$
		{
			public void run()
			{
				String msg = makeOKStatus(m_sql);
				long startNano = 0;
				long endNano = 0;
				long startMilli = 0;
				try
				{
					startMilli = System.currentTimeMillis();

					// A null statement means the SQL is a COMMIT or ROLLBACK applied to the
					// connection.
					if (m_stmt != null)
					{
						SQLStudioUIPlugin.debug("SQLExecuteJob:" + m_sql); //$NON-NLS-1$
						boolean ret = false;

						if (m_stmt instanceof PreparedStatement)
						{
							startNano = System.nanoTime();
							ret = ((PreparedStatement) m_stmt).execute();
						}
						else
						{
							startNano = System.nanoTime();
							ret = m_stmt.execute(m_sql);
						}
						endNano = System.nanoTime();

						// calculate the format message for all executions and complete it for each exeuction if possible a success type.
						msg = buildFormattedLogText(m_sql, startNano, endNano, startMilli);

						ServerProcessingTime spt = new ServerProcessingTime(m_stmt);
						msg = NLS.bind(Resources.Server_Processing_Time_Binding_Template_XMSG, msg, spt.retrieve("com.sap.ndb.studio.sql", SQLStudioUIPlugin.getLogger()));

						// true means the first result is a ResultSet. Otherwise an update count of
						// -1 means there is no count to report.
						if (ret)
						{
							m_result = m_stmt.getResultSet();
							m_result.setFetchSize(2);
							// only a scrollable result set can be probed for rows here
							if (m_result.getType() != ResultSet.TYPE_FORWARD_ONLY && !m_result.next())
							{
								msg += Resources.ExecuteJob_No_Result_XMSG;
								closeResult();
							}
						}
						else
						{
							int updateCount = m_stmt.getUpdateCount();
							if (updateCount > -1)
							{
								msg += NLS.bind(Resources.ExecuteJob_Affected_Rows_XMSG, Integer.valueOf(updateCount));
							}
						}
					}
					else
					{
						startNano = System.nanoTime();
						doForCommitWorkJob();
					}

					// Severity, plugin and code are kept; only the message is replaced.
					m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), msg, null);
				}
				catch (Exception ex)
				{
					endNano = System.nanoTime();
					if (SQLStudioUIPlugin.getPreferences().getDisplayExecTimeOfErrors())
						buildFormattedErrorStatus(ex, m_sql, startNano, endNano, startMilli);
					else
					{
						buildDuration(startNano, endNano);
						buildFormattedErrorStatus(ex, m_sql, startNano, endNano, startMilli);
					}
				}

			}

		};
		m_thread.setPriority(Thread.MIN_PRIORITY);
		m_thread.setDaemon(true);
		m_thread.start();

		try
		{
			while (m_thread.isAlive())
			{
				// Cancel is sent at most once, and m_cancel is set only when it succeeds. If it
				// throws, the job returns at once while the worker thread may still be running.
				if (monitor.isCanceled() && !m_cancel)
				{
					if (m_stmt != null)
						try
						{
							m_stmt.cancel();
							m_cancel = true;
						}
						catch (SQLException ex)
						{
							// For some exceptions the manager has to be informed, that some error occurred
							return new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), ex.toString(), ex);
						}
				}
				monitor.subTask("Executing:" + m_sql); //$NON-NLS-1$
				try
				{
					Thread.sleep(1);
				}
				catch (InterruptedException e)
				{
					// Clears the interrupt flag, so polling goes on until the worker thread ends.
					Thread.interrupted();
				}
			}
		}
		catch (Exception ex)
		{
			m_logger.logError(Resources.Error_Job_Execute_YMSG, ex);
		}
		finally
		{
			monitor.done();
		}
		// Returns whatever status the worker thread left.
		return m_iStatus;

	}

	/**
	 * @return ResultSet, or null, if the sql statement was not a select or select-procedure
	 */
	public ResultSet getJDBCResult()
	{
		return m_result;
	}

	/**
	 * @return the SQL text of this job, without carriage returns
	 */
	public String getSQL()
	{
		return m_sql;
	}

	/**
	 * Clears the field after closing, so a second call does nothing.
	 */
	public void closeResult() throws SQLException
	{
		if (m_result != null)
		{
			m_result.close();
			m_result = null;
		}
	}

	/**
	 * if the sql statement is a commit or rollback it has to be executed on the
	 * connection
	 * 
	 * @throws Exception
	 */
	private void doForCommitWorkJob() throws Exception
	{
		// COMMIT is checked before ROLLBACK. Any other text throws an SQLException carrying the
		// SQL.
		if (SQLExecuteFormEditor.checkForCommitRollback(m_sql, "COMMIT") != null)
		{
			m_connection.commit();
		}
		else if (SQLExecuteFormEditor.checkForCommitRollback(m_sql, "ROLLBACK") != null)
		{
			m_connection.rollback();
		}
		else
			// don't know what to do with it
			throw new SQLException(m_sql);
	}

	/**
	 * is the current job a PROCEDURE?
	 * 
	 * @return m_stmt as CallableStatement if m_stmt implements CallableStatement, else null
	 */
	public CallableStatement getDBProcStatement()
	{
		// Returns null for plain and prepared statements that are not callable.
		if (m_stmt instanceof CallableStatement)
			return (CallableStatement) m_stmt;
		return null;
	}

	/**
	 * check the current statements "interrupthandler"
	 * 
	 * @return true if the statement was cancelled
	 */
	public boolean getCanceled()
	{
		return m_cancel;
	}

	/**
	 * @return Returns the resultLayout.
	 */
	public ResultLayout getResultLayout()
	{
		return m_resultLayout;
	}

}
