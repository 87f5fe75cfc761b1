/*
 * Sets up the context listeners at workbench startup by scheduling a UI job that registers a
 * WindowListener with the workbench. That listener handles windows opened later. The window
 * already active when the job runs opened before the listener existed, so it is passed to
 * windowOpened by hand.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.startup;

import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * StartUp code for the GUI part of the X-REF support
 */
public class XREFStartUp implements IStartup {

	public static final String XREF_UI_JOB_FAMILY = "com.sap.ndb.studio.dwb.repository.xref.ui.jobs";

	public XREFStartUp() {
	}

	public void earlyStartup() {
		// Run a job to startup the initialization
		final UIJob initJob = new UIJob(Messages.WhereUsedUI_XREFStartup_StartUpMsg_xmsg) {
			public boolean belongsTo(Object family) {
				// Lets job manager calls that take a family, such as join or cancel, find this job
				// by its family string.
				return family.equals(XREF_UI_JOB_FAMILY);
			}

			public IStatus runInUIThread(IProgressMonitor monitor) {
				IWindowListener windowLister = addWindowListener();

				final IWorkbench workbench = PlatformUI.getWorkbench();
				if (workbench != null) {
					IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
					if (window != null) {
						windowLister.windowOpened(window);
					}
				}
				return Status.OK_STATUS;
			}
		};
		// A system job is not shown to the user as ordinary progress.
		initJob.setSystem(true);
		initJob.schedule();
	}

	protected IWindowListener addWindowListener() {
		WindowListener windowLister = new WindowListener();
		PlatformUI.getWorkbench().addWindowListener(windowLister);
		return windowLister;
	}

}
