/*
 * Runs a long wizard task in the wizard's container and turns its outcome into page messages. A
 * subclass puts its work in a StatusRunnableWithProgress whose doRun returns an IStatus.
 * runWithStatusReporting runs it forked and cancelable, then reads that status. Cancel and
 * interrupt return false quietly, errors and warnings become the page message, and other
 * severities let the wizard finish. Cancel notifications thrown by the runnable reach the caller
 * unchanged.
 */
package com.sap.ndb.studio.dwb.team.ui.wizards;

import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;

public abstract class TeamUiWizardBase extends Wizard {

	protected static IDialogSettings getPluginDialogSettings() {
		return DwbTeamUiPlugin.getDefault().getDialogSettings();
	}

	protected boolean runWithStatusReporting(WizardPage currentPage, StatusRunnableWithProgress runnable)
			throws OperationCanceledNotificationException {
		try {
			getContainer().run(true, true, runnable);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			// A cancel notification raised by the runnable is re-thrown unchanged, so that the caller can handle it.
			if (cause instanceof OperationCanceledNotificationException) {
				throw (OperationCanceledNotificationException) cause;
			}

			// Any unchecked exception from doRun arrives here wrapped, including the
			// IllegalStateException for a null status.
			if (cause instanceof RuntimeException) {
				// Mark the page as failed and re-throw the runtime exception.
				currentPage.setMessage(Messages.STATUS_INTERNAL_ERROR_SEE_LOG_XMSG, IMessageProvider.ERROR);
				currentPage.setPageComplete(false);
				throw (RuntimeException) cause;
			}

			// The whole wrapper is logged, but the page shows the cause's message through
			// getMessageFromInvocationTargetException.
			DwbTeamPlugin.getLogger().log(e.getLocalizedMessage(), e);
			currentPage.setMessage(getMessageFromInvocationTargetException(e), IMessageProvider.ERROR);
			currentPage.setPageComplete(false);
			return false;
		} catch (InterruptedException e) {
			return false;
		}

		// run returned normally, so doRun produced a non-null status and getStatus will not throw.
		IStatus status = runnable.getStatus();
		if (status.getSeverity() == IStatus.CANCEL) {
			// in case of a user cancellation, simply return
			return false;
		}
		if (status.getSeverity() == IStatus.ERROR) {
			currentPage.setMessage(status.getMessage(), IMessageProvider.ERROR);
			currentPage.setPageComplete(false);
			return false;
		}
		// Unlike an error, a warning leaves the page complete; false still keeps the wizard open.
		if (status.getSeverity() == IStatus.WARNING) {
			currentPage.setMessage(status.getMessage(), IMessageProvider.WARNING);
			return false;
		}
		return true;
	}

	protected String getMessageFromInvocationTargetException(InvocationTargetException invocationTargetException) {
		Throwable cause = invocationTargetException.getCause();
		String message;
		if (cause != null) {
			message = cause.getLocalizedMessage();
		} else {
			message = invocationTargetException.getLocalizedMessage();
		}

		// A cause or wrapper without a message falls back to toString, so the page never gets a
		// null message.
		if (message == null) {
			// if there is still no message, simply return the exception's toString() as message
			message = invocationTargetException.toString();
		}
		return message;
	}

	protected static abstract class StatusRunnableWithProgress implements IRunnableWithProgress {

		private IStatus status;

		public abstract IStatus doRun(IProgressMonitor monitor);

		@Override
		public final void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
			// The status is stored before the null check, so getStatus after a null result throws
			// too.
			status = doRun(monitor);

			if (status == null) {
				throw new IllegalStateException("doRun method must return a status");
			}
		}

		public IStatus getStatus() {
			if (status == null) {
				throw new IllegalStateException("run/doRun method must be called before calling getStatus");
			}

			return status;
		}
	}
}
