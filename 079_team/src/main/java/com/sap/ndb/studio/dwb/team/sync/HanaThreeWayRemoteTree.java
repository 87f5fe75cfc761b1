package com.sap.ndb.studio.dwb.team.sync;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.destination.RunnableWithConnection;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.core.variants.IResourceVariant;
import org.eclipse.team.core.variants.ThreeWayRemoteTree;
import org.eclipse.team.core.variants.ThreeWaySubscriber;

/**
 * Remote tree that reads variants from the repository backend and caches the package tree in
 * RemoteTreeCache to limit backend calls.
 */
public class HanaThreeWayRemoteTree extends ThreeWayRemoteTree {

  public HanaThreeWayRemoteTree(ThreeWaySubscriber subscriber) {
    super(subscriber);
  }
  
  @Override
  protected IResourceVariant[] fetchMembers(IResourceVariant variant, IProgressMonitor progress) throws TeamException {
    List<IResourceVariant> resultList = new ArrayList<IResourceVariant>();
    if (variant instanceof RepositoryFolderResourceVariant) {
      RepositoryFolderResourceVariant folderVariant = (RepositoryFolderResourceVariant) variant;
      RemoteTreeCache remoteCache = folderVariant.getRemoteTreeCache();
      final IHanaProject hanaProject = folderVariant.getHanaProject();
      // A folder variant made without a cache (see fetchSingleVariant) triggers one backend read
      // here; the cast holds because createResourceVariant returns a folder variant for any
      // package id.
      if (remoteCache == null) {
        // Cache is not available, we have to fetch the variant and populate a new cache
        RepositoryFolderResourceVariant entireVariant = (RepositoryFolderResourceVariant) fetchVariantAndDirectChildren(folderVariant
            .getPackageId(), hanaProject, progress);
        remoteCache = entireVariant.getRemoteTreeCache();
      }
      Collection<RemoteTreeCache.TreeNode> childNodes = remoteCache.getChildNodes(folderVariant.getPackageId());
      for (RemoteTreeCache.TreeNode childNode : childNodes) {
        final RepositoryResourceId resourceId = childNode.resourceId;
        if (resourceId instanceof RepositoryFileId) {
          resultList.add(new RepositoryFileResourceVariant((RepositoryFileId) resourceId, childNode.versionNumber,
              hanaProject));
        } else {
          RepositoryFolderResourceVariant childFolderVariant = new RepositoryFolderResourceVariant(
              (RepositoryPackageId) resourceId, hanaProject);
          // attach the cache object to the folder - this way we further avoid a new fetch 
          childFolderVariant.attachRemoteCache(remoteCache);
          resultList.add(childFolderVariant);
        }
      }
    }
    // Non-folder variants have no members and yield an empty array.
    return resultList.toArray(new IResourceVariant[0]);
  }

  @Override
  protected IResourceVariant fetchVariant(IResource resource, int depth, IProgressMonitor monitor) throws TeamException {
    IProject project = resource.getProject();
    IHanaProject hanaProject = (IHanaProject) AdapterUtil.getAdapter(project, IHanaProject.class);
    // Returns no remote variant instead of throwing; the new Exception is only there to log a
    // stack trace.
    if (hanaProject == null) {
      // unexpected! we will never have a project that is still shared but has not the HANA nature
      // (other than the system project but it cannot be shared), but we handle the case anyway:
      Throwable t = new Exception();
      DwbTeamPlugin.getLogger().log("Unexpected state: project still shared but has no HANA nature: " + project, t);
      return null;
    }
    // convert resource to resource id  
    RepositoryResourceId resourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);
    switch (depth) {
      case IResource.DEPTH_ZERO:
        return fetchSingleVariant(resource, hanaProject, monitor);
      case IResource.DEPTH_ONE:
        return fetchVariantAndDirectChildren(resourceId, hanaProject, monitor);
      case IResource.DEPTH_INFINITE: 
        // Depth infinite on the system project reads only checked-out files rather than the whole
        // package tree.
        if (SystemProjectUtil.getInstance().isSystemProject(project)) {
          // for the system project, we can only fetch candidates for synchronization
          return fetchVariantAndAllCheckedOutDescendants(resourceId, hanaProject, monitor);
        } else {
          return fetchVariantAndAllDescendants(resourceId, hanaProject, monitor);  
        }
        
      default:
        // Only the three IResource depth constants are accepted.
        throw new TeamException(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", "fetchVariant with unknown depth: " + depth));
    }
  }

