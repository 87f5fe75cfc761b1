/*
 * Runs the reconfigure command for the first ServicesValue in the current selection. A yes/no
 * question names the service, host and port, and a yes schedules a user job that calls the
 * service's reconfigure. When that job ends, the service is published again through
 * AdminContentPublisher. Any other selection gets a warning.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.handlers.HandlerUtil;

public class ServiceReconfigureHandler extends AbstractHandler {

	/**
	 * Interface to reconfigure services manually on DB. 
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Object element = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event); 
		// Non-structured or empty selections leave element null, which leads to the warning
		// branch.
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}
		if (element instanceof ServicesValue) {
			final ServicesValue service = (ServicesValue) element;
			boolean result = MessageDialog.openQuestion(HandlerUtil.getActiveShell(event), Messages.RECONFIGURE_SERVICE_XMSG, 
					NLS.bind(Messages.Landscape_RECONFIGURE_QUESTION_xmsg, 
							new Object[]{service.getService(), service.getHost(), service.getPort()}));
			if (result) {
				// reconfigure runs in the background job; its IStatus is the job result, and done
				// republishes the service whatever that result is.
				Job job = new Job(NLS.bind(Messages.Landscape_RECONFIGURE_JOB_xmsg, service.getService())) {
					protected IStatus run(IProgressMonitor monitor) {
						return service.reconfigure(monitor);
					}
				};
				job.addJobChangeListener(new JobChangeAdapter() {
					@Override
					public void done(IJobChangeEvent event) {
						AdminContentPublisher.getInstance().updateElement(service);
					}
				});
				job.setUser(true);
				job.schedule();
			}
		} else {
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.RECONFIGURE_SERVICE_XMSG, Messages.NO_VALID_INPUT_XMSG);
		}
		return null;
	}

}
