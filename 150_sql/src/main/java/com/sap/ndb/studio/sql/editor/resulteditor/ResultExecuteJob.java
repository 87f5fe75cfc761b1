package com.sap.ndb.studio.sql.editor.resulteditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.debug.Debug;
import com.sap.ndb.studio.sql.editor.ServerProcessingTime;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.SQLStudioJob;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * ResultExecuteJob executes a SQL-Statement as a Job
 * in a separate thread. The job can be cancelled by the user,
 * which cancels the running statement.
 */
public class ResultExecuteJob extends SQLStudioJob {;
	/** job is executing a standard query */
	public static final int JOB_TYPE_EXECUTE = 0;
	/** job is creating explain plan for the table */
	public static final int JOB_TYPE_EXPLAIN_PLAN = 4;
	/** job is retrieving explain plan for the table */
	public static final int JOB_TYPE_DISPLAY_PLAN = 5;
	/** job is delete explain plan for the table */
	public static final int JOB_TYPE_DELETE_PLAN = 6;
	/** Store if the job was canceled */
	private boolean m_cancel;
	/** SQL statement of the job */
	private String m_sql;
	/** Thread to execute the SQL statement */
	private Thread m_thread;
	/** Result set returned by the statement */
	private ResultSet m_result;
	/** Statement that executes the SQL statement */
	private Statement m_stmt;
	/** Predefined layout (column widths, sort order, etc.) of the result table */
	private ResultLayout m_layout;
	/** Last row of result set that is available in result editor */
	private int m_lastResultRow;
	/** Result table row that is executed */
	private int m_tableRow;
	/** Column that is selected in the result table */
	private int m_col;
	/** Current result container */
	private ResultContainer m_resultContainer;

	/**
	 * instantiates a result job with the parameters specified
	 * 
	 * @param resultContainer ResultContainer that holds the query
	 * @param jobType job type (execute, explain, etc.)
	 * @param result result of the query
	 * @param stmt statement of the query
	 * @param sql SQL statement of the query
	 * @param layout layout (column widths, sort order, etc.) of the result table
	 */
	protected ResultExecuteJob(ResultContainer resultContainer, int jobType,
										ResultSet result, Statement stmt,
										String sql, ResultLayout layout) 
	{
		// The job name is the editor name plus the SQL. Statements longer than 100 characters are
		// cut by Utf16String.limitLength and get " ..." appended, so a 250-character statement
		// shows its first 100 characters.
		super(resultContainer, jobType, 
				resultContainer.getEditorName() + ": " +
				(sql.length() > 100 ? (Utf16String.limitLength(sql, 100) + " ...") : sql));
		m_sql = sql;
		m_result = result;
		m_layout = layout;
		m_cancel = false;
		m_stmt = stmt;
		m_resultContainer = resultContainer;
	}

