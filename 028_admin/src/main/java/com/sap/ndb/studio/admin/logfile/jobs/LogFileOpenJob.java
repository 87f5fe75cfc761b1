/*
 * Runs as a background job: opens an AdminConnection to the system, takes the LOG_FILES content
 * from a content manager on that connection, wraps the trace file in a LogFileEditorInput and
 * hands the opening of the editor to the UI thread. If connecting fails, the job ends with the
 * connection's status; otherwise it ends OK, even if the editor later fails to open, since that
 * happens after run has returned.
 */
package com.sap.ndb.studio.admin.logfile.jobs;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfile.LogFileEditor;
import com.sap.ndb.studio.admin.logfile.LogFileEditorInput;
import com.sap.ndb.studio.admin.logfiles.LogFileElement;
import com.sap.ndb.studio.admin.logfiles.LogFilesContent;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Opens a trace file of a system in the log file editor: connects to the system, wraps the file
 * as a log file element of the system's log files and opens the editor on the UI thread. Without
 * a trace file nothing is opened.
 */
public class LogFileOpenJob extends Job {

	private final ISAPSystem system;
	private final TraceFile traceFile;

	public LogFileOpenJob(String name, ISAPSystem system, TraceFile traceFile) {
		super(name);
		this.system = system;
		this.traceFile = traceFile;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Without a trace file the job ends OK without connecting.
		if (traceFile == null) {
			return Status.OK_STATUS;
		}
		AdminConnection connection = new AdminConnection(system);
		IStatus status = connection.openConnection(monitor);
		if (!status.isOK()) {
			// The failing status becomes the job's result, so the job framework reports it.
			return status;
		}
		AdminContentManager manager = new AdminContentManager(connection);
		// The cast assumes the manager returns a LogFilesContent for LOG_FILES.
		LogFilesContent content = (LogFilesContent) manager.getContent(AdminContentManager.ADMIN_CONTENT.LOG_FILES);
		// Final so that the UI runnable can capture it.
		final LogFileEditorInput input = new LogFileEditorInput(new LogFileElement(content, traceFile));
		// Workbench calls must run on the display thread while the job runs on a worker thread;
		// asyncExec queues the runnable and does not wait for it.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			public void run() {
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				IWorkbenchPage page = window != null ? window.getActivePage() : null;
				// With no active window or page the editor is not opened and nothing is reported.
				if (page == null) {
					return;
				}
				try {
					page.openEditor(input, LogFileEditor.EDITOR_ID);
				} catch (PartInitException e) {
					// The failure is only logged; the job has already returned OK.
					AdminPlugin.getLogger().log(AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							Messages.WORKBENCH_CANNOT_INITIALIZED_notr, e));
				}
			}
		});
		return Status.OK_STATUS;
	}
}
