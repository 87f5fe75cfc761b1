package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.debug.Debug;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.job.AuthorizationExecuteJob;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Runs the queued SQL statements of one authorization object as a chain of jobs on one connection.
 * It listens on the global job manager so that each finished statement starts the next one.
 */
public abstract class AuthorizationObjectResource extends AuthorizationConnectionResource implements IAuthorizationObjectResource, IJobChangeListener {
	/**
	 * done() checks SDB_UNKNOW_SCHEMANAME and SDB_UNKNOW_TABLENAME when a job of type 1021 fails.
	 * On those codes the object is removed from the model.
	 */
	public static final int SDB_UNKNOW_SCHEMANAME = -4030;
	public static final int SDB_UNKNOW_TABLENAME  = -4004; 
	public static final int SDB_UNKNOW_COLUMNNAME = -4005;

	public final static int MODE_NEW = 0;
	public final static int MODE_ALTER = 1;
	public final static int MODE_SHOW = 2;

	/**
	 * Current mode, one of MODE_NEW, MODE_ALTER or MODE_SHOW.
	 */
	protected int m_mode;
	
	/** 
	 * Pending SQL statements, executed one after another.
	 */
	protected transient Vector<String> m_sqlCmds;

	/**
	 * Set to <code>true</code> if a Job was scheduled and is running.
	 */
	private boolean m_executing;

	/**
	 * Set only by the Principal constructor; both refresh methods depend on it.
	 */
	protected Principal mPrincipal;

	/**
	 * Constructs an IAuthorizationObject for the given connection.<p>
	 *
	 * @param parent IConnectionResource the parent connection for the catalog. May not be null
	 */
	public AuthorizationObjectResource(IAuthorizationConnectionResource parent, String objectName) {
		super(parent, objectName);
	}

	public AuthorizationObjectResource(IAuthorizationConnectionResource parent, Principal principal) {
		super(parent, principal.getName());
		mPrincipal = principal;
	}

	/**
	 * Returns the current mode.
	 * @return Mode
	 */
	public int getMode() {
		return m_mode;
	}

	/**
	 * Sets the current mode.
	 * @param mode
	 */
	public void setMode(int mode) {
		m_mode = mode;
	}
	
	/**
	 * Internal method to add an SQL command to the list.
	 */
	public void addSQL(String sql) {
		if(m_sqlCmds == null) m_sqlCmds = new Vector<String>();
		m_sqlCmds.add(sql);
	}
	
	public void executeStatements(int jobType, Connection connection, IAuthorizationObjectResource modelObj) {
		// An empty queue or an empty first statement starts nothing, and the empty statement stays
		// queued.
		if (m_sqlCmds == null || m_sqlCmds.size() <= 0) return;
		String tmp = m_sqlCmds.get(0).toString();
		if (tmp == null || tmp.length() <= 0) return;
		// With three statements queued, the first runs with hasFollowUpJob true and done() chains
		// the two that remain.
		m_sqlCmds.remove(0); // remove one statement
		// create the job and start it. If there are more than one statement, let's the listener
	 	// execute the next one after finished one successfully.
		createExecuteJob(jobType, modelObj, connection, tmp, (m_sqlCmds.size() > 0));
	}
	
	/**
	* Submits the given SQL-String for execution. The statement is created in this method.
	*/
	public void createExecuteJob(int jobType, IAuthorizationObjectResource modelObj, Connection connection, String sql, boolean hasFollowUpJob) 
	{
		Statement stmt;

		// m_executing is set in running() and cleared in done(), so only a job that has already
		// started blocks a new one.
		if (m_executing)
		{
			AuthorizationPlugin.displayErrorMessage(Resources.Job_Is_Running_YMSG);
			return;
		}

		// The listener receives events for every job, which is why done() and running() check the
		// job's identifier against this.
		Job.getJobManager().addJobChangeListener(this);
		
		try {
			stmt = connection.createStatement();
		} catch (SQLException ex)
		{
			AuthorizationPlugin.displayErrorMessage(Resources.Error_Job_Execute_YMSG, ex);
			try
			{
				// Roll back only under manual commit; with auto-commit on, nothing is pending.
				if (!connection.getAutoCommit())
					connection.rollback();
			}catch (SQLException ex2)
			{
				AuthorizationPlugin.displayErrorMessage(Resources.Error_Rollback_YMSG, ex2);
			}
			// Job types 1000 and 1014 do not hand the connection back through putConnection.
			if(jobType != 1000 && jobType != 1014)
				AuthorizationPlugin.putConnection(connection);
			return;
		}
		
		Debug.debug("CatalogExecuteJob:" + sql + (hasFollowUpJob ? "; hasFollowUpJob" : ""));

		AuthorizationExecuteJob executeJob = new AuthorizationExecuteJob(this, jobType, modelObj, connection, stmt, sql, hasFollowUpJob);
		executeJob.setSystem(false);
		executeJob.schedule();
		return;
	}

	/*  Job Change Event */
	/*-------------------*/