	@Override
	/**
	 * execute the SQL statement of the current job in a separate thread
	 * and wait for its completion; the statement is cancelled if the
	 * monitor is cancelled
	 */
	public IStatus run(IProgressMonitor monitor)
	{
		// create a separate thread that executes the sql statement
		m_thread = new Thread(Resources.Result_Job_XTIT)
		{
			@Override
			public void run()
			{
				long startMilli = 0;
				long startNano = 0L;
				long endNano = 0L;
				String msg = makeOKStatus(m_sql);
				String noResult = "";
				try
				{
					startMilli = System.currentTimeMillis();
					startNano = System.nanoTime();
					if (getType()==JOB_TYPE_EXECUTE || getType()==JOB_TYPE_DISPLAY_PLAN)
					{
						if (Debug.DEBUG)
						{
							SQLStudioUIPlugin.debug("ResultExecuteJob:" + m_sql); 
						}
						boolean ret = false; 
						
						// A PreparedStatement already holds its SQL and bound parameters, so it
						// runs without an argument; a plain Statement is given m_sql.
						if (m_stmt instanceof PreparedStatement)
						{
							ret = ((PreparedStatement)m_stmt).execute();
						}
						else
						{
							ret = m_stmt.execute(m_sql);
						}
						
						if (ret)
						{
							m_result = m_stmt.getResultSet();
							m_result.setFetchSize(2); // needed for restricting fetched rows (result.next() will fetch 2 rows instead of fetch size)
							// Only scrollable result sets are probed with next(), so an empty
							// forward-only result gets no "no result" note. After this probe the
							// cursor already stands on the first row.
							if (m_result.getType() != ResultSet.TYPE_FORWARD_ONLY)
							{
								boolean bNext = m_result.next();
								if (!bNext)
								{
									noResult = Resources.ExecuteJob_No_Result_XMSG;
								}
							}
						}
						else
						{
							// A false return means an update count or no result. Callable
							// statements may legitimately return no result set; any other
							// statement becomes an error status, and the early return skips the
							// timing message.
							if (! (m_stmt instanceof CallableStatement))
							{
								Exception ex = new Exception(Resources.No_Valid_ResultSet_YMSG);
								m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(),	m_iStatus.getCode(), ex.toString(), ex);
								return;
							}
						}
					}
					else if (getType()==JOB_TYPE_EXPLAIN_PLAN || getType()==JOB_TYPE_DELETE_PLAN)
					{
						if (Debug.DEBUG)
						{
							SQLStudioUIPlugin.debug("ResultExecuteJob:" + m_sql); 
						}
						m_stmt.execute(m_sql);
					}
					else
					{
						// Any other job type does nothing and keeps the initial m_iStatus.
						return;
					}
				 	endNano = System.nanoTime();
				 	msg = buildFormattedLogText(m_sql, startNano, endNano, startMilli);
				 	msg += noResult;
				 	
				 	// retrieve server processing time
				 	ServerProcessingTime spt = new ServerProcessingTime(m_stmt);
				 	msg = NLS.bind(Resources.Server_Processing_Time_Binding_Template_XMSG, msg, spt.retrieve("com.sap.ndb.studio.sql", SQLStudioUIPlugin.getLogger()));

				 	m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), msg, null);
				 	
				} 
				catch (Exception ex)
				{
					// A preference decides whether error messages include the elapsed time; -1 is
					// passed for each time value when they should not.
					if (SQLStudioUIPlugin.getPreferences().getDisplayExecTimeOfErrors())
					{
						endNano = System.nanoTime();
						buildFormattedErrorStatus(ex, m_sql, startNano, endNano, startMilli);
					}
					else
					{
						buildFormattedErrorStatus(ex, m_sql, -1, -1, -1);
					}
				}
			}
		};
		// execute the sql statement in low priority, so the UI is not blocked
		m_thread.setPriority(Thread.MIN_PRIORITY);
		// As a daemon thread, a statement that is still running does not keep the JVM alive at
		// shutdown.
		m_thread.setDaemon(true);
		// start the thread only if it is not already scheduled
		if (!m_resultContainer.hasExecuteJobs(this))
		{
			// The job registers itself before its thread starts; the finally block below removes
			// it again.
			m_resultContainer.addExecuteJob(this);
			m_thread.start();
		}
		else
		{
			// A rejected duplicate returns before the try block, so removeExecuteJob is not called
			// for this job.
			Exception ex = new ResultJobIsRunningException(Resources.Job_Is_Running_YMSG);
			m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), ex.toString(), ex);
			return m_iStatus;
		}
		
		try
		{
			while ( m_thread.isAlive() )
			{
				// m_cancel makes sure the statement is cancelled only once. The loop then keeps
				// polling until the worker thread ends after the driver aborts the statement.
				if ( monitor.isCanceled() && !m_cancel )
				{
					/* if the job was cancelled, cancel the running statement
					 */ 
					try
					{
						// Once a result set exists, its owning statement is the one that gets
						// cancelled.
						if (m_result!=null)
						{
							m_result.getStatement().cancel();
						}
						else if (m_stmt!=null)
						{
							m_stmt.cancel();
						}
						m_cancel = true;						
					}
					catch (SQLException ex)
					{
						// If cancelling fails, the SQLException is returned at once while the
						// worker thread may still run. The finally block still unregisters the
						// job.
						return new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), ex.toString(), ex);
					}
				}
				monitor.subTask("Executing:" + m_sql);
				// wait 1ms before checking the thread again
				try
				{
					Thread.sleep(1);
				}
				catch (InterruptedException e)
				{
					// This clears the interrupt flag and keeps polling until the worker thread
					// ends.
					Thread.interrupted();
				}
			    // One unit of work is reported per poll of about 1 ms.
			    monitor.worked(1);
			}
		}
		catch(Exception ex)
		{
			m_resultContainer.logError(Resources.Error_Job_Execute_YMSG, ex);
		}
		finally
		{
			m_resultContainer.removeExecuteJob(this);
			monitor.done();
		}
		// m_iStatus holds whatever the worker thread last set: timing text, a "no valid result
		// set" error or a formatted error.
		return m_iStatus;
	}

	/**
	 * Get the SQL-Statement, that is executed
	 * @return m_sql
	 */
	public String getSQL()
	{
		return m_sql;
	}

	/**
	 * Get the result layout of the current result
	 * @return Result layout
	 */
	public ResultLayout getResultLayout()
	{
		return m_layout;
	}

	/**
	 * Get the row of the result table that is executed
	 * @return Row of the result table that is executed
	 */
	public int getTableRow()
	{
		return m_tableRow;
	}

	/**
	 * Get the last row of the result set that is available in result editor
	 * @return Last row of the result set
	 */
	public int getLastResultRow()
	{
		return m_lastResultRow;
	}

	/**
	 * Get the selected column of the result table
	 * @return Selected Column
	 */
	public int getCol()
	{
		return m_col;
	}

	/**
	 * get the resultSet from the job
	 * 
	 * @return m_result
	 */
	public ResultSet getResultSet()
	{
		return m_result;
	}
}
