/*
 * Runs one SQL statement, or populates the resource's model object, on a separate low-priority
 * daemon thread while the job thread polls the progress monitor. The worker builds a status
 * message from the statement text, affected row count and elapsed time and writes it into the
 * inherited m_iStatus, which run returns once the worker has finished. A cancel request from the
 * monitor is forwarded once to the JDBC statement through Statement.cancel. The worker closes the
 * statement when it ends; the connection is only held and exposed through a getter, along with the
 * SQL, resource and follow-up flag.
 */
package com.sap.ndb.studio.authorization.job;

import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.debug.Debug;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.job.CatalogBaseJob;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Job that executes an authorization SQL statement in a background thread
 */
public class AuthorizationExecuteJob extends CatalogBaseJob
{
	private final static String EMPTY_STRING = "";

	private Connection m_connection = null;
	private Statement m_stmt = null;
	private String m_sql;
	/**
	 * Set after the first cancel request so Statement.cancel is issued at most once per run.
	 */
	private boolean m_cancel;
	private Thread m_thread;
	private IAuthorizationObjectResource mAuthorizatioObject;
	
	//Whether another job follows this one
	private boolean m_hasFollowUpJob;

	public AuthorizationExecuteJob(Object identifier, int type,IAuthorizationObjectResource authorizationObject,
			Connection connection, Statement stmt, String sql, boolean hasFollowUpJob)
	{
		// The job name carries the SQL shortened by ParserUtil with a limit of 100.
		super(identifier, type, "Execute Job:" + ParserUtil.shortenText(sql, 100));
		m_stmt = stmt;
		m_sql = sql;
		m_connection = connection;
		m_cancel = false;
		mAuthorizatioObject = authorizationObject;
		m_hasFollowUpJob = hasFollowUpJob;
	}

	public IStatus run(IProgressMonitor monitor)
	{
		m_thread = new Thread("Authorization: Execute SQL")
		{
			String msg = EMPTY_STRING;
			long start;
			long end;

			public void run()
			{
				try
				{
					// For null SQL or text of length 0 or 1, no OK message is built and msg stays
					// empty.
					if (m_sql != null && m_sql.length() > 1)
					{
						msg = makeOKStatus(m_sql);
					}

					start = System.nanoTime();

					// Job type 1023 populates the model object instead of executing the SQL
					if (getType() != 1023)
					{
						executeSQL();
					}
					else
					{
						populateSqlObject();
					}

					// start and end are nanoTime values; end is taken inside executeSQL or
					// populateSqlObject right after the work, so the time message does not include
					// closing the statement.
					msg += buildTimeMessage(start, end);
					// Keeps the severity, plugin and code of the current m_iStatus and replaces
					// its message with the built text.
					m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), msg, null);
				}
				catch (SQLException ex)
				{
					// end is taken here on failure so the error status from buildErrorStatus can
					// still report the elapsed time.
					end = System.nanoTime();
					buildErrorStatus(ex, m_sql, start, end);
				}
				finally
				{
					try
					{
						// The field is nulled after closing, so the polling loop's null check
						// skips cancel once the statement is gone.
						if (m_stmt != null)
						{
							m_stmt.close();
							m_stmt = null;
						}
					}
					catch (SQLException ex)
					{
						CatalogUIPlugin.displayErrorMessage(Resources.Error_Job_Execute_YMSG, ex);
					}
				}
			}

			/**
			 * Automatically populate sql object
			 * 
			 * @throws SQLException
			 */
			private void populateSqlObject() throws SQLException
			{
				//Skip when there is no model object
				if (mAuthorizatioObject.getModelObject() != null)
				{
					Principal modelObject = mAuthorizatioObject.getModelObject();

					// Model objects that are not IRetrievable are left unchanged; this path runs
					// no SQL of its own.
					if (modelObject instanceof IRetrievable)
					{
						((IRetrievable) modelObject).populate(m_connection);
					}
				}
				end = System.nanoTime();
			}

			/**
			 * Execute sql
			 * 
			 * @throws SQLException
			 */
			private void executeSQL() throws SQLException
			{
				Debug.debugSQL("AuthorizationExecuteJob:" + m_sql);
				boolean ret = m_stmt.execute(m_sql);
				end = System.nanoTime();
				// execute returns true when the first result is a result set; such a result is
				// reported through a status carrying a Statement_Result exception, and the result
				// set is then closed.
				if (ret)
				{
					ResultSet result = m_stmt.getResultSet();
					if (result != null)
					{
						Exception ex = new Exception(Resources.Statement_Result_YMSG);
						m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(),
								ex.toString(), ex);
						result.close();
					}
				}
				else
				{
					// getUpdateCount returns -1 when there is no update count, so the
					// affected-rows text is appended only for counts of 0 or more, e.g. a space,
					// the label and 3.
					if (m_stmt.getUpdateCount() > -1)
					{
						msg += " " + Resources.Affected_Rows_XMSG + m_stmt.getUpdateCount();
					}
				}
			}
		};

		// As a daemon thread, the worker does not keep the JVM alive.
		m_thread.setPriority(Thread.MIN_PRIORITY);
		m_thread.setDaemon(true);
		m_thread.start();

		try
		{
			// Polls about once per millisecond until the worker ends; each pass refreshes the
			// subtask text and reports one unit of work.
			while (m_thread.isAlive())
			{
				if (monitor.isCanceled() == true && m_cancel == false)
				{
					try
					{
						if (m_stmt != null)
						{
							m_stmt.cancel();
						}
						m_cancel = true;
					}
					catch (SQLException ex)
					{
						IStatus status = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(),
								ex.toString(), ex);
						// If cancel itself fails, this error status is returned at once and the
						// polling loop is left.
						return status;
					}
				}

				monitor.subTask("Executing:" + m_sql);
				try
				{
					Thread.sleep(1);
				}
				catch (InterruptedException e)
				{
					// Clears the interrupt flag so polling continues with the next sleep.
					Thread.interrupted();
				}
				monitor.worked(1);
			}
		}
		catch (Exception ex)
		{
			CatalogUIPlugin.displayErrorMessage(Resources.Error_Job_Execute_YMSG, ex);
		}
		finally
		{
			monitor.done();
		}

		// Returns whatever status the worker left in m_iStatus.
		return m_iStatus;
	}

	public Connection getConnection()
	{
		return m_connection;
	}

	public String getSQL()
	{
		return m_sql;
	}

	public IAuthorizationObjectResource getAuthorizationObject()
	{
		return mAuthorizatioObject;
	}

	public boolean getHasFollowUpJob()
	{
		return m_hasFollowUpJob;
	}
}
