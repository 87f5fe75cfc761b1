/*
 * Implements the resolve-conflicts command, taking the winning side, local or remote, from a
 * command parameter. preDoExecute validates the selection and the parameter and turns the side
 * into resolveFlags. It then saves dirty editors, asking for confirmation only when resolving with
 * local, and stores the conflicting file ids in a field. getJobToExecute and postDoExecute read
 * that field and the flags, so preDoExecute must run first. The command is enabled for any
 * selection containing a package, or otherwise when conflicting files are found.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryResolveRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;

import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class RepositoryResolveHandler extends RepositoryHandler {

	public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.resolve"; //$NON-NLS-1$
	/**
	 * Command parameter name for which side ("LOCAL" or "REMOTE") to resolve
	 * conflicts with.
	 */
	public static final String COMMAND_PARAM_NAME_RESOLVE_WITH = "com.sap.ndb.studio.dwb.team.ui.parameters.resolveWith";
	/**
	 * These are the only accepted parameter values; any other value, null included, fails
	 * assertParameterResolveWith.
	 */
	public static final String COMMAND_PARAM_VALUE_RESOLVE_WITH_LOCAL = "LOCAL";
	public static final String COMMAND_PARAM_VALUE_RESOLVE_WITH_REMOTE = "REMOTE";

	/*
	 * FIXME This class is not really a Java EE compliant Java Beans style POJO
	 * class. Race conditions due to multi threaded access to fields must be
	 * excluded. And fields are misused for temporary data sharing between
	 * methods like preDoExecute() and getJobToExecute(). Refactor!
	 * See also RepositoryHandler.selectedRepositoryResources.
	 */

	protected Set<RepositoryFileId> repositoryFilesToResolve;

	/**
	 * Set by preDoExecute from the parameter and passed unchanged to the resolve job.
	 */
	private int resolveFlags;

	@Override
	protected IStatus preDoExecute() throws ExecutionException {
		IStatus validateSelection = validateSelection();
		if (!validateSelection.isOK()) {
			return validateSelection;
		}

		String parameterResolveWith = (String) parameters.get(COMMAND_PARAM_NAME_RESOLVE_WITH);
		// A missing or unknown value raises IllegalArgumentException through Assert.isLegal before
		// any editor is saved.
		assertParameterResolveWith(parameterResolveWith);
		resolveFlags = computeResolveFlags(parameterResolveWith);

		// Calling equals on the parameter cannot meet null here because the assertion already
		// rejected it; only LOCAL asks before saving editors.
		boolean confirm = parameterResolveWith.equals(COMMAND_PARAM_VALUE_RESOLVE_WITH_LOCAL);
		if (!saveDirtyEditors(selectedRepositoryResources, confirm)) {
			return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
		}

		repositoryFilesToResolve = getRepositoryFilesToResolve(selectedRepositoryResources);
		// Null or empty means the selection holds no conflicts, and the command is cancelled with
		// a message instead of starting a job.
		if (repositoryFilesToResolve == null || repositoryFilesToResolve.isEmpty()) {
			return cancel(Messages.RepositoryHandler_NoConflictsToResolve_XSEL);
		}

		return Status.OK_STATUS;
	}

	@Override
	protected IStatus postDoExecute() throws ExecutionException {
		// After the job, decorators are refreshed for exactly the file ids that were handed to the
		// resolve job.
		RepositoryResourceSet<RepositoryFileId> repositoryFiles =
				new RepositoryResourceSet<RepositoryFileId>(getRepositoryWorkspaceLocation(), repositoryFilesToResolve);
		updateResourceDecorators(repositoryFiles);
		return Status.OK_STATUS;
	}

	@Override
	protected Job getJobToExecute() {
		RepositoryClientResourceSet<RepositoryFileId> repositoryFiles =
				new RepositoryClientResourceSet<RepositoryFileId>(
						(IRepositoryWorkspaceClientLocation) getRepositoryWorkspaceLocation(), repositoryFilesToResolve);
		IErrorStatusHandler errorStatusHandler = new UserNotificationErrorStatusHandler(activePart);
		return JobFactory.getInstance().createResolveJob(repositoryFiles, resolveFlags, errorStatusHandler);
	}

	@Override
	protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// Any package in the selection enables the command without looking for conflicts. Such a
		// selection may still hold none, in which case preDoExecute cancels.
		if (!repositoryResources.getPackageIds().isEmpty()) {
			setBaseEnabled(true);
			return;
		}

		// When there are no packages, the command is enabled only if at least one conflicting file
		// is found.
		Set<RepositoryFileId> repositoryFilesToResolve = getRepositoryFilesToResolve(repositoryResources);
		if (!repositoryFilesToResolve.isEmpty()) {
			setBaseEnabled(true);
			return;
		}

		setBaseEnabled(false);
	}

	protected Set<RepositoryFileId> getRepositoryFilesToResolve(RepositoryResourceSet<?> repositoryResources) {
		return RepositoryResolveRunnable.getFileIdsToResolve(repositoryResources);
	}

	private int computeResolveFlags(String parameterResolveWith) {
		// The parameter is checked again so this method holds when called on its own; any value
		// other than LOCAL that passes the check maps to 2.
		assertParameterResolveWith(parameterResolveWith);
		// 1 keeps the local version, 2 the remote one
		if (COMMAND_PARAM_VALUE_RESOLVE_WITH_LOCAL.equals(parameterResolveWith)) {
			return 1;
		} else {
			return 2;
		}
	}

	private void assertParameterResolveWith(String parameterResolveWith) {
		boolean isLegal; // NOSONAR - Avoiding complex assert expression
		if (COMMAND_PARAM_VALUE_RESOLVE_WITH_LOCAL.equals(parameterResolveWith)) {
			isLegal = true;
		} else if (COMMAND_PARAM_VALUE_RESOLVE_WITH_REMOTE.equals(parameterResolveWith)) {
			isLegal = true;
		} else {
			isLegal = false;
		}
		// The comparison is case-sensitive equals, so for example "local" in lower case or null
		// fails with a message naming the parameter.
		Assert.isLegal(isLegal,
				"Illegal command parameter " + COMMAND_PARAM_NAME_RESOLVE_WITH + ": " + parameterResolveWith);
	}

	@Override
	protected boolean requiresClientLocation() {
		// getJobToExecute casts the workspace location to the client kind, which matches this
		// requirement.
		return true;
	}

}
