/*
 * Maps between local Eclipse workspace resources and repository resources, and starts repository
 * file synchronization and scheduling-rule lookups for given repository ids. Local-to-repository
 * lookups go through the project's IHanaProject adapter and the file synchronization provider for
 * its workspace location. Repository-to-local lookups go to a single RepositoryResourceLocator,
 * which is created lazily and then shared by every later call on this service. Sync and scheduling
 * requests build a workspace location from destination and scope where needed and hand the work to
 * a RepositoryResourceResolver, and a fresh resolver is made on each call.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * IRepositoryResourceResolverService implementation
 *
 */
public class RepositoryResourceResolverService implements IRepositoryResourceResolverService {


	/**
	 * Cached object
	 */
	private RepositoryResourceLocator repositoryResourceLocator = null;

	/**
	 * Delegates to the protected internal method so that subclasses can change how a resolver is
	 * built for a workspace location; each call yields a new resolver and none is cached.
	 */
	public RepositoryResourceResolver getRepositoryResourceResolver(IRepositoryWorkspaceLocation workspaceLocation) {
		return getRepositoryResourceResolverInternal(workspaceLocation);
	}

	/**
	 * Returns the RepositoryResourceResolver for workspace location
	 *
	 * @param workspaceLocation repository workspace location
	 * @return RepositoryResourceResolver instance
	 */
	protected RepositoryResourceResolver getRepositoryResourceResolverInternal(IRepositoryWorkspaceLocation workspaceLocation) {
		Assert.isNotNull(workspaceLocation);
		return new RepositoryResourceResolver(workspaceLocation);
	}

	/**
	 * Builds the resolver directly from the project instead of going through the internal method,
	 * so overriding that method does not affect this path.
	 */
	public RepositoryResourceResolver getRepositoryResourceResolver(IHanaProject hanaProject) {
		Assert.isNotNull(hanaProject);
		return new RepositoryResourceResolver(hanaProject);
	}

	/**
	 * Returns the RepositoryResourceLocator instance
	 * 
	 * @return RepositoryResourceLocator instance
	 */
	private RepositoryResourceLocator getRepositoryResourceLocator() {
		// Lazy creation: the first caller builds the locator and all later callers on this service
		// get the same instance.
		if (repositoryResourceLocator == null){
			this.repositoryResourceLocator = new RepositoryResourceLocator();
		}
		return this.repositoryResourceLocator;
	}
	
	@Override
	public IRepositoryFileLocation findRepositoryFile(IFile localFile) {
		// Returns the location only when the lookup yields a file location; package locations for
		// folders and failed lookups both give null.
		IRepositoryResourceLocation repositoryResourceLocation = findRepositoryResource(localFile);
		if (repositoryResourceLocation instanceof IRepositoryFileLocation){
			return (IRepositoryFileLocation)repositoryResourceLocation;
		}
		return null;
	}

	@Override
	public IRepositoryResourceLocation findRepositoryResource(IResource localResource){
		Assert.isNotNull(localResource, "localResource");
		IProject project = localResource.getProject();
		// A project without an IHanaProject adapter is not tied to a repository, so the lookup
		// stops with null.
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		if (hanaProject == null){
			return null;
		}
		IRepositoryWorkspaceLocation workspaceLocation = hanaProject.getWorkspaceLocation();
		IFileSynchronizationService syncService = ToolsServiceFactory.getInstance().getService(IFileSynchronizationService.class);
		IFileSynchronizationProvider syncProvider = syncService.getFileSynchronizationProvider(workspaceLocation);
		// Without a synchronization provider for the project's workspace location there is no
		// metadata to consult, so the result is null.
		if (syncProvider == null){
			return null;
		}
		
		if (localResource instanceof IFile){
			// Files are resolved from the provider's stored metadata for a one-element list; an
			// empty map means the file has no known repository counterpart, and control falls
			// through to null.
			Map<IFile, IRepositoryFileLocation> existingLocalFiles = syncProvider.getFileMetadata(Arrays.asList((IFile)localResource));
			if (!existingLocalFiles.isEmpty()){
				return existingLocalFiles.values().iterator().next();
			}
		} else if (localResource instanceof IContainer){
			// Folders and projects are resolved by the locator, and the id is treated as a package
			// id and wrapped with the project's workspace location.
			RepositoryResourceId resourceId = getRepositoryResourceLocator().findRepositoryResource(localResource);
				return new RepositoryPackageLocation(workspaceLocation, (RepositoryPackageId)resourceId);
		}
		
		// Reached for files without metadata and for resources that are neither files nor
		// containers.
		return null;
	}

