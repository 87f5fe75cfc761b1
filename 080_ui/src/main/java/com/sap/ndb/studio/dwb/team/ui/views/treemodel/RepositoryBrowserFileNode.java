package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.IFileSynchronizationProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.IFileSynchronizationService;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.RepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;

/**
 * Node in the repository browser representing a single file of a SAP HANA system.
 */
public class RepositoryBrowserFileNode extends RepositoryBrowserResourceNode {

	private final IRepositoryFile repositoryFile;

	/**
	 * Constructor
	 * 
	 * @param parentNode the parent containing this file node
	 * @param repositoryFile the repository file which must not be null
	 */
	public RepositoryBrowserFileNode(RepositoryBrowserPackageNode parentNode, IRepositoryFile repositoryFile) {
		super(parentNode);
		// Java requires the super call first. A null parent there only leaves workspaceNode unset,
		// and this check then rejects it.
		Assert.isLegal(parentNode != null, "Parameter 'parentNode' must not be null");
		Assert.isLegal(repositoryFile != null, "Parameter 'file' must not be null");
		this.repositoryFile = repositoryFile;
	}

	public IRepositoryFile getFile() {
		return repositoryFile;
	}

	@Override
	public RepositoryBrowserPackageNode getParentNode() {
		// The cast holds because the constructor only accepts a package node as parent.
		return (RepositoryBrowserPackageNode) super.getParentNode();
	}

	@Override
	public Object getAdapter(Class adapter) {
		// The check runs in the reverse direction from the usual one. It matches when the
		// requested type is IRepositoryFileLocation or any supertype of it, so a request for
		// Object also gets the file location.
		if (adapter.isAssignableFrom(IRepositoryFileLocation.class)) {
			IRepositoryFile file = getFile();
			IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceNode().getWorkspaceLocation();
			return getLocalSyncInfo(workspaceLocation, file);
		} else if (adapter.isAssignableFrom(IFile.class) && !(getWorkspaceNode() instanceof HanaProjectContentNode)) {
			IFile file = getFileHandle();
			if (file != null && file.exists()) {
				return file;
			}
		}
		return null;
	}

	/**
	 * Only client workspace locations have mapped local resources; any other location gives null.
	 * If several resources map to the file id, the one with the shortest path wins. A mapped
	 * non-file resource gives null without a trace.
	 */
	public IFile getFileHandle() {
		IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceNode().getWorkspaceLocation();
		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			Set<IResource> foundResources = HanaTeamProviderUtil.findMappedResources(getFile().getId(),
					((IRepositoryWorkspaceClientLocation) workspaceLocation).getRootPath());
			IResource resource = HanaTeamProviderUtil.findResourceWithShortestPath(foundResources);
			if (resource instanceof IFile) {
				return (IFile) resource;
			} else if (resource == null) { //no mapped resource found
				//this is only traced in debug mode
				DwbTeamUiPlugin.getTracer().trace("/debug",
						String.format("No local folder found for repository id %s", getFile().getId()));
			}
		}
		return null;
	}

	/**
	 * Determines the local sync info (especially the remote version) for the given file node. It will check whether
	 * local file(s) for the repository file exist, and use the sync info from there if existing. If no local sync info
	 * is available, a sync info object with the current version in the repository will be returned (<i>not</i> the
	 * version in the system!).
	 * 
	 * @param workspaceLocation the workspace location (client or server)
	 * @param repositoryFileId the repository file for which to get synchronization information
	 * @return IRepositoryFileLocation instance with the information about the remote version and whether or not there
	 *         is a local copy
	 */
	private IRepositoryFileLocation getLocalSyncInfo(IRepositoryWorkspaceLocation workspaceLocation,
			IRepositoryFile repositoryFileId) {
		IFileSynchronizationService fileSyncService = (IFileSynchronizationService) ToolsServiceFactory.getInstance()
				.getService(IFileSynchronizationService.class);
		// Without the synchronization service no location can be built, so getAdapter returns
		// null.
		if (fileSyncService == null) {
			return null;
		}
		IFileSynchronizationProvider fileSyncProvider = fileSyncService.getFileSynchronizationProvider(getWorkspaceNode()
				.getWorkspaceLocation());
		if (fileSyncProvider == null) {
			// No provider available: fall back to a location without local file
			return new RepositoryFileLocation(workspaceLocation, repositoryFileId.getId(), null, null);
		}
		Map<IFile, IRepositoryFileLocation> existingLocalFiles = fileSyncProvider
				.getLocalFilesAndMetadata(Arrays.asList(repositoryFileId.getId()));
		// An empty result and a missing provider both give a location without a local file.
		// Otherwise the first map entry is used, so if several local files exist, the map's
		// iteration order decides.
		if (existingLocalFiles.isEmpty()) {
			/* There is no local file saved, so create local sync info with the remote version from the repository */
			return new RepositoryFileLocation(workspaceLocation, repositoryFileId.getId(), null, null);
		}
		/* There should have been only one local file per repository file... */
		IRepositoryFileLocation repositoryFileLocation = existingLocalFiles.values().iterator().next();
		return repositoryFileLocation;
	}

	@Override
	public String toString() {
		return repositoryFile.getId().getName();
	}

	/**
	 * Identity is the workspace node plus the file id. The parent package node is not part of it.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		RepositoryFileId fileId = repositoryFile.getId();
		result = prime * result + ((workspaceNode == null) ? 0 : workspaceNode.hashCode());
		result = prime * result + ((fileId == null) ? 0 : fileId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof rather than getClass lets a local file node equal a plain file node with the
		// same workspace and file id.
		if (!(obj instanceof RepositoryBrowserFileNode)) {
			return false;
		}
		RepositoryBrowserFileNode other = (RepositoryBrowserFileNode) obj;
		RepositoryBrowserWorkspaceNode otherWorkspaceNode = other.workspaceNode;
		RepositoryFileId fileId = repositoryFile.getId();
		RepositoryFileId otherFileId = other.getFile().getId();
		// Both parts are compared null-tolerantly: two nulls count as equal.
		if ((workspaceNode == otherWorkspaceNode || (workspaceNode != null && workspaceNode.equals(otherWorkspaceNode)))
				&& (fileId == otherFileId || (fileId != null && fileId.equals(otherFileId)))) {
			return true;
		}
		return false;
	}
}