	/**
	 * @see org.eclipse.core.runtime.jobs.IJobChangeListener#aboutToRun(IJobChangeEvent)
	 */
	public void aboutToRun(IJobChangeEvent event) {
	}
	/**
	 * @see org.eclipse.core.runtime.jobs.IJobChangeListener#awake(IJobChangeEvent)
	 */
	public void awake(IJobChangeEvent event)
	{
	}
	/**
	 * @see org.eclipse.core.runtime.jobs.IJobChangeListener#done(IJobChangeEvent)
	 */
	public void done(IJobChangeEvent event)
									{
		Throwable throwable;
		Connection connection;

		if (event.getJob() instanceof AuthorizationExecuteJob)
		{
			AuthorizationExecuteJob job = (AuthorizationExecuteJob)event.getJob();
			if (job.getIdentifier() == this)
			{
				connection = job.getConnection();

				// Cleared before the chained createExecuteJob call below, which would otherwise
				// refuse to start.
				m_executing = false;
				try 
				{
					throwable = job.getResult().getException();
					// On failure the transaction is rolled back and the rest of the queue is
					// dropped, so later statements never run without the earlier ones.
					if (throwable != null) 
					{
						if (!connection.getAutoCommit()) 
						{
							connection.rollback();
						}
						// special handling for DROP commands: if the object
						// no longer exists, remove it from the model.
						if (job.getType() == 1021) 
						{
							AuthorizationPlugin.displayErrorMessage(Resources.Drop_Object_XTIT, job.getResult().getMessage());
							if (throwable instanceof SQLException)
							{
								if ((((SQLException)throwable).getErrorCode() == SDB_UNKNOW_SCHEMANAME) || (((SQLException)throwable).getErrorCode() == SDB_UNKNOW_TABLENAME)) 
								{
									AuthorizationPlugin.remove(job.getAuthorizationObject()); 
								}
							}
						}
						// remove all statements including the next one from the list of
						// statements in case of an error.
						m_sqlCmds.removeAllElements();
					}
					// got no error on last statement
					else 
					{
						// wait with the commit until all statements are executed.
						// we get there whenever we encounter the last statement.
						if(!job.getHasFollowUpJob())
						{
							if (!connection.getAutoCommit()) 
							{
								connection.commit();
							}
							// special handlings for some commands
							if (job.getType() == 1020) 
							{
								job.getAuthorizationObject().setName(job.getAuthorizationObject().getName()); 
								AuthorizationPlugin.refresh(job.getAuthorizationObject());
							}
							// refresh the model after a drop was done.
							else if (job.getType() == 1021) 
							{
								AuthorizationPlugin.refresh(job.getAuthorizationObject().getParent());
							}
						}
					}

					// execute the next statement in the list! 
					if (m_sqlCmds.size() > 0 ) 
					{
						String tmp = m_sqlCmds.get(0).toString();
						// An empty next statement ends the chain. The listener is removed and the
						// statement stays queued.
						if (tmp == null || tmp.length() <= 0) 
						{
							Job.getJobManager().removeJobChangeListener(this);
						}
						else 
						{
							m_sqlCmds.remove(0); // remove one statement
							// The next statement reuses the same connection and job type, so under
							// manual commit it joins the same transaction.
							createExecuteJob(job.getType(), job.getAuthorizationObject(), connection, tmp, (m_sqlCmds.size() > 0));
						}
					} 
					else 
					{
						try 
						{
							// The connection is handed back only after the last statement. Job
							// types 1000, 1010, 1012, 1013 and 1014 are excluded.
							if ( job.getType() != 1000
									 && job.getType() != 1010
									 && job.getType() != 1012
									 && job.getType() != 1013
									 && job.getType() != 1014)
							{
								// put back connection
								AuthorizationPlugin.putConnection(connection);
							}
						} catch (Exception ex)
						{
							AuthorizationPlugin.displayErrorMessage(Resources.Error_SQL_Operation_YMSG, ex);
						}
					}					
				} catch (SQLException ex) 
				{
					// An SQLException while committing or checking auto-commit stops the chain and
					// rolls back.
					Job.getJobManager().removeJobChangeListener(this);
					try 
					{
						if (!connection.getAutoCommit())
						{
							connection.rollback();
						}
					} catch (SQLException ex2) 
					{
						AuthorizationPlugin.displayErrorMessage(Resources.Error_Rollback_YMSG, ex);
					}
				}
			}
		}
			}
	/**
	 * @see org.eclipse.core.runtime.jobs.IJobChangeListener#running(IJobChangeEvent)
	 */
	public void running(IJobChangeEvent event)
					{
		if (event.getJob() instanceof AuthorizationExecuteJob)
		{
			AuthorizationExecuteJob job = (AuthorizationExecuteJob)event.getJob();
			if (job.getIdentifier() == this)
			{
				m_executing = true;
			}
		}
	}
	/**
	 * @see org.eclipse.core.runtime.jobs.IJobChangeListener#scheduled(IJobChangeEvent)
	 */
	public void scheduled(IJobChangeEvent event)
	{
	}
	
	public void sleeping(IJobChangeEvent event)
	{
	}
	/* ------------------------ */

	public void refresh() throws SQLException {
		// Opens its own connection and always disconnects it, even when populate throws.
		java.sql.Connection connection = getConnection();
		try {
			mPrincipal.populate(connection);
		} finally {
			disconnect( connection );
		}
	}

	/**
	 * Uses the caller's connection and leaves it open.
	 */
	public void refresh(Connection connection) throws SQLException {
		mPrincipal.populate(connection);
	}
}
