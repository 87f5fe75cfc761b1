/*
 * Registers a PartListener with the workbench from a background job that earlyStartup schedules to
 * start after 1000 ms. The job waits until the workbench is running, then passes the registration
 * to the display thread. There it uses the active window's part service or, failing that, the part
 * service of the only open window. When neither is found it logs ERROR_MESSAGE instead. The
 * logging goes through BindingsActivator's static logger, which is set only once the activator has
 * started.
 */
package com.sap.ndb.studio.bi.uibindings;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;

public class BindingsStartup implements IStartup {
	private static String ERROR_MESSAGE = "PartListener is not added because of null reference in BindingsStartup.  Some keyboard shortcuts may not work"; //$NON-NLS-1$

	@Override
	public void earlyStartup() {
		Job job = new Job("Registering PartListener") { //$NON-NLS-1$
			@Override
			public IStatus run(IProgressMonitor monitor) {
				// Wait until the workbench is running
				while (!PlatformUI.isWorkbenchRunning()) {
					try {
						// Polls once a second; an interrupt restores the thread's interrupt flag
						// and ends the wait, so registration is still attempted.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						break;
					}
				}

				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (PlatformUI.getWorkbench() != null) {
							IPartService iPartService = null;
							if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
								iPartService = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getPartService();
							} else if (PlatformUI.getWorkbench().getWorkbenchWindows() != null && PlatformUI.getWorkbench().getWorkbenchWindows().length == 1) {
								iPartService = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getPartService();
							}
							if (iPartService != null) {
								iPartService.addPartListener(new PartListener());
							} else {
								BindingsActivator.getLogger().log(ERROR_MESSAGE);
							}
						} else {
							BindingsActivator.getLogger().log(ERROR_MESSAGE);
						}
					}
				});

				return Status.OK_STATUS;
			}
		};

		job.schedule(1000);
	}
}
