/*
 * Checks out the selected repository resources and then opens the standard Zip file export wizard
 * on the same selection. doExecute runs the checkout in the calling thread under the workbench
 * progress service's busy cursor, rather than as a scheduled job. An error status is shown through
 * StatusManager. A cancellation is silent, and in either case the wizard does not open. The wizard
 * opens only after a successful checkout, so it exports the freshly checked-out files.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryCheckoutJob;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.DefaultErrorStatusHandler;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.statushandlers.StatusManager;
import org.eclipse.ui.wizards.datatransfer.ZipFileExportWizard;

public class RepositoryExportPackageZipHandler extends RepositoryHandler {

	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	@Override
	protected boolean doExecute(IJobChangeListener listener) {

		// The status starts as CANCEL_STATUS and is overwritten by the checkout result, or by the
		// exception handling below.
		final IStatus[] status = new IStatus[] { Status.CANCEL_STATUS };
		final IWorkbench workbench = PlatformUI.getWorkbench();
		try {
			workbench.getProgressService().busyCursorWhile(new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					status[0] = checkoutFiles(monitor);
				}
			});
		} catch (InvocationTargetException e) {
			// The status is built with the plugin id and wraps the InvocationTargetException so
			// that StatusManager can display it.
			status[0] = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getLocalizedMessage(), e); //$NON-NLS-1$
		} catch (InterruptedException e) {
			// no error here
			status[0] = Status.CANCEL_STATUS;
		}

		if (!status[0].isOK()) {
			// This is an identity check against the CANCEL_STATUS singleton. An interrupted run is
			// not reported, but any other non-OK status, cancellation statuses included, is shown
			// to the user.
			if (status[0] != Status.CANCEL_STATUS) {
				handleError(status[0]);
			}
		} else {
			openWizard(workbench);
		}
		// true is returned whatever the outcome; errors were already handled above.
		return true;
	}

	protected void handleError(IStatus status) {
		StatusManager.getManager().handle(status, StatusManager.SHOW | StatusManager.BLOCK);
	}

	protected void openWizard(IWorkbench workbench) {
		ZipFileExportWizard wizard = new ZipFileExportWizard();
		wizard.init(workbench, (IStructuredSelection) selection);

		// Display.getCurrent() is non-null only on the UI thread, so openWizard must be called
		// from there.
		WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard);
		dialog.open();
	}

	protected IStatus checkoutFiles(IProgressMonitor monitor) {
		RepositoryCheckoutJob checkoutJob = (RepositoryCheckoutJob) JobFactory.getInstance().createCheckoutJob(
				asClientResourceSet(selectedRepositoryResources), 4096, new DefaultErrorStatusHandler());
		return checkoutJob.runRun(monitor);
	}

}
