/*
 * Checks out repository packages and files into the Eclipse workspace through the team checkout
 * job, and reports which local resources map to which repository locations. The service hands out
 * a provider only for client workspace locations. The provider's sync methods turn their options
 * into bit flags and drop ids that already exist locally unless an update is forced. They then run
 * a RepositoryCheckoutJob in the calling thread under that job's scheduling rule. Afterwards each
 * requested id is looked up again through its resource mapping, and its location and
 * synchronization state come from the sync database of that workspace location; the metadata
 * methods use the same lookup without checking anything out.
 */
package com.sap.ndb.studio.dwb.team.internal.provider;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.SystemProjectUtil;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryCheckoutJob;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.LoggingErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.IFileSynchronizationProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.IFileSynchronizationService;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.RepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.RepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Implementation of the file synchronization service based on the underlying Team provider
 * framework.
 */
public class TeamProviderSynchronizationService implements IFileSynchronizationService {

	/**
	 * Bit flags read by syncResourcesFromRemote; zero sets no file bit, so passing it alone means
	 * a folder-only checkout.
	 */
	private static int SYNC_FOLDERS = 0;
	private static int SYNC_FILES = 1;
	/**
	 * Evaluates to 3, so it carries the SYNC_FILES bit as well; an update therefore always implies
	 * file synchronization, and the test (flags & 3) == 3 fails for a value of 1.
	 */
	private static int UPDATE_EXISTING_FILES = 2 | SYNC_FILES;

