/*
 * Finds the repository file behind an Eclipse workspace file or file store, reads its version
 * history on the backend through a BackendRequestJob, and wraps the result in a
 * RepositoryFileHistory. Both getFileHistoryFor variants accept only files whose repository scope
 * is a WorkspaceScope, and they share readFileHistory for the backend call. When reading fails,
 * they log the failure and return null. getWorkspaceFileRevision works without a backend call: it
 * builds the revision from the file's entry in the local sync database.
 */
package com.sap.ndb.studio.dwb.team.internal.history;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.List;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.team.core.history.IFileHistory;
import org.eclipse.team.core.history.IFileRevision;
import org.eclipse.team.core.history.provider.FileHistoryProvider;

/**
 * Provider for HANA repository file revisions
 */
public class RepositoryHistoryProvider extends FileHistoryProvider {
	
	/**
	 * @see org.eclipse.team.core.history.provider.FileHistoryProvider#getFileHistoryFor(org.eclipse.core.resources.IResource, int, org.eclipse.core.runtime.IProgressMonitor)
	 */
	public IFileHistory getFileHistoryFor(final IResource resource, int flags,
			IProgressMonitor monitor) {
		
		// Only accessible files have a history, so folders, projects and resources missing on disk
		// all give null.
		if (resource instanceof IFile == false || !resource.isAccessible()) {
			return null;
		}
		final IRepositoryResourceResolverService service = 
            (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
		IRepositoryFileLocation fileLocation =  (IRepositoryFileLocation) service.findRepositoryResource(resource);
		// Files that the resolver cannot map, or that resolve to a scope other than
		// WorkspaceScope, give null instead of an error.
		if(fileLocation  == null || fileLocation.getRepositoryScope() instanceof WorkspaceScope == false)
			return null;
		try {
			return readFileHistory(fileLocation.getWorkspaceLocation(), fileLocation.getResourceId(), monitor);
		} catch (CoreException e) {
			DwbTeamPlugin.getLogger().log("Failed to read history for " + fileLocation.getResourceId());
			DwbTeamPlugin.getLogger().log(e.getStatus());
		}
		return null;
	}

	public static IFileHistory readFileHistory(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId, IProgressMonitor monitor) throws CoreException {
		IDestination destination  = workspaceLocation.getDestination();
		destination.ensureLogon(false);
		// If the destination is not in an OK state after the logon call, the method returns null
		// without starting the job. That differs from a backend failure, which throws.
		if (!destination.getState().isOk()) {
			return null;
		}
		final BackendRequestJob<RepositoryFileHistory> job= new BackendRequestJob<RepositoryFileHistory>(Messages.HanaRepositoryHistoryProvider_File_History_XMSG, destination){
			public IStatus doRunRequest(final IDestination destination, final IProgressMonitor monitor) {
				final IRepositoryClientFactory repositoryClientFactory = (IRepositoryClientFactory) ToolsServiceFactory.getInstance().getService(IRepositoryClientFactory.class);
                // The client works in the workspace location's own repository scope, so the
                // history comes from the same scope the file was resolved in.
                IRepositoryClient client = repositoryClientFactory.createRepositoryClient(destination, workspaceLocation.getRepositoryScope());
                try{
                	List<IVersionInfo> versionInfos = client.readFileHistory(fileId, 0, monitor);
                	RepositoryFileHistory fileHisotry = new RepositoryFileHistory(workspaceLocation, fileId, versionInfos);
                	this.setRequestResult(fileHisotry);
                }catch(CoreException e){
                	// The backend's failure status becomes the job's status, and readFileHistory
                	// rethrows it as a CoreException.
                	return e.getStatus();
                }
                return Status.OK_STATUS;
			}
		};
		// The job is run directly with the caller's monitor, so its status and result are ready
		// when run returns.
		final IStatus status = job.run(monitor);
		if (status.isOK()) {
			// With an OK status, the result is the RepositoryFileHistory that doRunRequest stored
			// through setRequestResult.
			return (IFileHistory) job.getRequestResult();
		} else {
			throw new CoreException(status);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.team.core.history.provider.FileHistoryProvider#getFileHistoryFor(org.eclipse.core.filesystem.IFileStore, int, org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public IFileHistory getFileHistoryFor(IFileStore file, int flags, IProgressMonitor monitor) {
		final IRepositoryResourceResolverService service = 
            (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
		// The outer catch swallows any exception from resolving the file store, for example one it
		// cannot map, and returns null. The inner catch only logs failures of the history read
		// itself.
		try{
			IRepositoryFileLocation fileLocation =  service.getRepositoryFile(file);
			if(fileLocation == null || fileLocation.getRepositoryScope() instanceof WorkspaceScope == false)
				return null;
			try {
				return readFileHistory(fileLocation.getWorkspaceLocation(), fileLocation.getResourceId(), monitor);
			} catch (CoreException e) {
				DwbTeamPlugin.getLogger().log("Failed to read history for " + fileLocation.getResourceId());
				DwbTeamPlugin.getLogger().log(e.getStatus());
			}
		}catch(Exception ignore){
			// cannot handle this file => ignore
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.team.core.history.provider.FileHistoryProvider#getWorkspaceFileRevision(org.eclipse.core.resources.IResource)
	 */
	@Override
	public IFileRevision getWorkspaceFileRevision(IResource resource) {
		if(resource instanceof IFile == false || resource.isAccessible() == false)
			return null;
		
		final IRepositoryWorkspaceClientLocation workspaceLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(resource);
		// Resources outside a workspace client location have no sync database, so there is no
		// workspace revision for them.
		if(workspaceLocation == null)
			return null;
		
		final ISyncDb syncDb = SyncDbManager.getSyncDb(workspaceLocation);
		
		final RepositoryFileId fileId = HanaTeamProviderUtil.toResourceId((IFile) resource);
		final ISyncEntry syncEntry = syncDb.getSyncEntry(fileId);
		
		// Files without a repository counterpart, because they are not existing, local only or
		// locally deleted, have no revision to show, so null is returned.
		if(syncEntry.getState() == SyncState.NOT_EXISTING || 
		   syncEntry.getState() == SyncState.LOCAL_ONLY 	 || 
		   syncEntry.getState() == SyncState.LOCALLY_DELETED)
			return null;
		
		// The revision is built from the sync entry's file id and stored version info, without
		// contacting the backend.
		RepositoryFileHistoryRevision fileRevision = new RepositoryFileHistoryRevision(workspaceLocation, syncEntry.getFileId(), syncEntry.getVersionInfo());
		
		return fileRevision;
	}

}
