/*
 * Removes repository content from the local client workspace according to bit flags. doRun selects
 * sync entries by state; entries with local changes are included only when discardLocalChanges is
 * set. When removeProjects is set, it deletes the workspace projects whose .project entries are
 * among those entries, then removes the entries through the sync database, and finally clears
 * empty folders and sends a change notification when asked to. Progress is split into fixed
 * phases, cancellation is checked between phases, and per-phase statuses are collected into one
 * MultiStatus.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.syncdb.ClientWorkspaceNotExistingException;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.syncdb.impl.FileUtil;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDbNotification;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;

public class RepositoryRemoveFromClientRunnable extends RepositoryRunnable {

	/**
	 * Bit set read in doRun through hasFlag; each tested bit switches one optional behaviour.
	 */
	private final int flags;

	public RepositoryRemoveFromClientRunnable(RepositoryClientResourceSet<?> repositoryResources, int flags) {
		super(Messages.RepositoryRemoveFromClientRunnable_RemovingFilesFromClient_XSEL, repositoryResources);
		this.flags = flags;
	}

	@Override
	protected IStatus doRun(IProgressMonitor progressMonitor) {

		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.dwb.team", 0, name, null); //$NON-NLS-1$
		
		// The three booleans are fixed once here; the phases below only consult these, never flags
		// directly.
		boolean discardLocalChanges = hasFlag(flags, 1024);
		boolean removeProjects = hasFlag(flags, 2048);
		boolean removeEmptyFolders = hasFlag(flags, 512);
		IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceLocation();				

		int TICKS_GET_SYNCENTRIES = 10;
		int TICKS_REMOVE_PROJECTS = 10;
		int TICKS_REMOVE_SYNCENTRIES = 200;
		int TICKS_REMOVE_EMPTYFOLDERS = 5;

		// Total budget is 10 + 10 + 200 + 5 = 225 ticks, with the sync-entry removal dominating.
		int TICKS = TICKS_GET_SYNCENTRIES + TICKS_REMOVE_PROJECTS
				+ TICKS_REMOVE_SYNCENTRIES+ TICKS_REMOVE_EMPTYFOLDERS;

		SubMonitor monitor = SubMonitor.convert(progressMonitor, name, TICKS);

		try {

			SyncState[] unmodifiedStates = {SyncState.ACTIVE, SyncState.INACTIVE, SyncState.INACTIVE_CONFLICT, SyncState.INACTIVE_DELETED, SyncState.LOCALLY_DELETED};
			SyncState[] modifiedStates = {SyncState.LOCAL_ONLY, SyncState.LOCALLY_MODIFIED, SyncState.LOCAL_CONFLICT};
			// Without discardLocalChanges, entries in LOCAL_ONLY, LOCALLY_MODIFIED or
			// LOCAL_CONFLICT are never selected, so their local edits stay in the client.
			SyncState[] statesToRemove = discardLocalChanges ? SyncState.among(unmodifiedStates, modifiedStates) : unmodifiedStates;
			
			monitor.subTask(Messages.RepositoryRemoveFromClientRunnable_CalculatingFilesToRemove_XMSG);

			Set<ISyncEntry> syncEntriesToRemove = getSyncEntries(getRepositoryResources(),
					monitor.newChild(TICKS_GET_SYNCENTRIES), statesToRemove);

			Set<IProject> projectsToRemove = new HashSet<IProject>();

			// select projects to remove
			for (ISyncEntry syncEntry : syncEntriesToRemove) {
				RepositoryFileId fileId = syncEntry.getFileId();
				if (fileId.getName().equals(".project")) { //$NON-NLS-1$
					IProject project = findProjectForProjectDescriptionFileId(
							fileId, workspaceLocation);
					if (project != null && removeProjects) {
						projectsToRemove.add(project);
					}
				}
			}

			// Projects are deleted before sync entries are removed, and a failure here is recorded
			// without stopping the later phases.
			if (projectsToRemove.size() > 0) {
				monitor.subTask(Messages.RepositoryRemoveFromClientRunnable_DeletingProjects_XSEL);
				multiStatus.add(removeProjects(projectsToRemove,
						monitor.newChild(TICKS_REMOVE_PROJECTS)));
			}

			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}

			// Re-basing the remaining work makes the progress bar consistent whether or not the
			// project phase used its ticks.
			monitor.setWorkRemaining(TICKS_REMOVE_SYNCENTRIES+TICKS_REMOVE_EMPTYFOLDERS);

			if (syncEntriesToRemove.size() > 0) {
				monitor.subTask(Messages.RepositoryRemoveFromClientRunnable_RemovingFilesFromClient_XSEL);
				multiStatus.add(removeSyncEntries(syncEntriesToRemove,
						monitor.newChild(TICKS_REMOVE_SYNCENTRIES)));
			}

			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
			
			// Same re-basing before the last phase, after the large removal chunk.
			monitor.setWorkRemaining(TICKS_REMOVE_EMPTYFOLDERS);

			if (removeEmptyFolders) {
				monitor.subTask(Messages.RepositoryRemoveFromClientRunnable_DeletingEmptyFolders_XSEL);
				// Any problem in folder cleanup is not added to multiStatus; only the earlier
				// phases contribute statuses.
				removeEmptyFolders();
			}

		} catch (ClientWorkspaceNotExistingException e) {
			// A missing client workspace ends the run and returns only the statuses gathered so
			// far, with no error added.
			return multiStatus;
		} finally {
			monitor.done();
		}

		return multiStatus;
	}

	/**
	 * Maps a .project file id to its workspace project by taking the first mapped file that sits
	 * directly in its project's root; a .project nested in a subfolder is ignored, and null is
	 * returned when none matches. Assert.isLegal rejects other file names with an
	 * IllegalArgumentException, and every mapped resource is cast to IFile.
	 */
	public static IProject findProjectForProjectDescriptionFileId(
			RepositoryFileId projectDescriptionFileId,
			IRepositoryWorkspaceLocation workspaceLocation) {

		Assert.isLegal(projectDescriptionFileId.getName().equals(".project"), //$NON-NLS-1$
				"Must be a .project file"); //$NON-NLS-1$
		IProject project = null;
		Set<IResource> mappedFiles = HanaTeamProviderUtil.findMappedResources(
				projectDescriptionFileId, workspaceLocation);
		for (IResource mappedFile : mappedFiles) {
			IFile projectDescriptionFile = (IFile) mappedFile;
			if (projectDescriptionFile.getParent().equals(
					projectDescriptionFile.getProject())) {
				// mapped resource is the project description file -> found the corresponding project.
				project = mappedFile.getProject();
				break;
			}
		}

		return project;
	}

	/**
	 * All entries are assumed to belong to one sync database, which is taken from the first entry;
	 * an empty set returns OK without calling it.
	 */
	private IStatus removeSyncEntries(Set<ISyncEntry> syncEntriesToRemove,
			IProgressMonitor monitor) {

		if (syncEntriesToRemove.size() > 0) {
			ISyncDb syncDb = syncEntriesToRemove.iterator().next().getSyncDb();
			return syncDb.removeFromClient(syncEntriesToRemove, true, monitor); 
		}

		return Status.OK_STATUS;
	}

	/**
	 * For each root package, empty folders under its path below the sync database's workspace root
	 * are deleted. A dummy file id in the parent package is then recorded; for example, package
	 * a/b yields a/b on disk and a dummy id in a. A package with zero segments keeps its own id.
	 * One metadata-changed notification covers all recorded ids.
	 */
	private void removeEmptyFolders() {
		
		Set<RepositoryPackageId> headPackages = ResourceIdUtil.filterRootResources(getRepositoryResources().getPackageIds());
		Set<RepositoryFileId> fileIds = new HashSet<>(headPackages.size());
		ISyncDb syncDb = getSyncDb();		
		for (RepositoryResourceId headpackage : headPackages) {
			RepositoryPackageId packageId = (RepositoryPackageId) headpackage;
			File file = new File(syncDb.getWorkspaceRoot(), packageId.toPath().toOSString());
			FileUtil.deleteEmptyFolders(file, null);
			if (packageId.getSegmentCount() > 0) {
				packageId = packageId.removeLastSegments(1);
			}
			// fire change event to potentially delete repository packet if empty now:
			fileIds.add(new RepositoryFileId(packageId,"__dummy__")); //$NON-NLS-1$
		}
		SyncDbNotification.notifyMetadataChanged(syncDb, fileIds, true);
	}

	/**
	 * IProject.delete with deleteContent false and force true removes each project from the
	 * workspace but leaves its files on disk. Failures are gathered per project, while
	 * cancellation between projects returns CANCEL_STATUS and drops the statuses gathered so far.
	 */
	private IStatus removeProjects(Set<IProject> projectsToRemove,
			IProgressMonitor monitor) {

		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.dwb.team", //$NON-NLS-1$
				0, name, null);

		for (IProject project : projectsToRemove) {
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}
			try {
				project.delete(false, true, monitor);
			} catch (CoreException e) {
				multiStatus.add(e.getStatus());
			}
		}
		return multiStatus;
	}

}
