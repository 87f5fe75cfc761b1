/*
 * Runs one catalog database action on a background worker thread while the job thread watches for
 * cancellation and reports progress. For every job type except 1023, the worker executes m_sql on
 * the given statement and then advances the mode of the action object. For type 1023, it instead
 * loads a catalog object from the connection, based on the kind of the selected catalog object.
 * The worker shares m_stmt, m_iStatus and timing fields with the job thread, and it closes and
 * nulls the statement when it finishes.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.ISequence;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.debug.Debug;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.SQLStudioJob;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CatalogExecuteJob extends SQLStudioJob {

	private static final String			EMPTY_STRING = "";
	/**
	 * Set after the first cancel attempt, so the polling loop cancels the statement at most once.
	 */
	private boolean						m_cancel;
	/**
	 * Shared by both threads; the worker's finally block sets it to null, and the polling loop
	 * checks for null before cancelling.
	 */
	private Statement					m_stmt;
	private String						m_sql;
	private Thread						m_thread;
	private ICatalogObject				m_catalogObject;	//Catalog Object (e.g. Tree) which has been activated
	private Connection					m_connection;
	private SDBCatalogObject			m_actionObj;
	/**
	 * Filled only by the populate branch (job type 1023).
	 */
	private SDBCatalogObject			m_maxDBCatalogObject;
	private boolean						m_hasFollowUpJob;

	public CatalogExecuteJob(final Object identifier, final int jobType, final ICatalogObject resource, final SDBCatalogObject catObject, final Connection connection, final Statement stmt, final String sql, final boolean hasFollowUpJob) {
		// The job title shows at most 100 characters of the SQL, as shortened by
		// ParserUtil.shortenText.
		super(identifier, jobType, "Execute Job:" + ParserUtil.shortenText(sql, 100));
		m_stmt = stmt;
		m_sql = sql;
		m_connection = connection;
		m_actionObj = catObject;
		m_cancel = false;
		m_catalogObject = resource;
		m_hasFollowUpJob = hasFollowUpJob;
	}

	@Override
	public IStatus run(final IProgressMonitor monitor) {
		m_thread = new Thread("Catalog: Execute SQL") {
			// These fields belong to the worker and are shared between its run method and its
			// helpers; each helper sets endNano right after its database work.
			String	msg	= EMPTY_STRING;

			//used to calculate processing time
			long	endNano;
			long	startNano;
			long	startMilli;

			@Override
			public void run() {

				try {
					// SQL of one character or less leaves msg empty.
					if ((m_sql != null) && (m_sql.length() > 1)) {
						msg = makeOKStatus(m_sql);
					}

					startMilli = System.currentTimeMillis();
					startNano = System.nanoTime();
					// Job type 1023 selects populating; every other type executes m_sql.
					if (getType() != 1023) { //execute is a user action
						executeSQL();

						// An NDBTable in any mode, or a FullTextIndex in mode 0, moves to mode 1.
						// An SDBIndex in mode 0 moves to mode 2.
						if (getM_actionObj() instanceof NDBTable || (getM_actionObj() instanceof FullTextIndex && getM_actionObj().getMode() == 0)) {
							getM_actionObj().setMode(1);
							if (getM_actionObj() instanceof NDBTable) {
								((NDBTable) getM_actionObj()).prepareForAlter();
							} else if (getM_actionObj() instanceof FullTextIndex) {
								((FullTextIndex) getM_actionObj()).clone();
							}
						} else if (getM_actionObj() instanceof SDBIndex && getM_actionObj().getMode() == 0) {//set mode to drop,create after
							getM_actionObj().setMode(2);//creation
						}
					} else { //Populate is done here
						populateCatalogObject();
					}

					msg += buildTimeMessage(startNano, endNano, startMilli);
					// Keeps the severity, plugin and code of the current status, which executeSQL
					// may have replaced, but swaps in the new message and drops any exception.
					m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), msg, null);
				} catch (final SQLException ex) {
					// The preference decides whether the error status also carries timing; endNano
					// is taken here because the failed helper never set it.
					if (SQLStudioUIPlugin.getPreferences().getDisplayExecTimeOfErrors()) {
						endNano = System.nanoTime();
						buildErrorStatus(ex, m_sql, startNano, endNano, startMilli);
					} else {
						buildErrorStatus(ex, m_sql);
					}
				} finally {
					// Runs on success and on failure, so the statement is always closed once the
					// worker ends.
					try {
						if (m_stmt != null) {
							m_stmt.close();
							m_stmt = null;
						}
					} catch (final SQLException ex) {
						SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Job_Execute_YMSG, ex);
					}
				}
			}

			private void populateCatalogObject() throws SQLException {
				String tmpSchema;

				// Table types 0 and 2 load a table, but only when the object is also an ITableNDB.
				// Type 1 loads a view, type 3 a synonym. Any other kind leaves
				// m_maxDBCatalogObject unchanged.
				if (m_catalogObject instanceof ITableSDB) {
					ITableSDB table = (ITableSDB) m_catalogObject;

					if (table.getTableType() == 0 || table.getTableType() == 2) {
						tmpSchema = null;
						// A null or empty schema is passed as null, in this branch only.
						if (m_catalogObject.getSchema() != null && m_catalogObject.getSchema().length() > 0) {
							tmpSchema = m_catalogObject.getSchema();
						}
						if (table instanceof ITableNDB) {
							m_maxDBCatalogObject = new NDBTable();
							((NDBTable) m_maxDBCatalogObject).populateTablePartial(m_connection, tmpSchema, m_catalogObject.getName(), true, true, false);
						}
					}
					if (table.getTableType() == 1) {
						m_maxDBCatalogObject = new NDBView();
						((NDBView) m_maxDBCatalogObject).populateView(m_connection, m_catalogObject.getSchema(), m_catalogObject.getName());
					}
					if (table.getTableType() == 3) {
						m_maxDBCatalogObject = new NDBSynonym();
						((NDBSynonym) m_maxDBCatalogObject).populateSynonym(m_connection, m_catalogObject.getSchema(), m_catalogObject.getName());
					}
				}
				if (m_catalogObject instanceof ISequence) {
					m_maxDBCatalogObject = new NDBSequence();
					((NDBSequence) m_maxDBCatalogObject).populateSequence(m_connection, m_catalogObject.getSchema(), m_catalogObject.getName());
				}
				endNano = System.nanoTime();
			}

			private void executeSQL() throws SQLException {
				boolean ret;

				if (Debug.DEBUG) {
					SQLStudioUIPlugin.debug("CatalogExecuteJob:" + m_sql);
				}
				ret = m_stmt.execute(m_sql);

				endNano = System.nanoTime();
				// True means the statement produced a result set. The status is then replaced by
				// one carrying Statement_Result_YMSG, and the set is closed unread.
				if (ret) {
					ResultSet result = m_stmt.getResultSet();
					if (result != null) {
						Exception ex = new Exception(Resources.Statement_Result_YMSG);
						m_iStatus = new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), ex.toString(), ex);
						result.close();
					}
				} else { //update count
					int tmp = m_stmt.getUpdateCount();

					// An update count of -1 means no count is available. For example, 5 updated
					// rows append a space, Affected_Rows_XMSG and then 5.
					if (tmp > -1) {
						msg += " " + Resources.Affected_Rows_XMSG + tmp;
					}
				}
			}
		};

		m_thread.setPriority(Thread.MIN_PRIORITY);
		// As a daemon, the worker does not keep the JVM alive.
		m_thread.setDaemon(true);
		m_thread.start();

		try {
			// Polls about once a millisecond until the worker ends; each tick adds one unit of
			// progress, with no fixed total.
			while (m_thread.isAlive()) {
				if (monitor.isCanceled() && !m_cancel) {
					try {
						if (m_stmt != null) {
							m_stmt.cancel();
						}
						m_cancel = true;
					} catch (final SQLException ex) {
						// If cancelling fails, this error status is returned at once, while the
						// worker may still be running.
						return new Status(m_iStatus.getSeverity(), m_iStatus.getPlugin(), m_iStatus.getCode(), ex.toString(), ex);
					}
				}
				monitor.subTask("Executing:" + m_sql);
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
					Thread.interrupted();
				}
				monitor.worked(1);
			}
		} catch (final Exception ex) {
			SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Job_Execute_YMSG, ex);
		} finally {
			monitor.done();
		}
		// Returns the status the worker left, or the inherited one if the worker never replaced
		// it.
		return m_iStatus;
	}

	public Connection getConnection() {
		return m_connection;
	}

	public String getSQL() {
		return m_sql;
	}

	public ICatalogObject getCatalogObject() {
		return m_catalogObject;
	}

	/**
	 * Only stored and returned here; the constructor's caller decides it.
	 */
	public boolean getHasFollowUpJob() {
		return m_hasFollowUpJob;
	}

	public Status getM_Status() {
		return m_iStatus;
	}

	public SDBCatalogObject getM_actionObj() {
		return m_actionObj;
	}

}
