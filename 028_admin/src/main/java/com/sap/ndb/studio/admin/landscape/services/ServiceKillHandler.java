/*
 * Handles the kill command for the first ServicesValue in the current selection. It looks up that
 * service's host in the host info content to learn the platform, then shows a confirmation dialog
 * naming service, host and port. On OK it schedules a user job that calls the service's kill with
 * the chosen core-file flag. When the job ends, it publishes the service again through
 * AdminContentPublisher. Any other selection gets a warning instead of a dialog.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.hostinfo.HostInfoContent;
import com.sap.ndb.studio.admin.hostinfo.HostInfoElement;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler to stop services from the Services screen.
 * 
 * If windows, a window comes that asks for confirmation only. Otherwise,
 * an additional checkbox appears in order to ask if a core file should be
 * written, too.
 * 
 */
public class ServiceKillHandler extends AbstractHandler {

	/**
	 * Question dialog with OK and Cancel, OK being the default at index 0; on non-Windows hosts
	 * the checkbox state is mirrored into withCoreFile.
	 */
	private class ServiceKillDialog extends MessageDialog {

		private Button buttonCoreFile;
		private boolean withCoreFile;
		private boolean isWindows;

		public ServiceKillDialog(Shell parentShell, String dialogTitle, String dialogMessage, boolean isWindows) {
			super(parentShell, dialogTitle, null, dialogMessage, MessageDialog.QUESTION, new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
			this.isWindows = isWindows;
			this.withCoreFile = false;
		}

		/**
		 * Reports false on Windows whatever the field holds, so a core file is never requested
		 * there.
		 */
		public boolean isWithCoreFile() {
			if (isWindows) {
				return false;
			}
			return withCoreFile;
		}

		@Override
		protected Control createCustomArea(Composite parent) {

			if (isWindows) {
				// no save core file checkbox for windows
				return super.createCustomArea(parent);
			}

			Composite container = new Composite(parent, SWT.NONE);
			GridLayoutFactory.fillDefaults().applyTo(container);

			buttonCoreFile = new Button(container, SWT.CHECK);
			buttonCoreFile.setText(Messages.CORE_FILE_XBUT);
			// Keeps withCoreFile in step with each toggle, so the choice can still be read after
			// open() returns and the checkbox is gone.
			buttonCoreFile.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					withCoreFile = buttonCoreFile.getSelection();
				}
			});

			return container;
		}
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Object element = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		// Only the first element of a structured selection is used; any other or empty selection
		// leaves element null and leads to the warning.
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}
		if (element instanceof ServicesValue) {
			final ServicesValue service = (ServicesValue) element;

			boolean isWindows = false;
			// Platform comes from the host info entry keyed by the service's host; "windows" in
			// any letter case turns off the core-file option.
			HostInfoContent hostInfoContent =
				   (HostInfoContent)service.getContent().getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.HOST_INFO);
			HostInfoElement hostInfoElement = (HostInfoElement) hostInfoContent.getMapOfHosts().get(service.getHost());
			String platform = hostInfoElement.getValue("platform");
			if (platform != null && platform.equalsIgnoreCase("windows")) {
				isWindows = true;
			}

			// The question text is filled with service name, host and port in that order.
			ServiceKillDialog dialog = new ServiceKillDialog(
				HandlerUtil.getActiveShell(event), Messages.KILL_SERVICE_XMSG,
				NLS.bind(Messages.Landscape_END_QUESTION_xmsg, 
					new Object[] { service.getService(), service.getHost(), service.getPort() }),
				isWindows);

			// open() returns the pressed button's index; OK sits at index 0, the value of OK_ID,
			// so Cancel or closing the window does nothing.
			if (dialog.open() == IDialogConstants.OK_ID) {

				// Copied into a final local so the job's anonymous class can use it after the
				// dialog has closed.
				final boolean withCoreFile = dialog.isWithCoreFile();
				Job job = new Job(NLS.bind(Messages.Landscape_END_JOB_xmsg, service.getService())) {
					protected IStatus run(IProgressMonitor monitor) {
						// kill runs in the background job, and its IStatus becomes the job's
						// result.
						return service.kill(withCoreFile, monitor);
					}
				};
				// done fires on success, failure or cancellation, so the service is republished in
				// every case.
				job.addJobChangeListener(new JobChangeAdapter() {
					@Override
					public void done(IJobChangeEvent event) {
						AdminContentPublisher.getInstance().updateElement(service);
					}
				});
				// Marks the job as user-initiated, so the platform shows its progress to the user.
				job.setUser(true);
				job.schedule();
			}

		} else {
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.KILL_SERVICE_XMSG, Messages.NO_VALID_INPUT_XMSG);
		}
		return null;
	}

}
