/*
 * Reads the current performance trace state from the SYS.M_PERFTRACE monitoring view into a
 * TraceElementPerformance held by this object. doOptionsCheck works out from the engine's active
 * features which optional columns exist. updateFromSystab checks those flags while copying each
 * row, so doOptionsCheck should run first or the optional fields are left untouched.
 * updateFromSystab runs its query under a busy cursor and hands its result back through the shared
 * status field. checkTraceIsRunning wraps that refresh and resets the element to defaults whenever
 * the read fails or no trace is started.
 */
package com.sap.ndb.studio.admin.trace;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public class PerformaceTraceContent {

	/**
	 * The constant names double as result-set column labels: each lookup uses name() or
	 * toString(), which give the same text for an enum without overrides.
	 */
	private enum COLUMNS_PERFTRACE { // Watch order in file M_PERFTRACE
		STATUS, START_TIME, STOP_TIME, REMAINING_SECONDS, USER_NAME, APPLICATION_USER_NAME, APPLICATION_NAME, PASSPORT_TRACELEVEL, PLAN_EXECUTION, FUNCTION_PROFILER,
	}
	
	/**
	 * Source from where the dialog on the PerformanceTrace page is opened.
	 */
	public enum SOURCE {

		/** unknown source */  
		UNKNOWN, 
		
		/** dialog has been opened from within the Preferences dialog */
		DIALOG, 
		
		/** dialog has been opened from <i>scheduled</i> job, while a trace is running */
		JOB_RUNNING, 
		
		/** dialog has been opened from <i>scheduled</i> job, while a trace is <i>not</i> running */
		JOB_FINISHED, 
		
		/** dialog has been opened via clicking button on the UI, showing a running trace */
		TABLE;
	}
	private AdminConnection adminConnection = null;
	/**
	 * Written both by updateFromSystab and by the runnable it starts, so the outcome of the
	 * background read is visible to the caller after busyCursorWhile returns.
	 */
	private IStatus status;

	private static final String SQL_PERFTRACE_SETTINGS = "SELECT * FROM SYS.M_PERFTRACE"; 
	private static final String FALSE = "FALSE";
	private static final String STARTED = "STARTED";
	
	/** TraceElement object, holding the properties (element values) */  
	private TraceElementPerformance traceElement = null; 

	private SOURCE source = SOURCE.UNKNOWN;
	private boolean supportsApplicationUser = false;
	private boolean supportsFunctionProfiler = false;
	private boolean supportsPassportTraceLevel = false;
	private boolean supportsApplicationName = false;
	private boolean supportsQuotedApplication = false;

	public PerformaceTraceContent( AdminConnection adminConnection ) {

		this.adminConnection = adminConnection;
		traceElement = new TraceElementPerformance();		
	}

	public TraceElementPerformance getTraceElement() {
		return traceElement;
	}

	public void setTraceElement(TraceElementPerformance traceElement) {
		this.traceElement = traceElement;
	}

	public boolean supportsApplicationUser() {
		return supportsApplicationUser;
	}
	public boolean supportsApplicationName() {
		return supportsApplicationName;
	}
	public boolean supportsQuotedApplication() {
		return supportsQuotedApplication;
	}
	public boolean supportsFunctionProfiler() {
		return supportsFunctionProfiler;
	}

	public boolean supportsPassportTraceLevel() {
		return supportsPassportTraceLevel;
	}

	public AdminConnection getAdminConnection() {
		return adminConnection;
	}

	/**
	 * Resets four of the flags and recomputes all five from the engine's active feature list; if
	 * the engine, its feature element or the list is null, the reset flags stay false.
	 */
	public void doOptionsCheck() {

		supportsApplicationUser = false;
		supportsApplicationName = false;
		supportsFunctionProfiler = false;
		supportsPassportTraceLevel = false;

		Engine engine = getAdminConnection().getEngine();
		if (engine != null) {
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures(); 
			if (activeFeaturesElement != null) {
				EList<String> features = activeFeaturesElement.getActiveFeatures();
				if (features != null) {			
					supportsApplicationUser = features.contains(ActiveFeature.APPLICATION_USER_NAME.name());
					supportsApplicationName = features.contains(ActiveFeature.APPLICATION_NAME.name());
					supportsFunctionProfiler = features.contains(ActiveFeature.FUNCTION_PROFILER.name());
					supportsPassportTraceLevel = features.contains(ActiveFeature.PASSPORT_TRACELEVEL.name());
					supportsQuotedApplication = features.contains(ActiveFeature.PERFTRACE_QUOTED_APPLICATION.name());
				}
			}
		}		
	}
	
	/**
	 * Refreshes from the monitoring view and reports whether a trace is started. On a running
	 * trace the file name is set to the element's placeholder for an unknown name. On a failed
	 * read or a stopped trace the element goes back to defaults, so stale values are not shown.
	 */
	public boolean checkTraceIsRunning() {
		
		status = updateFromSystab();
		if( status.isOK() ) {
			if( traceElement.isRunning() ) {
				traceElement.setTraceFileName( traceElement.getTraceFileNameUnknown() );
				return true;
			} else {
				traceElement.setDefaultValues();
				return false;
			}
		} else {
			traceElement.setDefaultValues();
			return false;
		}
	}

	/**
	 * Update the content for the Performance Trace page
	 * 
	 * @return IStatus
	 */
	public IStatus updateFromSystab() { 
		
		// Set to OK first so that a run which exits early, for example with no admin connection,
		// still reports OK.
		status =  Status.OK_STATUS;
		
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() { 
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

					monitor.beginTask(Messages.PerfTrace_UPDATE_SETTINGS_XMSG, IProgressMonitor.UNKNOWN);
					// Clearing before the query means values from an earlier read do not survive a
					// failed or empty read.
					traceElement.setDefaultValues();
					
					Connection connection = null;
					SQLExecutor executor = null;
					
					if (adminConnection == null) {
						AdminPlugin.getLogger().log("No admin connection available");
						return;
					}
					// If no connection is open yet, one is opened with the same monitor; status
					// then carries that attempt's outcome, and the connection is fetched again
					// afterwards.
					connection = adminConnection.getConnection();
					if (connection == null) {
						status = adminConnection.openConnection(monitor);
					}
					if (!status.isOK()) {
						AdminPlugin.getLogger().log(status);
						return;
					}
					
					connection = adminConnection.getConnection();
					executor = new SQLExecutor(connection, SQL_PERFTRACE_SETTINGS);
					status = executor.execute(monitor);
					
					if( ! status.isOK() ) { return; }
					
					ResultSet resultSet = executor.getResultSet();
					try {
						// Each row overwrites the same element, so when the view returns several
						// rows the last one wins.
						while (resultSet.next()) {
							// Only the exact text STARTED counts as running; any other status
							// leaves the element marked as not running.
							traceElement.setIsRunning( resultSet.getString( COLUMNS_PERFTRACE.STATUS.toString() ).equals(STARTED) ); 
							traceElement.setUser( resultSet.getString( COLUMNS_PERFTRACE.USER_NAME.toString() ) );
							if( supportsApplicationUser ) {
								traceElement.setApplicationUser( resultSet.getString(COLUMNS_PERFTRACE.APPLICATION_USER_NAME.toString() ) );
							}
							if( supportsApplicationName ) {
								traceElement.setApplicationName( resultSet.getString( COLUMNS_PERFTRACE.APPLICATION_NAME.toString() ) );
							}
							// A level text that matches no PASSPORT_TRACELEVEL constant raises
							// IllegalArgumentException, which is swallowed so the level falls back
							// to NONE.
							if( supportsPassportTraceLevel ) {
								String passportLevelText = resultSet.getString( COLUMNS_PERFTRACE.PASSPORT_TRACELEVEL.name() );
								TraceElementPerformance.PASSPORT_TRACELEVEL passportTraceLevel = TraceElementPerformance.PASSPORT_TRACELEVEL.NONE;
								try {
									passportTraceLevel = TraceElementPerformance.PASSPORT_TRACELEVEL.valueOf( passportLevelText );
								} catch( IllegalArgumentException ex ) {									
								}
								traceElement.setPassportTraceLevel( passportTraceLevel );
							}
							// Any value other than the exact, case-sensitive text FALSE enables
							// plan tracing; for example TRUE gives true and FALSE gives false.
							traceElement.setTraceExecutionPlans( ! resultSet.getString(COLUMNS_PERFTRACE.PLAN_EXECUTION.toString()).equals(FALSE) );
							if( supportsFunctionProfiler ) {
								traceElement.setActivateFunctionProfiler( ! resultSet.getString( COLUMNS_PERFTRACE.FUNCTION_PROFILER.toString() ).equals(FALSE) );		
							}
							traceElement.setRemainingSeconds( resultSet.getInt( COLUMNS_PERFTRACE.REMAINING_SECONDS.toString() ) );

						}
					} catch (SQLException e) {
						// The SQL error replaces the OK status; the result set is still closed in
						// the finally block.
						status = AdminPlugin.getStatusUtil().getStatus(Status.ERROR, "SQL error", e);
					} finally {
						if (resultSet != null) {
							try {
								resultSet.close();
							} catch (SQLException e) {
								AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
							}
						}
					}
				}
			});
		} catch (InterruptedException e) {
			// Code 8 equals IStatus.CANCEL, so an interruption and a failure thrown from the
			// runnable are both reported as a cancelled operation.
			status = AdminPlugin.getStatusUtil().getStatus(8, Messages.TracePage_Operation_Canceled_YMSG, e);
		} catch (InvocationTargetException e) {
			status = AdminPlugin.getStatusUtil().getStatus(8, Messages.TracePage_Operation_Canceled_YMSG, e);
		}
		return status;
	}


	public SOURCE getSource() {
		return source;
	}

	public void setSource(SOURCE source) {
		this.source = source;
	}
}
