/*
 * Handles the remove-host command in two phases. First, under a busy cursor, it opens a work
 * connection, makes sure the remove-host algorithm (id 2) is loaded for a non-standby host, and
 * runs a TEST removal. Then, after the user confirms, a user Job sets the removal and, for a
 * non-standby host, generates, counts and executes the reorganization plan. The inherited fields
 * status, action, connection and shell carry results between these phases, and errors from either
 * phase are shown in an ErrorDialog.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class LandscapeReorgRemoveHostHandler extends LandscapeReorgBaseRemoveHostHandler implements IHandler {

	/**
	 * Set on each execution from the host's indexserver role; it decides whether the plan steps
	 * run and sizes the job's progress, 2 units for a standby host and 5 otherwise.
	 */
	private boolean standby;

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		prepare(event);

		// If either is null the command does nothing and returns null.
		if (hostConfig != null && adminEditor != null) {
			// check, if host for removal is standby host
			standby = hostConfig.getIndexserverActualRole().equals("STANDBY");
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();

			try {

				// busyCursorWhile blocks until the runnable finishes, so status holds the test
				// result when it is checked below.
				progressService.busyCursorWhile(new IRunnableWithProgress() {

					public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						Callable<IStatus> callable = new Callable<IStatus>() {
							public IStatus call() throws Exception {
								IStatus status = Status.OK_STATUS;

								try {
									// A connection failure is recorded as an error status rather
									// than thrown.
									connection = content.getAdminConnection().openWorkConnection();
								} catch (Exception e) {
									status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.REORG_OPEN_CON_ERR_xtxt, e);
								}

								// algorithm id 2 is the remove host algorithm
								LandscapeReorgAlgorithm algorithm = content.getAlgorithmById(2L);
								// if no algorithm is present and no standby host is going to be removed, run analyse landscape
								if (!standby) {
									if (algorithm == null) {
										// Runs the landscape analysis so the algorithm can be
										// found; a standby host skips this and the algorithm
										// check.
										status = content.update(monitor, null);
									}

									if (status.isOK()) {
										// if no algorithm is found after running the landscape analysis
										// return an error status
										algorithm = content.getAlgorithmById(2L);
										if (algorithm == null) {
											status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.REORG_REMOVE_OP_NOT_FOUND_ERR_xtxt);
										}
									}
								}

								if (status.isOK()) {
									action = new LandscapeReorgRemoveHostAction(content.getAlgorithmById(2L), connection);
									// Calls UPDATE_LANDSCAPE_CONFIGURATION with "TEST REMOVE" for
									// the host; the action is kept in the field so the job below
									// can reuse it.
									status = action.testRemoveHost(hostConfig.getHostName(), monitor);
								}
								return status;
							}
						};

						// The callable's result is stored in the shared status field, which is
						// read after busyCursorWhile returns.
						status = CallableUtil.executeCallable(callable, null, monitor);
					}
				});
			} catch (InterruptedException e) {
				// Cancelling yields a CANCEL status, which is not OK and so reaches the error
				// dialog below.
				status = AdminPlugin.getStatusUtil().getStatus(Status.CANCEL, Messages.OPERATION_CANCELED_notr, e);
			} catch (InvocationTargetException e) {
				status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getTargetException().getMessage(), e.getTargetException());
			}

			// if test operation was ok, ask user for confirmation
			if (status.isOK()) {
				String statusDetails = null;
				if (standby) {
					// The message fragments are joined first, and the host name is passed as the
					// single MessageFormat argument.
					statusDetails = MessageFormat.format(Messages.REORG_REMOVE_SB_1_xtxt + Messages.REORG_REMOVE_SB_2_xtxt + Messages.REORG_REMOVE_SB_3_xtxt + Messages.REORG_REMOVE_SB_4_xtxt, hostConfig.getHostName());
				} else {
					statusDetails = MessageFormat.format(Messages.REORG_REMOVE_1_xtxt + Messages.REORG_REMOVE_2_xtxt + Messages.REORG_REMOVE_3_xtxt + Messages.REORG_REMOVE_4_xtxt + Messages.REORG_REMOVE_5_xtxt + Messages.REORG_REMOVE_6_xtxt, hostConfig.getHostName());
				}
				boolean confirmation = MessageDialog.openQuestion(HandlerUtil.getActiveShell(event), Messages.REORG_REMOVE_HOST_xtit, statusDetails);
				// execute the operation
				if (confirmation) {
					Job job = new Job(Messages.REORG_REMOVING_HOST_xtxt + " '" + hostConfig.getHostName() + "' ") {

						@Override
						protected IStatus run(IProgressMonitor monitor) {
							Callable<IStatus> callable = new Callable<IStatus>() {
								public IStatus call() throws Exception {
									IStatus status = Status.OK_STATUS;
									try {
										// Total work is 2 for a standby host (the two worked calls
										// around SET REMOVE) and 5 otherwise (three more for
										// generate, step count and execute).
										monitor.beginTask(Messages.REORG_REMOVING_xtxt, standby ? 2 : 5);
										monitor.worked(1);
										status = action.setRemoveHost(hostConfig.getHostName(), monitor);
										monitor.worked(1);

										// if no stand by server is to be removed, continue with generate plan,
										// update plan step and execute the plan
										if (!standby) {
											// Each plan step runs only if the previous one
											// succeeded, but worked is still called each time so
											// the progress bar reaches its total.
											if (status.isOK()) {
												LandscapeReorgRemoveHostHandler.this.updatePage();
												// The page is refreshed after SET REMOVE, before the
												// plan is generated with an empty argument.
												status = action.generate("", monitor);
											}
											monitor.worked(1);
											if (status.isOK()) {
												status = action.getPlan().updatePlanStepCount(monitor);
											}
											monitor.worked(1);
											if (status.isOK()) {
												status = action.execute(monitor);
											}
											monitor.worked(1);
										}
										// The page is refreshed whether or not the steps
										// succeeded.
										LandscapeReorgRemoveHostHandler.this.updatePage();
									} finally {
										monitor.done();
									}
									return status;
								}
							};
							status = CallableUtil.executeCallable(callable, null, monitor);
							// The job always reports OK to the platform; the real outcome is left
							// in the status field for the listener to report.
							return Status.OK_STATUS;
						}
					};
					job.setUser(true);
					job.schedule();
					job.addJobChangeListener(new JobChangeAdapter() {
						public void done(final IJobChangeEvent jobChaneEvent) {
							if (!status.isOK()) {
								// done runs off the UI thread, so the dialog is posted to the
								// display thread with asyncExec.
								shell.getDisplay().asyncExec(new Runnable() {
									public void run() {
										ErrorDialog.openError(shell, Messages.REORG_REMOVE_HOST_xtit, Messages.REORG_REMOVE_HOST_ERR_xtxt, status);
									}
								});
							}
						}
					});

				}

			}
			// Reports a failed test phase, including cancel and connection errors; when the user
			// declines the confirmation, status is still OK and nothing is shown.
			if (!status.isOK()) {
				// if status during test operation was not ok return an error message
				// with status details
				ErrorDialog.openError(shell, Messages.REORG_REMOVE_HOST_xtit, Messages.REORG_REMOVE_HOST_ERR_xtxt, status);
			}
			return null;
		}
		return null;
	}
}
