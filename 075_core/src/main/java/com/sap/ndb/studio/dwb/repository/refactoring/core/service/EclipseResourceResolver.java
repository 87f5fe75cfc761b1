/*
 * Maps repository resource ids to workspace resources and back, and checks a resource out of the
 * repository when it is not yet present locally. syncFromRemoteIfRequired is the logging entry
 * point: it calls getLocalResource, which tries findLocalResource and falls back to
 * syncRemoteResources, which runs a checkout when the resolved handle does not exist. The checkout
 * runs synchronously on the calling thread under the job's scheduling rule. Every lookup goes
 * through one resolver service fetched from the workbench. The two map methods translate lists in
 * either direction and return null for an empty input list.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.RepositoryCheckoutJob;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.LoggingErrorStatusHandler;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.PlatformUI;

public class EclipseResourceResolver {
	/**
	 * Fetched from the workbench when the object is constructed, so creating this class needs a
	 * running workbench.
	 */
	IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);

	/**
	 * A null location, or a CoreException from the lookup or checkout, yields null; the exception
	 * is logged, not rethrown.
	 */
	public IResource syncFromRemoteIfRequired(IRepositoryResourceLocation repositoryLocation,  IProgressMonitor monitor) {
		IResource localResource = null;
		if(repositoryLocation != null) {
			try {
				localResource = getLocalResource(repositoryLocation.getWorkspaceLocation(), repositoryLocation.getResourceId(), resolver, localResource,monitor);
			} catch (CoreException e) {
				RefactoringCoreActivator.log(e.getLocalizedMessage(), e);
			}
		}
		return localResource;
	}

	public IResource getLocalResource(IRepositoryWorkspaceLocation iRepositoryWorkspaceLocation, RepositoryResourceId repositoryResourceId,
			IRepositoryResourceResolverService resolver, IResource localResource, IProgressMonitor monitor) throws CoreException  {
		// The incoming localResource argument is always overwritten here, so callers may pass
		// null.
		localResource = resolver.findLocalResource(iRepositoryWorkspaceLocation, repositoryResourceId); 
		if(localResource == null) {
			localResource = syncRemoteResources(repositoryResourceId, resolver,localResource, iRepositoryWorkspaceLocation, monitor);
		}
		return localResource;
	}

	public IResource syncRemoteResources(RepositoryResourceId repositoryResourceId, IRepositoryResourceResolverService resolver, IResource localResource,
			IRepositoryWorkspaceLocation worksapceLocation, IProgressMonitor monitor) throws CoreException {
		// Unlike findLocalResource, this yields a handle whether or not the resource exists, which
		// is why exists() is checked next. The same handle is returned after the checkout fills
		// it.
		localResource = resolver.getLocalResource(worksapceLocation, repositoryResourceId);
		if(!localResource.exists()) {
			repositoryCheckoutJobForEmptyPackages(repositoryResourceId, worksapceLocation, monitor);
		}
		return localResource;
	}

	/**
	 * The workspace location comes from the HANA project of the given resource. The returned value
	 * is the lookup made before any checkout, so it is null whenever the checkout path was taken.
	 */
	public IResource syncRemotePackages(IResource resource, RepositoryResourceId repositoryResourceId, IProgressMonitor monitor) throws CoreException {
		IRepositoryWorkspaceLocation worksapceLocation = getWorksapceLocation(resource);
		IResource localResource = resolver.findLocalResource(worksapceLocation, repositoryResourceId);
		if(localResource == null) {
			repositoryCheckoutJobForEmptyPackages(repositoryResourceId, worksapceLocation, monitor);
		}
		return localResource;
	}

	private void repositoryCheckoutJobForEmptyPackages(RepositoryResourceId repositoryResourceId, IRepositoryWorkspaceLocation worksapceLocation, IProgressMonitor monitor) throws CoreException {
		List<RepositoryResourceId> ids = new ArrayList<RepositoryResourceId>();
		ids.add(repositoryResourceId);
		// Casts the location to the client subtype; a location of another type raises
		// ClassCastException.
		RepositoryClientResourceSet<RepositoryResourceId> repositoryResourcesToSync = new RepositoryClientResourceSet<RepositoryResourceId>((IRepositoryWorkspaceClientLocation) worksapceLocation, ids);
		RepositoryCheckoutJob job = new RepositoryCheckoutJob(repositoryResourcesToSync, 4096, new LoggingErrorStatusHandler());
		ISchedulingRule rule = job.getRule();
		IJobManager jobManager = Job.getJobManager();
		try {
			// Taking the job's rule on this thread makes conflicting jobs wait while runRun
			// executes the checkout inline. Each sub-monitor consumes one tick of the caller's
			// monitor.
			jobManager.beginRule(rule, new SubProgressMonitor(monitor, 1));
			IStatus status = job.runRun(new SubProgressMonitor(monitor, 1));
			// Only ERROR severity becomes an exception; warning, info and cancel results return
			// normally.
			if (status.getSeverity() == IStatus.ERROR) {
				throw new CoreException(status);
			}
		} finally {
			// Runs even when the checkout throws, so the rule is never left held by this thread.
			jobManager.endRule(rule);
		}
	}
	public IRepositoryWorkspaceLocation getWorksapceLocation(IResource resource) {
		IHanaProject targetHanaProject = getHanaProject(resource.getProject());
		return targetHanaProject.getWorkspaceLocation();
	}

	public IHanaProject getHanaProject(IProject project) {
		// Returns null when the project does not adapt to IHanaProject, which makes
		// getWorksapceLocation throw NullPointerException.
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		return hanaProject;
	}

	public Map<IResource, RepositoryResourceId> getResourceHandles(List<IRepositoryResourceLocation> repositoryLocations, IProgressMonitor monitor) throws InterruptedException {
		Map<IResource, RepositoryResourceId> syncedResourceHandles = new HashMap<IResource, RepositoryResourceId>();
		if(repositoryLocations.isEmpty()) {
			// An empty list gives null rather than an empty map, so callers must check for both.
			return null;
		}
		// The first entry's workspace is used for every location, so the list is expected to share
		// one workspace. Entries resolving to the same handle overwrite each other, the last id
		// winning.
		IRepositoryWorkspaceClientLocation workspaceLocation = (IRepositoryWorkspaceClientLocation) repositoryLocations.get(0).getWorkspaceLocation();
		for(IRepositoryResourceLocation repositoryLocation: repositoryLocations) {
			IResource localResource = resolver.getLocalResource(workspaceLocation, repositoryLocation.getResourceId());
			if(localResource != null) {
				syncedResourceHandles.put(localResource, repositoryLocation.getResourceId());
			}
		} 
		return syncedResourceHandles;
	}
	
	public Map<IResource, RepositoryResourceId> getRepoResourcesHandles(List<IResource> resources, IProgressMonitor monitor) {
		Map<IResource, RepositoryResourceId> repoResourceHandles = new HashMap<IResource, RepositoryResourceId>();
		// Same null-on-empty rule as getResourceHandles.
		if(resources.isEmpty()) {
			return null;
		}
		for(IResource resourceHandle: resources) {
			// Resources with no repository counterpart are left out of the map, so it can be
			// smaller than the input list.
			IRepositoryResourceLocation repoResource = resolver.findRepositoryResource(resourceHandle);
			if(repoResource != null){
				repoResourceHandles.put(resourceHandle, repoResource.getResourceId());
			}
		}
		return repoResourceHandles;
	}
}
