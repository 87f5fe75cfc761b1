/*
 * Starts removal of the first selected ServicesValue as a background job. It resolves the
 * service's system and refuses to start while a job of that system's remove family is still known
 * to the job manager. After confirmation it builds a ServicesRemoveManager from a JDBC executor
 * and a user-interaction object bound to the service's host and port. The job runs the manager's
 * removeService and tags itself with the family so later requests can find it. When the job ends,
 * a listener republishes the service and updates the active administration page.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.text.MessageFormat;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

public class ServiceRemoveHandler extends AbstractHandler {

	/**
	 * Job tagged with a per-system family string; belongsTo lets the job manager's find locate it
	 * while it is waiting or running.
	 */
	private final class RemoveServiceJob extends Job {
		private ServicesRemoveManager removeManager;
		private String host;
		private int port;
		private String family;
		private String service;

		private RemoveServiceJob(String name, String family, ServicesRemoveManager manager, String service, String host, int port) {
			super(name);
			this.family = family;
			this.removeManager = manager;
			this.service = service;
			this.host = host;
			this.port = port;
		}

		protected IStatus run(IProgressMonitor monitor) {
			removeManager.removeService(service, host, port, monitor);
			return Status.OK_STATUS;
		}

		public boolean belongsTo(Object family) {
			return this.family.equals(family);
		}
	}

	private final class ServicesRemoveServiceRefreshListener extends JobChangeAdapter {
		private final ServicesValue service;
		private final ExecutionEvent handlerEvent;

		private ServicesRemoveServiceRefreshListener(final ServicesValue service, final ExecutionEvent handlerEvent) {
			this.service = service;
			this.handlerEvent = handlerEvent;
		}

		@Override
		public void done(IJobChangeEvent jobEvent) {
			refresh();
		}

		/**
		 * Republishes the service first, then updates the active page if one can be found.
		 */
		private void refresh() {
			AdminContentPublisher.getInstance().updateElement(service);
			refreshPage(handlerEvent);
		}

		private void refreshPage(ExecutionEvent handlerEvent) {
			final AdministrationFormPage page = getPage(handlerEvent);
			if (page != null) {
				// done may be called off the UI thread, so the page update is passed to syncExec
				// instead of running here.
				DisplayShellHelper.syncExec(new Runnable() {
					@Override
					public void run() {
						page.update();
					}
				});
			}
		}

		/**
		 * A missing active part makes getActivePartChecked throw ExecutionException; that is
		 * swallowed and null returned, so only the page update is skipped.
		 */
		private AdministrationFormPage getPage(ExecutionEvent handlerEvent) {
			AdministrationFormPage page = null;
			try {
				page = getAdmininistrationEditor(handlerEvent).getActiveFormPage();
			} catch (ExecutionException e) { // NOSONAR no handling required
			}
			return page;
		}
	}

	@Override
	public Object execute(ExecutionEvent handlerEvent) throws ExecutionException {
		Object element = null;
		ISelection selection = HandlerUtil.getCurrentSelection(handlerEvent);
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}
		if (element instanceof ServicesValue) {
			ServicesValue service = (ServicesValue) element;
			ISAPSystem sapSystem = getSapSystem(service);
			if (sapSystem == null) {
				throw new NullPointerException();
			}
			String host = service.getHost();
			int port = service.getPort();
			// A remove job of the same system that the job manager still knows about blocks this
			// request and shows an information dialog instead.
			if (isAnotherRemoveJobRunning(sapSystem)) {
				showAnotherJobRunningInfo(service, sapSystem, host, port);
				return null;
			}

			if (!getConfirmation(service, host, port)) {
				return null;
			}
			// Each removal gets its own manager, executor and AdminConnection for this host and
			// port.
			ServicesRemoveManager manager = getManager(sapSystem, host, port);

			Job job = createRemoveJob(service.getService(), host, port, manager, getJobFamily(sapSystem));

			// The listener is attached before schedule, so a job that finishes quickly cannot end
			// before its done notification is registered.
			job.addJobChangeListener(new ServicesRemoveServiceRefreshListener(service, handlerEvent));
			job.schedule();

		} else {
			String message = Messages.NO_VALID_INPUT_XMSG;
			MessageDialog.openWarning(getShell(), getTitle(), message);
		}
		return null;
	}

	private void showAnotherJobRunningInfo(ServicesValue service, ISAPSystem sapSystem, String host, int port) {
		String anotherJobMessage = MessageFormat.format(Messages.ServiceRemoveHandler_ANOTHER_REMOVE_JOB_RUNNING_XMSG,
				service.getService(), buildServiceID(host, port), sapSystem.getSystemName());
		MessageDialog.openInformation(getShell(), getTitle(), anotherJobMessage);
	}

	private String getTitle() {
		return Messages.ServicesRemoveUserInteraction_REMOVE_SERVICE_XTIT;
	}

	/**
	 * Port goes through String.valueOf so MessageFormat does not format it as a number: 30015
	 * stays "30015" instead of "30,015" under grouping locales.
	 */
	private Object buildServiceID(String host, int port) {
		return MessageFormat.format("{0}:{1}", host, String.valueOf(port));
	}

	/**
	 * For example, system ID ABC gives REMOVE_SERVICE_JOB_ABC, so removals in different systems do
	 * not block each other.
	 */
	private String getJobFamily(ISAPSystem sapSystem) {
		String sid = sapSystem.getSystemId();
		return "REMOVE_SERVICE_JOB_" + sid;
	}

	private boolean isAnotherRemoveJobRunning(ISAPSystem sapSystem) {
		IJobManager jobManager = Job.getJobManager();
		Job jobs[] = jobManager.find(getJobFamily(sapSystem));
		if (jobs != null && jobs.length > 0) {
			return true;
		}
		return false;
	}

	private Job createRemoveJob(String service, String host, int port, ServicesRemoveManager manager, String family) {
		Job job = new RemoveServiceJob(buildJobName(host, port), family, manager, service, host, port);
		job.setUser(true);
		return job;
	}

	private String buildJobName(String host, int port) {
		return MessageFormat.format(Messages.ServiceRemoveHandler_REMOVE_SERVICE_JOB_XTIT, host, String.valueOf(port));
	}

	private Shell getShell() {
		return DisplayShellHelper.getActiveShell(null);
	}

	private boolean getConfirmation(ServicesValue service, String host, int port) {
		String title = getTitle();
		String confirmMessage = MessageFormat
				.format(Messages.ServiceRemoveHandler_REMOVE_CONFIRMATION_XMSG, service.getService(), host, String.valueOf(port));
		boolean confirmation = MessageDialog.openConfirm(DisplayShellHelper.getActiveShell(null), title, confirmMessage);
		return confirmation;
	}

	/**
	 * JDBCServicesRemoveExecutor rejects an empty host or non-positive port with
	 * IllegalArgumentException, which would escape execute.
	 */
	private ServicesRemoveManager getManager(ISAPSystem sapSystem, String host, int port) throws ExecutionException {
		IServicesRemoveExecutor executor = new JDBCServicesRemoveExecutor(host, port, sapSystem);
		IServicesRemoveUserInteraction interaction = new ServicesRemoveUserInteraction(host, port);
		ServicesRemoveManager manager = new ServicesRemoveManager(executor, interaction);
		return manager;
	}

	/**
	 * Returns null when the service does not adapt to ISAPSystem; execute then throws
	 * NullPointerException.
	 */
	private ISAPSystem getSapSystem(ServicesValue service) throws ExecutionException {
		Object adapter = service.getAdapter(ISAPSystem.class);
		if (adapter != null && adapter instanceof ISAPSystem) {
			return (ISAPSystem) adapter;
		}
		return null;
	}

	/**
	 * Retrieve Administration Editor
	 *
	 * @param event
	 *            with details of the handler event
	 * @return AdministrationEditor
	 */
	private AdministrationEditor getAdmininistrationEditor(ExecutionEvent event) throws ExecutionException {
		// Throws ExecutionException when the event carries no active part.
		AdministrationEditor part = (AdministrationEditor) HandlerUtil.getActivePartChecked(event);
		return part;
	}
}
