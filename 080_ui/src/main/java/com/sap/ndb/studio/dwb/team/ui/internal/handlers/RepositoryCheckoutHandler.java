package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Handler that checks out the selected files and packages of the repository.
 */
public class RepositoryCheckoutHandler extends RepositoryHandler {

	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		// A failed selection check is returned unchanged, so no editors are saved in that case.
		IStatus validateSelection = validateSelection();
		if (!validateSelection.isOK()) {
			return validateSelection;
		}
		// Dirty editors of the selected resources are saved before checkout. If saving fails, the
		// checkout is cancelled.
		if (!saveDirtyEditors(selectedRepositoryResources, true)) {
			return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
		}
		return Status.OK_STATUS;
	}

	// ________________________________________ overridable methods
	// ________________________________________

	@Override
	protected Job getJobToExecute() {
		return JobFactory.getInstance().createCheckoutJob(asClientResourceSet(selectedRepositoryResources),
				4096, getStatusHandler(activePart));
	}

	/**
	 * Returns the error handler used while executing the job. The error handler is used to inform the API user about
	 * errors and warnings returned from the repository server.
	 * 
	 * @param activePart
	 *          The currently active part
	 * @return The error status handler
	 */
	public IErrorStatusHandler getStatusHandler(final IWorkbenchPart activePart) {
		return createLocalInactiveConflictHandler(activePart);
	}

	/**
	 * Public and static, so the handler can be built without an instance of this class.
	 * getStatusHandler delegates here.
	 */
	public static UserNotificationErrorStatusHandler createLocalInactiveConflictHandler(final IWorkbenchPart activePart) {
		return new UserNotificationErrorStatusHandler(activePart);
	}
}
