/*
 * Stops the service picked in the current selection once the user confirms. `execute` takes the
 * first element of a structured selection. For a `ServicesValue` it asks a yes/no question naming
 * the service, host and port. On yes it schedules a background job that calls `service.stop` and
 * republishes the service to the content publisher when the job ends. Any other selection only
 * shows a warning, and the handler always returns null.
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

public class ServiceStopHandler extends AbstractHandler {

    public Object execute(ExecutionEvent event) throws ExecutionException {
        ISelection selection = HandlerUtil.getCurrentSelection(event);
        Object element = null;
        // Only the first selected element counts; the rest of a multi-selection is ignored, and a
        // non-structured selection leaves element null, which leads to the warning.
        if (selection instanceof IStructuredSelection)
            element = ((IStructuredSelection) selection).getFirstElement();

        if (element instanceof ServicesValue) {

            // Declared final so the anonymous job and the job listener below can capture it.
            final ServicesValue service = (ServicesValue) element;

            boolean result = MessageDialog.openQuestion(HandlerUtil.getActiveShell(event),
                    Messages.STOP_SERVICE_XMSG,
                    NLS.bind(Messages.Landscape_STOP_QUESTION_xmsg, new Object[] { service.getService(),
                            service.getHost(), service.getPort() }));

            if (result) {
                // The stop runs inside the job with the job's monitor instead of on the UI thread,
                // and the status `stop` returns becomes the job's result.
                Job job = new Job(NLS.bind(Messages.Landscape_STOP_JOB_xmsg, service.getService())) {
                    protected IStatus run(IProgressMonitor monitor) {
                        return service.stop(monitor);
                    }
                };
                // `done` fires whether the stop succeeded, failed or was cancelled, so the service
                // element is pushed to the publisher in every case.
                job.addJobChangeListener(new JobChangeAdapter() {
                    public void done(IJobChangeEvent event) {
                        AdminContentPublisher.getInstance().updateElement(service);
                    }
                });
                // Marks the job as user-initiated so the workbench shows its progress to the user.
                job.setUser(true);
                job.schedule();
            }
        } else {
            MessageDialog.openWarning(HandlerUtil.getActiveShell(event),
                    Messages.STOP_SERVICE_XMSG, Messages.NO_VALID_INPUT_XMSG);
        }
        return null;
    }
}
