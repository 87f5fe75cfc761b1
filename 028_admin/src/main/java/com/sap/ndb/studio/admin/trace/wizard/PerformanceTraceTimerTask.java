/*
 * Polls the performance trace monitor view on each timer run, passing the remaining seconds to the
 * info setter and advancing the progress monitor. Once the trace reports stopped, or the monitor
 * is gone or cancelled, it cancels both the timer and itself. The monitor also serves as a stop
 * flag: cancel clears it, and isFinished treats null as finished.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A timer task for checking the performance trace remaining seconds and status
 */
class PerformanceTraceTimerTask extends TimerTask {

	public final static String EMPTY = "";
	private String status = EMPTY;
	private String remainingSeconds = EMPTY;
	private IProgressMonitor monitor = null;
	private AdminConnection adminConnection = null;
	private TracePerfInfoSetter infoSetter;
	private TracePerformanceJob perfJob = null;
	/**
	 * Timer that schedules this task; it is cancelled together with the task so that no further
	 * runs occur.
	 */
	private Timer timer = null;
	
	private static String SQL_QUERY_PERF_TRACE_STATUS = 
		"SELECT * FROM PUBLIC.M_PERFTRACE";
		
	
	public PerformanceTraceTimerTask(AdminConnection ac , IProgressMonitor mon , 
			TracePerfInfoSetter tpis , TracePerformanceJob tpj , Timer t) {
		this.adminConnection = ac;
		this.monitor = mon;
		this.infoSetter = tpis;
		this.perfJob = tpj;
		this.timer = t;
	}
	
	public boolean isFinished() {
		// Finished when the monitor was cleared or cancelled, or when the last polled status was
		// stopped, ignoring case.
		if (this.monitor == null)
			return true;
		else if (this.monitor.isCanceled() || status.equalsIgnoreCase("stopped"))
			return true;
		
		return false;
	}
	
	public void setMonitor(IProgressMonitor mon) {
		this.monitor = mon;
	}
	
	public String getRaimningSeconds() {
		return remainingSeconds;
	}
	
	@Override
	public boolean cancel() {
        // Clearing the monitor makes isFinished report true and makes a run already in progress
        // stop at its next row.
        monitor = null;
        return super.cancel();
    }
	
	@Override
	public void run() {
		Connection con = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			// Each run opens its own work connection and closes it in finally, so nothing is held
			// between timer runs.
			con = adminConnection
			.openWorkConnection();
			stmt = con.createStatement();
			rs = stmt.executeQuery(SQL_QUERY_PERF_TRACE_STATUS);
			while (rs.next()) {
				if ( this.monitor != null && !this.monitor.isCanceled() ) {
					status = rs.getString("STATUS");
					remainingSeconds = rs.getString("REMAINING_SECONDS");
					// Once the job reports it is saved, remaining seconds are no longer pushed to
					// the info setter, though status and progress still update.
					if (!perfJob.isSaved())
						infoSetter.setRemainingSeconds(remainingSeconds);
					this.monitor.worked(5);
					if (status.equalsIgnoreCase("stopped")) {
						monitor.done();
						this.timer.cancel();
						this.cancel();
					}
				}else{
					this.cancel();
					this.timer.cancel();
					return;
				}
			}
			
		} catch (Exception e) {
			// Exceptions are logged rather than rethrown, because an exception escaping run would
			// end the Timer's thread and with it every task scheduled on that timer.
			AdminPlugin.getLogger().log(e.getMessage(), e);
		}
			finally {
			// Result set, statement and connection close in reverse order, each in its own try, so
			// a failure closing one still closes the rest.
			try {
				if ( rs != null ) {
					rs.close();
				}
				
			} catch (SQLException e) {
				AdminPlugin.getLogger().log(
						Messages.PerfTrace_INTERNAL_ERROR_XMSG, e);
			}
			try {
				if ( stmt != null ) {
					stmt.close();
				}
				
			} catch (SQLException e) {
				AdminPlugin.getLogger().log(
						Messages.PerfTrace_INTERNAL_ERROR_XMSG, e);
			}
			try {
				if ( con != null ) {
					con.close();
				}
			} catch ( SQLException e ) {
				AdminPlugin.getLogger().log(
						Messages.PerfTrace_INTERNAL_ERROR_XMSG, e);
			}
		}
	}

	
}