	@Override
	public IFile findLocalFile(IDestination destination, RepositoryScope scope, RepositoryFileId repositoryFileId) {
		// Looks the id up in a location built from destination and scope; a folder or an absent
		// resource gives null rather than a non-file resource.
		IResource result = getRepositoryResourceLocator().findLocalResource(new RepositoryWorkspaceLocation(destination, scope), repositoryFileId);
		if (result instanceof IFile){
			return (IFile)result;
		} else {
			return null;
		}
	}
		
	@Override
	public IResource findLocalResource(IRepositoryWorkspaceLocation workspaceLocation, RepositoryResourceId repositoryResourceId) {
		IResource result = getRepositoryResourceLocator().findLocalResource(workspaceLocation, repositoryResourceId);
		return result;
	}
		
	@Override
	public IResource getLocalResource(IRepositoryWorkspaceLocation workspaceLocation, RepositoryResourceId repositoryResourceId) {
		IResource result = getRepositoryResourceLocator().getLocalResource(workspaceLocation, repositoryResourceId);
		return result;
	}

	@Override
	public IResolutionResult syncFile(IDestination destination, RepositoryScope scope, RepositoryFileId fileId, IProgressMonitor monitor) {
		IRepositoryWorkspaceLocation workspaceLocation = new RepositoryWorkspaceLocation(destination, scope);
		// Always syncs the inactive version and passes -1 as the version number, the same pair
		// that syncFiles uses for each id.
		return getRepositoryResourceResolver(workspaceLocation).syncResource(fileId, -1, VersionType.INACTIVE, monitor);
	}

	@Override
	public Map<RepositoryFileId, IResolutionResult> syncFiles(IDestination destination, RepositoryScope scope,
			Collection<RepositoryResourceId> resourceIds, IProgressMonitor monitor) {
		IRepositoryWorkspaceLocation workspaceLocation = new RepositoryWorkspaceLocation(destination, scope);
		Map<RepositoryFileId, IResolutionResult> resultMap = new HashMap<RepositoryFileId, IResolutionResult>();
		for (RepositoryResourceId repositoryResourceId : resourceIds) {
			// The assert runs only when assertions are enabled; otherwise an id that is not a
			// RepositoryFileId fails at the cast below with a ClassCastException.
			assert repositoryResourceId instanceof RepositoryFileId;
			// A new resolver is created per id, and ids are synced one at a time in collection
			// order; if an id repeats, it is synced again and its later result replaces the
			// earlier map entry.
			IResolutionResult syncVersionedFile = getRepositoryResourceResolver(workspaceLocation).syncFileVersion(
					(RepositoryFileId) repositoryResourceId, -1, VersionType.INACTIVE, monitor);
			resultMap.put((RepositoryFileId) repositoryResourceId, syncVersionedFile);
		}
		return resultMap;
	}

	@Override
	public IResolutionResult syncFileVersion(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId, int version, VersionType versionType, IProgressMonitor monitor) {
		IResolutionResult syncVersionedFile = getRepositoryResourceResolver(workspaceLocation).syncFileVersion(fileId, version, versionType, monitor);
		return syncVersionedFile;
	}

	@Override
	public ISchedulingRule getSchedulingRule(IDestination destination, RepositoryScope scope, RepositoryFileId repositoryFileId) {
		IRepositoryWorkspaceLocation workspaceLocation = new RepositoryWorkspaceLocation(destination, scope);
		VersionType versionType = VersionType.INACTIVE;
		// Compared by identity, so only the shared ACTIVE_SCOPE constant selects the active
		// version; any other scope, such as a workspace scope, keeps the inactive version type.
		if (scope == RepositoryScope.ACTIVE_SCOPE){
			versionType = VersionType.ACTIVE;
		} 
		return getRepositoryResourceResolver(workspaceLocation).getSchedulingRule(repositoryFileId, -1, versionType); 
	}

	@Override
	public ISchedulingRule getSchedulingRule(IRepositoryWorkspaceLocation workspaceLocation,
			RepositoryFileId repositoryResourceId, int versionNumber, VersionType versionType) {
		return getRepositoryResourceResolver(workspaceLocation).getSchedulingRule(repositoryResourceId, versionNumber, versionType);
	}

	@Override
	public IRepositoryFileLocation getRepositoryFile(IFileStore fileStore) {
		// Called only to create the cached locator, because the next line reads the field directly
		// and would find it null on the first call otherwise.
		getRepositoryResourceLocator();
		return this.repositoryResourceLocator.findRepositoryResource(fileStore);
	}

}