  private IResourceVariant fetchVariantAndAllDescendants(RepositoryResourceId resourceId, IHanaProject hanaProject,
      IProgressMonitor monitor) {
    return fetchDescendantVariants(resourceId, hanaProject, monitor, true);
  }
  
  private IResourceVariant fetchVariantAndDirectChildren(RepositoryResourceId resourceId, IHanaProject hanaProject,
      IProgressMonitor monitor) {
    return fetchDescendantVariants(resourceId, hanaProject, monitor, false);
  }
  
  /**
   * Whichever resource id is asked for, the cache is built from the project's root package read
   * with depth 1 plus every local container; the variant for resourceId is then taken from that
   * cache.
   */
  private IResourceVariant fetchDescendantVariants(RepositoryResourceId resourceId, IHanaProject hanaProject,
      IProgressMonitor monitor, final boolean recursive) {
    // Populating the cache can be done with one call to readFiles with 1 depth (children of the root folder)
    // we do this on the entire repository and use the cache to provide members when doing synchronize
    // as well as to find members when doing refresh (folder expansion).
    final RemoteTreeCache remoteTreeCache = new RemoteTreeCache();
    RunnableWithConnection runnableWC = new RunnableWithConnection(hanaProject.getDestination()) {
      public IStatus doRun(IDestination destination, IProgressMonitor runnableProgress) throws CoreException {
        IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(destination,
            RepositoryScope.ACTIVE_SCOPE);
        //read the files from the backend
        RepositoryPackageId rootPackage = hanaProject.getRootPackage();
        Set<IRepositoryFile> filesMetadata = repoClient.readFiles(Collections.singleton(rootPackage), 1, runnableProgress);
        
        for (IRepositoryFile repositoryFile : filesMetadata) {
          remoteTreeCache.addFile(repositoryFile);
        }
        // Finally, collect the local file system folders
        collectLocalFolders(hanaProject, remoteTreeCache);
        
        return Status.OK_STATUS;
      }
    };
    runnableWC.run(monitor);
    return createResourceVariant(resourceId, hanaProject, remoteTreeCache);
  }

  private IResourceVariant createResourceVariant(final RepositoryResourceId resourceId, final IHanaProject hanaProject,
      final RemoteTreeCache remoteTreeCache) {
    // A file missing from the cache has no remote variant and yields null; folder variants are
    // always created, with or without a remote package.
    if (resourceId instanceof RepositoryFileId) {
      Integer versionNumber = remoteTreeCache.getVersionNumber(resourceId);
      if (versionNumber == null) {
        return null;
      }
      return new RepositoryFileResourceVariant((RepositoryFileId) resourceId, versionNumber.intValue(), hanaProject);
    } else {
      RepositoryFolderResourceVariant rfrv = new RepositoryFolderResourceVariant((RepositoryPackageId) resourceId, hanaProject);
      rfrv.attachRemoteCache(remoteTreeCache);
      return rfrv; 
    }
  }

  private void collectLocalFolders(IHanaProject hanaProject, final RemoteTreeCache remoteTreeCache) throws CoreException {
    IProject project = hanaProject.getProject();
    project.accept(new IResourceVisitor() {
      public boolean visit(IResource resource) throws CoreException {
        // Every container is registered as a package, and returning true visits the whole project
        // tree.
        if (resource instanceof IContainer) {
          RepositoryPackageId packageId = HanaTeamProviderUtil.toPackageId((IContainer) resource);
          remoteTreeCache.addPackage(packageId);
        }
        return true;
      }
    });
  }

