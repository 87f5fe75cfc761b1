/*
 * Gathers summary figures about service threads from sys.m_service_threads through SQLExecutor.
 * The constructor stores the connection and two feature flags in static fields, so every instance
 * shares them and the newest constructor call wins. getThreadsSummaryInformation runs the totals
 * query and, only if that succeeds, the two top-5 queries. Callers then read the results through
 * getResultMap and getTop5Map. The feature flags choose which SQL expression counts a thread as
 * active and whether a blocked count exists.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;

public class SummaryThreadsContent {

	/**
	 * These static fields are shared across instances; resultMap stays null until the totals query
	 * first runs.
	 */
	private static Connection connection = null;
	private static HashMap<String, Integer> resultMap = null;
	/**
	 * The map starts empty and is replaced with a fresh one whenever the DB-user query succeeds.
	 */
	private static HashMap<String, List<NameCountPair>> top5Map = new HashMap<String, List<NameCountPair>>();
	private static String whereActive = ""; //$NON-NLS-1$
	private static boolean supportsThreadState = false; 
	private static boolean supportsActiveFilter = false;
	
	private String sql = ""; //$NON-NLS-1$

	public SummaryThreadsContent(final Connection sqlConn, final EList<String> features) {
		connection = sqlConn;
		// Features are matched by enum constant name, so the list must hold names such as
		// M_SERVICE_THREADS_ACTIVE_FILTER.
		supportsActiveFilter = features.contains(ActiveFeature.M_SERVICE_THREADS_ACTIVE_FILTER.name());
		supportsThreadState = features.contains(ActiveFeature.M_SERVICE_THREADS_THREAD_STATE.name());
	}
	private IStatus getThreadsTotalNumber(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;

		// A new map is made on every call, even one that later fails, so counts from an earlier
		// run never remain.
		resultMap = new HashMap<String, Integer>();
		// With the active filter, a thread is active when its state is not Inactive. Otherwise it
		// is active when it has a thread method, or a hierarchy that is neither empty nor -1.
		if (supportsActiveFilter) {
			whereActive = " THREAD_STATE != 'Inactive' "; //$NON-NLS-1$
		} else {
			whereActive = "(THREAD_METHOD != '' or (HIERARCHY != '' AND HIERARCHY != '-1')) "; //$NON-NLS-1$
		}
		
		// -- m_service_threads 
		sql = "select count(*) as ALL_THREADS,  "; //$NON-NLS-1$
		sql += "sum(case when "; //$NON-NLS-1$
		sql += whereActive;
		sql += " then 1 else 0 end) as ACTIVE_THREADS, "; //$NON-NLS-1$
		// The BLOCKED column exists only with the thread-state feature; it counts states that
		// contain "Wait".
		if (supportsThreadState) {
			sql += "sum(case when THREAD_STATE like '%Wait%' then 1 else 0 end) as BLOCKED, "; //$NON-NLS-1$
		}
		sql += "sum(case when thread_type = 'SqlExecutor' then 1 else 0 end) as SQLEXECUTOR_THREADS, "; //$NON-NLS-1$
		sql += "sum(case when thread_type = 'SqlExecutor' and "; //$NON-NLS-1$
		sql += whereActive;
		sql += " then 1 else 0 end) as SQLEXECUTOR_THREADS_ACTIVE, "; //$NON-NLS-1$
		sql += "sum(case when thread_type like 'JobWorker%' then 1 else 0 end) as JOBWORKER_THREADS, "; //$NON-NLS-1$
		sql += "sum(case when thread_type like 'JobWorker%' and "; //$NON-NLS-1$
		sql += whereActive;
		// The missing space before "then" works only because both forms of whereActive end with a
		// space.
		sql += "then 1 else 0 end) as JOBWORKER_THREADS_ACTIVE "; //$NON-NLS-1$
		sql += "from sys.m_service_threads"; //$NON-NLS-1$

		SQLExecutor executor = new SQLExecutor(connection, sql);
		status = executor.execute(monitor);

		if (status.isOK()) {
			ResultSet resultSet = executor.getResultSet();

			try {
				while (resultSet.next() ) {
					resultMap.put("ACTIVE_THREADS", resultSet.getInt("ACTIVE_THREADS")); //$NON-NLS-1$ //$NON-NLS-2$
					// The inactive count is derived: 120 threads in total with 35 active gives 85
					// inactive.
					resultMap.put("INACTIVE_THREADS", resultSet.getInt("ALL_THREADS") -  //$NON-NLS-1$ //$NON-NLS-2$
													  resultSet.getInt("ACTIVE_THREADS")); //$NON-NLS-1$
					resultMap.put("JOBWORKER_THREADS", resultSet.getInt("JOBWORKER_THREADS")); //$NON-NLS-1$ //$NON-NLS-2$
					resultMap.put("SQLEXECUTOR_THREADS", resultSet.getInt("SQLEXECUTOR_THREADS")); //$NON-NLS-1$ //$NON-NLS-2$
					resultMap.put("JOBWORKER_THREADS_ACTIVE", resultSet.getInt("JOBWORKER_THREADS_ACTIVE")); //$NON-NLS-1$ //$NON-NLS-2$
					resultMap.put("SQLEXECUTOR_THREADS_ACTIVE", resultSet.getInt("SQLEXECUTOR_THREADS_ACTIVE")); //$NON-NLS-1$ //$NON-NLS-2$
					// Without thread-state support the BLOCKED key is absent, and get returns null
					// for it.
					if (supportsThreadState) {
						resultMap.put("BLOCKED", resultSet.getInt("BLOCKED")); //$NON-NLS-1$ //$NON-NLS-2$
					}					
				}
			} catch (SQLException e) {
				// A read error replaces the OK status, and the finally block still closes the
				// result set.
				status = AdminPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.ServicesThreadsSummary_UPDATE_ERROR_NOTR, e);
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close(); // close resultset
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
			// Cancellation is checked after reading and overrides both success and error.
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
		}
		return status;
	}
	
	

	/**
	 * Fills top5Map with up to five DB users and five application users, ranked by how many
	 * connected threads each has. The second query runs only if the first was read without error.
	 */
	private IStatus getTop5DBUsersAndApplicationUsers(IProgressMonitor monitor) {
		
		IStatus status = Status.OK_STATUS;
		// connection_id>0 limits the count to threads that have a connection.
		sql = "SELECT top 5 USER_NAME as DB_USERS, COUNT(USER_NAME) as COUNTER FROM sys.m_service_threads WHERE connection_id>0 GROUP BY  USER_NAME ORDER BY COUNTER desc"; //$NON-NLS-1$
		SQLExecutor executor = new SQLExecutor(connection, sql);
		status = executor.execute(monitor);
		List<NameCountPair> values = new ArrayList<NameCountPair>();
		if (status.isOK()) {
			ResultSet resultSet = executor.getResultSet();
			// The map is replaced only after a successful query; a failed query leaves the
			// previous map in place.
			top5Map = new HashMap<String, List<NameCountPair>>();
			String pairName = ""; //$NON-NLS-1$
			try {
				while (resultSet.next() ) {
					// An empty user name is shown with the unnamed label. "&" is doubled because
					// SWT labels treat a single ampersand as a mnemonic marker.
					if (resultSet.getString(1).equals("")) { //$NON-NLS-1$
						pairName = Messages.ServicesThreadsSummary_UNNAMED_XTXT;
					} else{
						pairName = resultSet.getString(1).replace("&", "&&");}  //$NON-NLS-1$ //$NON-NLS-2$
					// The first row creates the DB_USERS list and later rows append to it, keeping
					// the descending count order.
					if (top5Map.get("DB_USERS") != null) { //$NON-NLS-1$
						top5Map.get("DB_USERS").add(new NameCountPair(pairName, resultSet.getString(2))); //$NON-NLS-1$
					} else {
					values = new ArrayList<SummaryThreadsContent.NameCountPair>();
					values.add(new NameCountPair(pairName, resultSet.getString(2)));
					top5Map.put("DB_USERS", values); //$NON-NLS-1$
					}
				}
			} catch (SQLException e) {
			
				status = AdminPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, Messages.ServicesThreadsSummary_UPDATE_ERROR_NOTR, e);
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close(); // close resultset
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
					}
				}
			}
			if (status.isOK()) {
				sql = "SELECT top 5 APPLICATION_USER_NAME, COUNT(APPLICATION_USER_NAME) as COUNTER  FROM sys.m_service_threads WHERE connection_id>0 GROUP BY  APPLICATION_USER_NAME ORDER BY COUNTER desc"; //$NON-NLS-1$
				executor = new SQLExecutor(connection, sql);
				status = executor.execute(monitor);
				if (status.isOK()) {
					ResultSet appResultSet = executor.getResultSet();
					values = new ArrayList<SummaryThreadsContent.NameCountPair>();
					String appPairName = ""; //$NON-NLS-1$
					try {
						while (appResultSet.next() ) {
							if (appResultSet.getString(1).equals("")) { //$NON-NLS-1$
								appPairName = Messages.ServicesThreadsSummary_UNNAMED_XTXT;
							} else{
								appPairName =  appResultSet.getString(1).replace("&", "&&");} //$NON-NLS-1$ //$NON-NLS-2$
							if (top5Map.get("APP_USERS") != null) { //$NON-NLS-1$
								// An empty application-user name is skipped here rather than
								// relabelled. If it is the first row, an empty APP_USERS list is
								// still created, and later rows append to it.
								if(!(appResultSet.getString(1).equals(""))){ //$NON-NLS-1$
									top5Map.get("APP_USERS").add(new NameCountPair(appPairName, appResultSet.getString(2)));} //$NON-NLS-1$
							} else {
							values = new ArrayList<SummaryThreadsContent.NameCountPair>();
							if(!(appResultSet.getString(1).equals(""))){ //$NON-NLS-1$
								values.add(new NameCountPair(appPairName, appResultSet.getString(2)));}
							top5Map.put("APP_USERS", values); //$NON-NLS-1$
							}
						}
					} catch (SQLException e) {
					
						status = AdminPlugin.getStatusUtil().getStatus(
								IStatus.ERROR, Messages.ServicesThreadsSummary_UPDATE_ERROR_NOTR, e);
					} finally {
						if (appResultSet != null) {
							try {
								appResultSet.close(); // close resultset
							} catch (SQLException e) {
								AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
							}
						}
					}
				}
			}
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
		}
		return status;
	}

	/**
	 * The top-5 queries run only after the totals succeed, so a failure or cancel leaves top5Map
	 * from the last successful run.
	 */
	public IStatus getThreadsSummaryInformation(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		status = getThreadsTotalNumber(monitor);
		if(status.isOK()){
			status = getTop5DBUsersAndApplicationUsers(monitor);
		}
		return status;
	}
	

	/**
	 * This returns the shared static map itself, which the next refresh replaces.
	 */
	public HashMap<String, Integer> getResultMap() {
		return resultMap;
	}
	
	public HashMap<String, List<NameCountPair>> getTop5Map() {
		return top5Map;
	}

	// ################################################
	// Inner classes 
	// ################################################
	class NameCountPair{
		private String name;
		/**
		 * The count is kept as the string read through getString, not as a number.
		 */
		private String count;
		
		NameCountPair(final String name, final String count){
			this.name = name;
			this.count = count;
		}
		
		public String getName(){
			return name;
		}
		
		public String getCount(){
			return count;
		}
	}
	
}
