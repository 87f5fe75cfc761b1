/*
 * Command handler that cancels a pending host removal. After prepare finds a selected host and an
 * administration editor, it asks the user to confirm. It then runs the reset under a busy cursor:
 * it opens a work connection from the content and calls resetRemoveHost for the host name on a new
 * remove-host action. Any failure status, including cancellation, is shown in an error dialog, and
 * the landscape page is refreshed.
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
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class LandscapeReorgCancelRemoveHostHandler extends
		LandscapeReorgBaseRemoveHostHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		prepare(event);

		// Both checks are needed because prepare returns early without reporting why; if either is
		// null the command does nothing and returns null.
		if ((hostConfig != null) && (adminEditor != null)) {
			// The three message parts are joined before formatting, so the host name fills the {0}
			// placeholder wherever it appears in the combined text.
			String s = MessageFormat.format(Messages.REORG_REMOVE_CANCEL_1_XTXT
									+ Messages.REORG_REMOVE_CANCEL_2_XTXT
									+ Messages.REORG_REMOVE_CANCEL_3_XTXT,
							hostConfig.getHostName());
			if (MessageDialog.openQuestion(
					HandlerUtil.getActiveShell(event),
					Messages.REORG_REMOVE_CANCEL_xtit, s)) {
				IProgressService progressService = PlatformUI.getWorkbench()
						.getProgressService();
				try {
					// busyCursorWhile runs the runnable outside the UI thread, so the callable
					// must not touch widgets.
					progressService.busyCursorWhile(new IRunnableWithProgress() {
						public void run(final IProgressMonitor monitor)
								throws InvocationTargetException,
								InterruptedException {
							Callable<IStatus> callable = new Callable<IStatus>() {
								public IStatus call() throws Exception {
									IStatus status = Status.OK_STATUS;
									try {
										// A new work connection is opened on each run and stored
										// in the shared connection field before the action uses
										// it.
										connection = content.getAdminConnection().openWorkConnection();
									} catch (Exception e) {
										status = AdminPlugin.getStatusUtil().getStatus(
												IStatus.ERROR, Messages.REORG_OPEN_CON_ERR_xtxt, e);
									}
									if (status.isOK()) {
										// No algorithm is passed because only resetRemoveHost is
										// called on this action.
										action = new LandscapeReorgRemoveHostAction(null,
												connection);
										status = action.resetRemoveHost(hostConfig.getHostName(),
												monitor);
									}
									return status;
								}
							};

							// The result is written into the inherited status field, which the
							// error check below reads after the progress service returns.
							status = CallableUtil.executeCallable(callable, null,
									monitor);
						}
					});
				} catch (InterruptedException e) {
					// InterruptedException is turned into a CANCEL status, which is not OK, so the
					// error dialog below also shows it.
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL,
				    		Messages.OPERATION_CANCELED_notr, e);
				} catch (InvocationTargetException e) {
					status = AdminPlugin.getStatusUtil().getStatus(
				    		IStatus.ERROR, e.getTargetException().getMessage(),
				    		e.getTargetException());
				}
			}
			// If the user declines the question, status keeps the OK value set by prepare and no
			// dialog opens.
			if (!status.isOK()) {
				ErrorDialog.openError(shell,
						Messages.REORG_REMOVE_HOST_xtit,
						Messages.REORG_REMOVE_HOST_ERR_xtxt, status);
			}
			// The refresh is requested even when the user declined or the reset failed.
			updatePage();
		}
		return null;
	}

}