  /**
   * Fetches the remote cache for the checked out files of the given resources.
   * 
   * @param repositoryResources
   *          repository resources for which remote info should be fetched.
   * @param monitor
   *          the progress monitor.
   * @return Initially populated {@link RemoteTreeCache}.
   */
  private RemoteTreeCache fetchRemoteTree(final RepositoryClientResourceSet<?> repositoryResources, IProgressMonitor monitor) {
    final RemoteTreeCache remoteTreeCache = new RemoteTreeCache();

    RunnableWithConnection runnableWC = new RunnableWithConnection(repositoryResources.getWorkspaceLocation().getDestination()) {
      @Override
      public IStatus doRun(IDestination destination, IProgressMonitor runnableProgress) throws CoreException {
        Collection<RepositoryFileId> fileIds = collectCheckedOutFiles(repositoryResources);
        IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(destination,
            RepositoryScope.ACTIVE_SCOPE);
        // Depth 0 reads only the listed files; no local folders are added to this cache, unlike
        // fetchDescendantVariants.
        Set<IRepositoryFile> filesMetadata = repoClient.readFiles(fileIds, 0, runnableProgress);
        for (IRepositoryFile repositoryFile : filesMetadata) {
          remoteTreeCache.addFile(repositoryFile);
        }
        return Status.OK_STATUS;
      }

      private Collection<RepositoryFileId> collectCheckedOutFiles(RepositoryClientResourceSet<?> repositoryResources) {
        // latest sync db counts as more recent than the remoteCache, as such, it is a better source to get the checked out
        // file ids (it is possible that even the current master from the remote cache does not contain a repository file id
        // that we have in the sync db - e.g., locally created a procedure P and checked out but not committed, in such case,
        // P is checked out on the repository, but does not yet exist in the runtime catalog file system archive)
        ISyncDb syncDb = HanaThreeWaySubscriber.getSyncDb(repositoryResources.getWorkspaceLocation());
        Set<ISyncEntry> syncEntries = syncDb.accept(repositoryResources, new Collect());
        // A set, so a file id that appears in several sync entries is read only once.
        Set<RepositoryFileId> checkedOutFiles = new HashSet<RepositoryFileId>();
        for (ISyncEntry syncEntry : syncEntries) {
          checkedOutFiles.add(syncEntry.getFileId());
        }
        return checkedOutFiles;
      }
    };
    runnableWC.run(monitor);

    return remoteTreeCache;
  }

  private IResourceVariant fetchVariantAndAllCheckedOutDescendants(RepositoryResourceId resourceId, IHanaProject hanaProject,
      IProgressMonitor monitor) {
    IRepositoryWorkspaceClientLocation workspaceLocation = HanaTeamProviderUtil.getWorkspaceClientLocation(hanaProject.getProject());
    RepositoryClientResourceSet<RepositoryResourceId> repositoryResources = new RepositoryClientResourceSet<RepositoryResourceId>(
        workspaceLocation, Collections.singleton(resourceId));
    RemoteTreeCache remoteTreeCache = fetchRemoteTree(repositoryResources, monitor);
    return createResourceVariant(resourceId, hanaProject, remoteTreeCache);
  }
  
