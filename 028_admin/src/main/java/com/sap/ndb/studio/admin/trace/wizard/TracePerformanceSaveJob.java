package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceElementPerformance;

import java.sql.Connection;
import java.sql.PreparedStatement;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Saves the recorded performance trace of a system into the trace file named by the trace
 * element (ALTER SYSTEM SAVE PERFTRACE INTO FILE ...), on its own work connection. The job
 * belongs to the family {@link #NAME} + " (System SID)", like the trace job of the system.
 */
public class TracePerformanceSaveJob extends Job {

	public static final String NAME = Messages.PerfTrace_JOB_SAVE_XTIT;

	private static final String SQL_SAVE_PERF_TRACE = "ALTER SYSTEM SAVE PERFTRACE INTO FILE ?"; //$NON-NLS-1$

	private final AdminConnection adminConnection;
	private final String systemString;
	private TraceElementPerformance traceElement;
	private String traceFileName;
	private boolean saved;

	public TracePerformanceSaveJob(AdminConnection adminConnection) {
		super(NAME + " (" + Messages.PerfTrace_SYSTEM_XTXT + " " //$NON-NLS-1$ //$NON-NLS-2$
				+ adminConnection.getSAPSystem().getSystemName() + ")"); //$NON-NLS-1$
		this.adminConnection = adminConnection;
		this.systemString = " (" + Messages.PerfTrace_SYSTEM_XTXT + " " //$NON-NLS-1$ //$NON-NLS-2$
				+ adminConnection.getSAPSystem().getSystemName() + ")"; //$NON-NLS-1$
	}

	/**
	 * @param traceElement the trace settings; its trace file name is the file saved into
	 */
	public void setElement(TraceElementPerformance traceElement) {
		this.traceElement = traceElement;
	}

	/**
	 * @return true if the last run saved the trace
	 */
	public boolean isSaved() {
		return saved;
	}

	/**
	 * @return the name of the file the trace was saved into
	 */
	public String getTraceFileName() {
		return traceFileName;
	}

	@Override
	public boolean belongsTo(Object family) {
		return (NAME + systemString).equals(family);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		saved = false;
		traceFileName = traceElement != null ? traceElement.getTraceFileName() : null;
		if (traceFileName == null || traceFileName.length() == 0 || traceElement.isTraceFileNameUnknown()) {
			traceFileName = traceElement != null ? traceElement.getDefaultTraceFileName() : null;
		}
		if (traceFileName == null) {
			return Status.OK_STATUS;
		}
		monitor.beginTask(Messages.PerfTrace_SAVING_TRACE_XMSG, IProgressMonitor.UNKNOWN);
		try (Connection connection = adminConnection.openWorkConnection();
				PreparedStatement statement = connection.prepareStatement(SQL_SAVE_PERF_TRACE)) {
			statement.setString(1, traceFileName);
			statement.execute();
			saved = true;
		} catch (Exception e) {
			IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.PerfTrace_INTERNAL_ERROR_XMSG, e);
			AdminPlugin.getLogger().log(status);
			return status;
		} finally {
			monitor.done();
		}
		return Status.OK_STATUS;
	}
}