	@Override
	public IFileSynchronizationProvider getFileSynchronizationProvider(IRepositoryWorkspaceLocation workspaceLocation) {
		// Only client locations can be served; any other kind of workspace location gets null, so
		// callers must handle a missing provider. A new provider is created on each call.
		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			return new TeamProviderSynchronizationProvider((IRepositoryWorkspaceClientLocation) workspaceLocation);
		}
		return null;
	}

	public class TeamProviderSynchronizationProvider implements IFileSynchronizationProvider {

		private final IRepositoryWorkspaceClientLocation workspaceClientLocation;

		/**
		 * Creates a TeamProviderSynchronizationProvider for the given workspace client location.
		 * 
		 * @param clientLocation
		 *            the workspace client location used to interact with the repository.
		 */
		public TeamProviderSynchronizationProvider(IRepositoryWorkspaceClientLocation clientLocation) {
			this.workspaceClientLocation = clientLocation;
		}

		public Map<IResource, IRepositoryResourceLocation> syncFilesFromRemote(Collection<? extends RepositoryResourceId> resourceIds, boolean updateExistingFiles,
				IProgressMonitor monitor) throws CoreException {
			// Yields 1 without update and 3 with it; OR-ing SYNC_FILES into UPDATE_EXISTING_FILES
			// changes nothing because that bit is already set.
			int flags = SYNC_FILES | (updateExistingFiles ? UPDATE_EXISTING_FILES : 0);
			return syncResourcesFromRemote(resourceIds, flags, monitor);
		}

		@SuppressWarnings("unchecked")
		public Map<IFolder, IRepositoryPackageLocation> syncFoldersFromRemote(Collection<RepositoryPackageId> resourceIds, IProgressMonitor monitor) throws CoreException {
			// Flag value 0 selects a folder-only checkout in syncResourcesFromRemote.
			Map<IResource, ? extends IRepositoryResourceLocation> packages = syncResourcesFromRemote(resourceIds, SYNC_FOLDERS, monitor);
			Map<IFolder, IRepositoryPackageLocation> result = new HashMap<IFolder, IRepositoryPackageLocation>();
			for(Map.Entry<IResource, ? extends IRepositoryResourceLocation> repositoryPackageEntry : packages.entrySet()) {
				// Only folder resources paired with package locations are kept; entries of any
				// other pairing from the general result are dropped rather than cast.
				if (repositoryPackageEntry.getValue() instanceof IRepositoryPackageLocation && repositoryPackageEntry.getKey() instanceof IFolder) {
					result.put((IFolder) repositoryPackageEntry.getKey(), (IRepositoryPackageLocation) repositoryPackageEntry.getValue());
				}
			}
			return result;
		}

		@SuppressWarnings("unchecked")
		public Map<IResource, IRepositoryResourceLocation> syncResourcesFromRemote(Collection<? extends RepositoryResourceId> resourceIds, int flags, IProgressMonitor monitor)
				throws CoreException {
			// For example, flags 1 give syncFiles true and updateExistingFiles false, while flags
			// 3 set both.
			boolean syncFiles = (flags & SYNC_FILES) == SYNC_FILES;
			boolean updateExistingFiles = (flags & UPDATE_EXISTING_FILES) == UPDATE_EXISTING_FILES;

			List<RepositoryResourceId> resourceIdsToSync = new ArrayList<RepositoryResourceId>(resourceIds);

			// if not overwriting existing files => remove those that already exist locally
			if (!updateExistingFiles) {
				for (RepositoryResourceId repositoryResourceId : resourceIds) {
					// Only the first resource of the mapped set is tested for existence, so an id
					// whose mapped resource was deleted stays in the list and is checked out
					// again.
					Set<IResource> foundResources = HanaTeamProviderUtil.findMappedResources(repositoryResourceId, workspaceClientLocation);

					// a resource is found => this resource must exist, otherwise it has been
					// deleted and we must check it out again
					if (!foundResources.isEmpty() && foundResources.iterator().next().exists()) {
						resourceIdsToSync.remove(repositoryResourceId);
					}
				}
			} else {
				// force update => add all resources
				resourceIdsToSync.addAll(resourceIds);
			}

			RepositoryClientResourceSet<RepositoryResourceId> repositoryResourcesToSync = new RepositoryClientResourceSet<RepositoryResourceId>(workspaceClientLocation,
					resourceIdsToSync);
			Map<IResource, IRepositoryResourceLocation> result = null;
			// Five work units are declared; preparing the system project, acquiring the rule and
			// running the job each consume one through a SubProgressMonitor.
			monitor.beginTask(Messages.TeamProviderSynchronizationService_CheckingOut_xmsg, 5);

			try {
				SystemProjectUtil.getInstance().ensureSystemProject(workspaceClientLocation, new SubProgressMonitor(monitor, 1));
			} catch (CoreException e) {
				// A failure to prepare the system project is only logged, and the checkout still
				// proceeds.
				DwbTeamPlugin.getLogger().log(e.getStatus());
			}

			// flags for the checkout job
			int jobFlags = 4096;

			// folder-only synchronization uses additional checkout job flags
			if (!syncFiles) {
				// 0x41000 already contains the 4096 bit, so the combined value is 0x41000.
				jobFlags |= 0x41000;
			}

			RepositoryCheckoutJob job = getCheckoutJob(repositoryResourcesToSync, jobFlags);
			// The job's own scheduling rule is acquired here, so running the job directly in this
			// thread is serialized against other jobs whose rules conflict with it.
			ISchedulingRule rule = job.getRule();
			IJobManager jobManager = Job.getJobManager();
			try {
				jobManager.beginRule(rule, new SubProgressMonitor(monitor, 1));
				// the job is run in this thread
				IStatus status = job.runRun(new SubProgressMonitor(monitor, 1));
				// Only ERROR severity aborts; warning and cancel statuses fall through to the
				// result lookup. When the exception is thrown, monitor.done is not reached.
				if (status.getSeverity() == IStatus.ERROR) {
					throw new CoreException(status);
				}
			} finally {
				// Releasing the rule in finally keeps it paired with beginRule even when the job
				// fails or the error status is thrown; a rule left held would block other jobs
				// that need it.
				jobManager.endRule(rule);
			}
			// now, filter out the entries that are not existing locally
			result = filterLocallyExistingResources(resourceIds);
			monitor.done();
			return result;

		}
		
		/**
		 * Maps each id to its mapped resource with the shortest path, provided that resource
		 * exists; ids with no mapping or a missing resource are left out, and if two ids resolve
		 * to the same resource the later one replaces the earlier entry.
		 */
		protected Map<IResource, IRepositoryResourceLocation> filterLocallyExistingResources(Collection<? extends RepositoryResourceId> resourceIds) {
			Map<IResource, IRepositoryResourceLocation> result = new HashMap<IResource, IRepositoryResourceLocation>();
			for (RepositoryResourceId repositoryResourceId : resourceIds) {
				Set<IResource> foundMappedResources = HanaTeamProviderUtil.findMappedResources(repositoryResourceId, workspaceClientLocation);
				IResource foundResource = HanaTeamProviderUtil.findResourceWithShortestPath(foundMappedResources);
				if (foundResource != null && foundResource.exists()) {
					IRepositoryResourceLocation repositoryResourceLocation = getSynchronizationInfo(repositoryResourceId);
					result.put(foundResource, repositoryResourceLocation);
				}
			}
			return result;
		}
		
		/**
		 * Creating the job in an overridable method lets subclasses supply a different job; errors
		 * reported by this job go to a logging status handler.
		 */
		protected RepositoryCheckoutJob getCheckoutJob(RepositoryClientResourceSet<RepositoryResourceId> repositoryResources, int flags) {
			return new RepositoryCheckoutJob(repositoryResources, flags, new LoggingErrorStatusHandler());
		}

		/**
		 * Resolves each file id without checking anything out: the shortest-path mapped resource
		 * must be a file. An existing file is always returned; a missing one is returned only when
		 * its sync entry records outgoing changes, such as a local delete waiting to reach the
		 * repository.
		 */
		@Override
		public Map<IFile, IRepositoryFileLocation> getLocalFilesAndMetadata(Collection<RepositoryFileId> fileIds) {
			Map<IFile, IRepositoryFileLocation> result = new HashMap<IFile, IRepositoryFileLocation>();
			for (RepositoryFileId repositoryFileId : fileIds) {
				Set<IResource> foundResources = HanaTeamProviderUtil.findMappedResources(repositoryFileId, workspaceClientLocation);
				if (!foundResources.isEmpty()) {
					IResource foundResource = HanaTeamProviderUtil.findResourceWithShortestPath(foundResources);
					if (foundResource instanceof IFile) {
						IRepositoryResourceLocation repositoryResourceLocation = getSynchronizationInfo(repositoryFileId);
						// getSynchronizationInfo builds a RepositoryFileLocation for file ids, and
						// this cast relies on that branch.
						IRepositoryFileLocation repositoryFileLocation = (IRepositoryFileLocation) repositoryResourceLocation;
						if (foundResource.exists()) {
							result.put((IFile) foundResource, repositoryFileLocation);
						} else {
							/*
							 * If the file does not exist, it might have been deleted locally, but
							 * awaits synchronization with the repository. In this case return the
							 * file.
							 */
							if (repositoryFileLocation.getSynchronizationInfo().hasOutgoingChanges()) {
								result.put((IFile) foundResource, repositoryFileLocation);
							}
						}
					}
				}
			}
			return result;
		}

		/**
		 * Builds a new location object for the id on each call. For a file id the sync database
		 * entry supplies the version info; with no entry, the version info is null and the
		 * synchronization info wraps a null entry. Package ids get a location without any sync
		 * data, and any other id type is rejected.
		 */
		protected IRepositoryResourceLocation getSynchronizationInfo(RepositoryResourceId repositoryResourceId) {
			ISyncDb syncDb = getSyncDb();
			if (repositoryResourceId instanceof RepositoryFileId) {
				RepositoryFileId repositoryFileId = (RepositoryFileId) repositoryResourceId;
				ISyncEntry syncEntry = syncDb.getSyncEntry(repositoryFileId);
				IVersionInfo versionInfo = null;
				if (syncEntry != null) {
					versionInfo = syncEntry.getVersionInfo();
				}
				TeamProviderSynchronizationInfo synchronizationInfo = new TeamProviderSynchronizationInfo(syncEntry);
				return new RepositoryFileLocation(workspaceClientLocation, (RepositoryFileId) repositoryResourceId, versionInfo, synchronizationInfo);
			} else if (repositoryResourceId instanceof RepositoryPackageId) {
				return new RepositoryPackageLocation(workspaceClientLocation, (RepositoryPackageId) repositoryResourceId);
			} else {
				throw new IllegalArgumentException("Wrong id type: must be package or file id");
			}
		}

		/**
		 * Sync database for this provider's workspace location, fetched from the manager on each
		 * call; protected so subclasses can replace it.
		 */
		protected ISyncDb getSyncDb() {
			return SyncDbManager.getSyncDb(workspaceClientLocation);
		}

		/**
		 * Works from workspace files rather than ids: each file is first converted to a repository
		 * id, so a location is built even for files that no longer exist.
		 */
		@Override
		public Map<IFile, IRepositoryFileLocation> getFileMetadata(Collection<IFile> files) {
			Map<IFile, IRepositoryFileLocation> result = new HashMap<IFile, IRepositoryFileLocation>();
			for (IFile resource : files) {
				RepositoryResourceId repositoryResourceId = HanaTeamProviderUtil.toRepositoryResourceId(resource);
				IRepositoryResourceLocation repositoryResourceLocation = getSynchronizationInfo(repositoryResourceId);
				if (resource.exists()) {
					// An existing file is returned whatever its synchronization state.
					result.put(resource, (IRepositoryFileLocation) repositoryResourceLocation);
				} else {
					// The instanceof test guards the cast that precedes the outgoing-changes check
					// for missing files.
					if (repositoryResourceLocation instanceof IRepositoryFileLocation) {
						/*
						 * If the file does not exist, it might have been deleted locally, but
						 * awaits synchronization with the repository. In this case return the file.
						 */
						if (((RepositoryFileLocation) repositoryResourceLocation).getSynchronizationInfo().hasOutgoingChanges()) {
							result.put(resource, (IRepositoryFileLocation) repositoryResourceLocation);
						}
					}
				}
			}
			return result;
		}

	}

}