  private IResourceVariant fetchSingleVariant(IResource resource, final IHanaProject hanaProject, IProgressMonitor monitor) {
    if (resource instanceof IWorkspaceRoot) {
      throw new IllegalArgumentException("Cannot create IResourceVariant for workspace root, need project resource: " + resource);  
    }
    final RepositoryResourceId resourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);
    // folders need no backend call, files are read from the backend
    if (resource instanceof IFolder || resource instanceof IProject) {
      return new RepositoryFolderResourceVariant((RepositoryPackageId) resourceId, hanaProject);
    } else { 
      // it's a file!
      final AtomicReference<IResourceVariant> variantRef = new AtomicReference<IResourceVariant>();
      RunnableWithConnection runnableWC = new RunnableWithConnection(hanaProject.getDestination()) {
        public IStatus doRun(IDestination destination, IProgressMonitor runnableProgress) throws CoreException {
          IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(destination,
              RepositoryScope.ACTIVE_SCOPE);
          //read the file from the backend
          IRepositoryFile repositoryFile = repoClient.readFile((RepositoryFileId) resourceId, -1, 0, runnableProgress);
          variantRef.set(new RepositoryFileResourceVariant(repositoryFile.getId(),
              repositoryFile.getVersionInfo().getVersionNumber(), hanaProject));
          return Status.OK_STATUS;
        }
      };
      runnableWC.run(monitor);
      return variantRef.get();
    }
  }

  /**
   * No equals or hashCode, so the sets below compare nodes by identity and a resource passed twice
   * yields two nodes and its changes twice.
   */
  private static class ResourceNode {
    IResource resource;
    RepositoryResourceId resourceId;
    IHanaProject hanaProject;
  }
  
  @Override
  public IResource[] refresh(IResource[] tmpResources, int depth, IProgressMonitor monitor) throws TeamException {
    // basically sort the local resources per workspace client location
    // and optimize the refresh by preloading the cache from the destination
    // for each workspace client location
    List<IResource> changes = new ArrayList<IResource>();
    // Resources are grouped by workspace location so each location's cache is fetched once.
    Map<IRepositoryWorkspaceClientLocation, Set<ResourceNode>> locationToNodes = new HashMap<IRepositoryWorkspaceClientLocation, Set<ResourceNode>>();
    for (IResource resource : tmpResources) {
      ResourceNode resourceNode = new ResourceNode();
      resourceNode.resource = resource;
      // Each resource's project must adapt to IHanaProject; a null adapter here fails at
      // getWorkspaceLocation, unlike fetchVariant, which returns null.
      IHanaProject hanaProject = (IHanaProject) AdapterUtil.getAdapter(resource.getProject(), IHanaProject.class);
      resourceNode.hanaProject = hanaProject;
      RepositoryResourceId resourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);
      resourceNode.resourceId = resourceId;
      IRepositoryWorkspaceClientLocation clientLocation = (IRepositoryWorkspaceClientLocation) hanaProject.getWorkspaceLocation();
      Set<ResourceNode> localResources = locationToNodes.get(clientLocation);
      if (localResources == null) {
        localResources = new HashSet<ResourceNode>();
        locationToNodes.put(clientLocation, localResources);
      }
      localResources.add(resourceNode);
    }
    for (IRepositoryWorkspaceClientLocation clientLocation : locationToNodes.keySet()) {
      Set<ResourceNode> nodes = locationToNodes.get(clientLocation);
      RepositoryClientResourceSet<RepositoryResourceId> repositoryResources = new RepositoryClientResourceSet<RepositoryResourceId>(clientLocation);
      for (ResourceNode node : nodes) {
        repositoryResources.add(node.resourceId);
      }
      // One backend read per workspace location; the cache holds only the files that the sync db
      // lists as checked out, whatever the refresh depth.
      RemoteTreeCache remoteTreeCache = fetchRemoteTree(repositoryResources, monitor);
      for (ResourceNode node : nodes) {
        IResourceVariant resourceVariant = createResourceVariant(node.resourceId, node.hanaProject, remoteTreeCache);
        IResource[] changedResources = collectChanges(node.resource, resourceVariant, depth, monitor);
        changes.addAll(Arrays.asList(changedResources));
      }
    }
    // Changes from all locations are concatenated; HashMap order makes their sequence unspecified.
    return changes.toArray(new IResource[0]);
  }
  
}
