/*
 * Search result tree node for one repository file that adapts to the file's local location.
 * getAdapter resolves this location on each call through the file synchronization service. It
 * returns the existing local file's metadata when there is one, and otherwise a location built
 * only from the workspace and file id.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.IFileSynchronizationProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.IFileSynchronizationService;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.RepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;

import java.util.Arrays;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;

public class RepositorySearchResultFileNode extends RepositorySearchResultNode implements IAdaptable {

	private final IRepositoryFile file;

	public RepositorySearchResultFileNode(IRepositoryFile file, IWorkspaceLocationProvider workspaceLocationProvider) {
		super(file.getId(), workspaceLocationProvider);
		this.file = file;
	}

	public IRepositoryFile getRepositoryFile() {
		return file;
	}
	
	/**
	 * Resolution order: null when no synchronization service is registered. A bare location with
	 * null local parts is returned when the workspace has no provider or no local copy exists.
	 * Otherwise the provider's stored location is returned. The cast of resourceId is to the id
	 * the constructor took from the file.
	 */
	private IRepositoryFileLocation getLocalSyncInfo() {
		IFileSynchronizationService fileSyncService = (IFileSynchronizationService) ToolsServiceFactory.getInstance().getService(IFileSynchronizationService.class);
		if (fileSyncService == null) {
			return null;
		}

		IFileSynchronizationProvider fileSyncProvider = fileSyncService
				.getFileSynchronizationProvider(getWorkspaceLocation());
		if (fileSyncProvider == null) {
			return new RepositoryFileLocation(getWorkspaceLocation(),
					(RepositoryFileId) resourceId, null, null);
		}

		Map<IFile, IRepositoryFileLocation> existingLocalFiles = fileSyncProvider
				.getLocalFilesAndMetadata(Arrays
						.asList((RepositoryFileId) resourceId));

		if (existingLocalFiles.isEmpty()) {
			return new RepositoryFileLocation(getWorkspaceLocation(),
					(RepositoryFileId) resourceId, null, null);
		} else {
			// Only one id was asked for, so the first map value is used. If several local files
			// map to it, the map's iteration order decides.
			IRepositoryFileLocation repositoryFileLocation = existingLocalFiles
					.values().iterator().next();
			return repositoryFileLocation;
		}
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		// isAssignableFrom also matches supertypes. A request for Object.class, for example,
		// returns the location as well, while unrelated types yield null.
		if (adapter.isAssignableFrom(IRepositoryFileLocation.class)) {
			return getLocalSyncInfo();
		}
		return null;
	}
}
