/*
 * Collects the ids of files that still need activation, from the local sync database and from the
 * server, into one set. run first gathers local sync entries in inactive or locally changed
 * states, dropping any file mapped to an ignored workspace resource. It then reads files from the
 * server and adds those the sync database has no record of. Cancellation is checked between phases
 * and raises InterruptedException, and getResult exposes the set afterwards.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Returns a set of file ids for all inactive files from local repository workspaces and server.
 */
public class ReadInactiveFilesRunnableWithProgress implements IRunnableWithProgress {

	private final IRepositoryWorkspaceClientLocation workspace;
	/**
	 * Filled by run and never cleared, so a second run adds to the earlier ids. As a set, it keeps
	 * a single entry for an id found both locally and on the server.
	 */
	private final Set<RepositoryFileId> result;

	public ReadInactiveFilesRunnableWithProgress(IRepositoryWorkspaceClientLocation workspace) {
		this.workspace = workspace;
		this.result = new HashSet<RepositoryFileId>();
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Four units: the local collect, the ignore filtering, the server read (through a
		// sub-monitor) and the server-side filtering.
		monitor.beginTask(Messages.InactiveObjectsDialog_gettingInactiveObjects_xmsg, 4);
		try {
			monitor.subTask(Messages.ActivateAllFilesDialog_readingLocalFiles_xmsg);
			ISyncDb syncDb = SyncDbManager.getSyncDb(workspace);
			// Walks the sync database from the root package and keeps entries in any of the five
			// listed states. The cast relies on this visitor returning a set of sync entries.
			Set<ISyncEntry> localResult = (Set<ISyncEntry>) syncDb.accept(Collections.singleton(RepositoryPackageId.ROOT), new Collect(new SyncState[] { SyncState.INACTIVE,
					SyncState.INACTIVE_DELETED, SyncState.LOCAL_ONLY, SyncState.LOCALLY_MODIFIED, SyncState.LOCALLY_DELETED }));
			checkCanceled(monitor);
			monitor.worked(1);

			for (ISyncEntry syncEntry : localResult) {
				RepositoryFileId fileId = syncEntry.getFileId();
				boolean addFileId = true;
				// A file is dropped if any of its mapped resources is ignored. A file with no
				// mapped resources is kept.
				Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(Collections.singleton(fileId), workspace);
				for (IResource resource : mappedResources) {
					boolean isIgnoredResource = HanaTeamProviderUtil.isIgnoredResource(resource, true);
					if (isIgnoredResource) {
						addFileId = false;
						break;
					}
				}
				if (addFileId) {
					result.add(fileId);
				}
			}
			checkCanceled(monitor);
			monitor.worked(1);

			IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
			IRepositoryClient repositoryClient = repositoryClientFactory.createRepositoryClient(workspace.getDestination(), workspace.getRepositoryScope());
			// Cancellation is checked before the server read, which can take long.
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
			Set<IRepositoryFile> readAllFiles = repositoryClient.readAllFiles(128, new SubProgressMonitor(monitor, 1));
			checkCanceled(monitor);
			for (IRepositoryFile repositoryFile : readAllFiles) {
				RepositoryFileId repositoryFileId = repositoryFile.getId();
				// Adds only files that the server returns and that have no local sync record
				// (NOT_EXISTING). Files already known locally were handled by the state filter
				// above.
				if (syncDb.getSyncEntry(repositoryFileId).getState() == SyncState.NOT_EXISTING) {
					result.add(repositoryFileId);
				}
			}
			monitor.worked(1);

		} catch (CoreException e) {
			// IRunnableWithProgress only allows InvocationTargetException and
			// InterruptedException, so repository failures are wrapped. Ids collected before the
			// failure stay in the result.
			throw new InvocationTargetException(e);
		} finally {
			monitor.done();
		}
	}

	protected void checkCanceled(IProgressMonitor monitor) throws InterruptedException {
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
	}

	/**
	 * Returns the live internal set, which is complete only after run has finished without
	 * exception.
	 */
	public Set<RepositoryFileId> getResult() {
		return result;
	}

}
