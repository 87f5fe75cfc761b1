/*
 * Connects Eclipse workspace resources inside HANA projects to the HANA repository. It looks up a
 * resource's repository id, destination, repository scope and workspace location. It runs
 * where-used and where-using cross-reference queries, and it reads remote files under a package
 * and syncs them into the workspace. Most lookups go through the resolver that the constructor
 * fetches once from the workbench; syncFromRemote instead fetches a resolver from the OSGi service
 * registry. syncAllAvailableRepoFilesUnderPackage first syncs the missing files of the package
 * itself and then checks out its child packages through checkOutChildPackages.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IHanaRepositoryFileObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs.WhereUsedJob;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefFactory;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefResults;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsedService;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsingService;
import com.sap.ndb.studio.dwb.repository.whereused.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * This class contains all the required functionalities operating on Hana Project and Repository.
 * 
 */
public class HanaProjectRepositoryService
{
	/**
	 * Maps workspace resources to repository locations and back, fetched once per instance and
	 * shared by most lookup and read methods here.
	 */
	private IRepositoryResourceResolverService resolver;

	public HanaProjectRepositoryService()
	{
		// Needs a running workbench at construction time, because the service is obtained from
		// PlatformUI.
		resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
	}

	/**
	 * Returns the list of HANA Project in the workspace pointing to same repository as that of the
	 * resource to be moved to.
	 * 
	 * @param resourceToMove
	 * @return Collection of IHanaProject
	 */
	public List<IHanaProject> getHanaProjectsInMovedResRepositoryWorkspace(IResource resourceToMove)
	{

		IHanaProjectService projectService = (IHanaProjectService) PlatformUI.getWorkbench().getService(IHanaProjectService.class);
		IProject srcProj = resourceToMove.getProject();
		// The project of the resource being moved supplies the destination and scope that the
		// candidate projects must match.
		IHanaProject movedResHanaProj = getHanaProject(srcProj);

		// Projects are selected by the pair of destination and repository scope, so a project on
		// the same destination with a different scope is not returned.
		List<IHanaProject> hanaProjects = projectService.getHanaProjects(movedResHanaProj.getDestination(), movedResHanaProj.getRepositoryScope());

		return hanaProjects;

	}

	/**
	 * @param project
	 * @return IHanaProject
	 */
	public IHanaProject getHanaProject(IProject project)
	{
		// Eclipse adaptation yields null when the project has no IHanaProject adapter, so callers
		// here expect a HANA project.
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		return hanaProject;
	}

	/**
	 * Retrieves the current user who is modifying the repository file.
	 * 
	 * @param resource
	 * @return String
	 */
	public String getCurrentUserModifying(IResource resource)
	{
		// A null resource, or one without a project such as the workspace root, yields an empty
		// string instead of a user name.
		if ((resource != null) && (resource.getProject() != null))
		{
			IHanaProject hanaProject = (IHanaProject) resource.getProject().getAdapter(IHanaProject.class);
			ISAPSystem sapSystem = getSapSystem(hanaProject);
			// The user name comes from the SAP system adapted from the project's destination, not
			// from the resource itself.
			return sapSystem.getUserName();
		}
		else
		{
			return "";
		}
	}

	/**
	 * Retrieves the required sysId details for the Hana Project
	 * 
	 * @param targetHanaProject
	 * @return ISapSystem
	 */
	public ISAPSystem getSapSystem(IHanaProject targetHanaProject)
	{
		return (ISAPSystem) AdapterUtil.getAdapter(targetHanaProject.getDestination(), ISAPSystem.class);
	}

	/**
	 * Retrieves the list of objects from Repository where-used results fetched by querying with a
	 * IResource object supplied by caller.
	 * 
	 * @param iResource
	 * @param repositoryFileId
	 * @param monitor
	 * @return Map <IRepositoryFile , IFile>
	 * @throws CoreException
	 */
	public Map<IRepositoryFile, IFile> fetchWhereUsedCrossReferences(IResource iResource, RepositoryFileId repositoryFileId,
			IProgressMonitor monitor) throws CoreException
	{
		Map<IRepositoryFile, IFile> references = new HashMap<IRepositoryFile, IFile>();
		// For a non-null argument the instanceof test always holds, so it only filters out null,
		// which returns the empty map.
		if (iResource instanceof IResource)
		{

			IProject project = iResource.getProject();
			IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
			IDestination destination = hanaProject.getDestination();
			IRepositoryWorkspaceLocation workspaceLocation = hanaProject.getWorkspaceLocation();
			RepositoryScope repositoryScope = hanaProject.getRepositoryScope();

			WhereUsedJob job = new WhereUsedJob(Messages.HanaProjectRepositoryService_WhereUsedJob_name_xmsg + repositoryFileId.getName(), destination,
					repositoryScope, repositoryFileId, workspaceLocation);

			// The job runs synchronously on the caller's thread with the given monitor instead of
			// being scheduled, so its result is ready on the next line.
			job.run(monitor);
			// The unchecked cast expects the job result to map each referencing repository file to
			// its local workspace file.
			references = (Map<IRepositoryFile, IFile>) job.getRequestResult();
		}

		return references;
	}

	/**
	 * Retrieves the list of objects from Repository crossreferences results fetched by querying
	 * with a IResource object supplied by caller.
	 * 
	 * @param iResource
	 * @param monitor
	 * @return ArrayList<IRepositoryFile>
	 */
	public ArrayList<IRepositoryFile> fetchWhereUsingCrossReferences(IResource iResource, IProgressMonitor monitor)
	{
		ArrayList<IRepositoryFile> referncesList = new ArrayList<IRepositoryFile>();
		List<IRepositoryFile> entries = null;

		// Only files are queried; folders, projects and null all return the empty list.
		if (iResource instanceof IFile)
		{

			IFile file = (IFile) iResource;

			IProject project = file.getProject();
			IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
			IDestination destination = hanaProject.getDestination();
			RepositoryScope repositoryScope = hanaProject.getRepositoryScope();

			// The cast expects the resolver to return a file id when given a file.
			RepositoryFileId resourceId = (RepositoryFileId) calculateRepositoryFileId(file);

			IRepositoryCrossRefFactory crossRefFactory = (IRepositoryCrossRefFactory) PlatformUI.getWorkbench().getService(
					IRepositoryCrossRefFactory.class);
			// The query object is built from the file id's package name, base name and suffix, so
			// these three parts identify the queried object.
			IRepositoryQueryObject queryObject = crossRefFactory.createRepositoryCrossRefObject(resourceId.getPackageId().getName(),
					resourceId.getBaseName(), resourceId.getSuffix());
			IRepositoryWhereUsingService whereUsingService = crossRefFactory.createWhereUsingService(destination, repositoryScope);
			try
			{
				IRepositoryCrossRefResults result = getWhereUsingResult(whereUsingService, queryObject, monitor);

				// Entries are copied into a fresh ArrayList, so the caller receives its own list
				// and not the result's collection.
				entries = result.getEntries();
				for (IRepositoryFile iRepositoryFile : entries)
				{

					referncesList.add(iRepositoryFile);
				}

				return referncesList;

			}

			catch (CoreException e)
			{
				// A failed query is only logged, and the caller then receives the empty list as if
				// nothing referenced the file.
				RefactoringCoreActivator.log("Error while fetching affected objects ", e);

			}
		}

		return referncesList;
	}

	/**
	 * @param whereUsingService
	 * @param queryObject
	 * @param monitor
	 * @return IRepositoryCrossRefResults
	 * @throws CoreException
	 */
	private IRepositoryCrossRefResults getWhereUsingResult(IRepositoryWhereUsingService whereUsingService, IRepositoryQueryObject queryObject,
			IProgressMonitor monitor) throws CoreException
	{

		// Thin delegate that keeps the query call in one place for fetchWhereUsingCrossReferences.
		return whereUsingService.getWhereUsingReferencingObjects(queryObject, monitor);

	}

	/**
	 * Returns the repository resource ID for the given object
	 * 
	 * @param iResource
	 * @return RepositoryResourceId
	 */

	private RepositoryResourceId calculateRepositoryFileId(IResource iResource)
	{
		// Works for files and containers alike; the id type depends on what the resolver finds for
		// the resource.
		IRepositoryResourceLocation fileLocation = resolver.findRepositoryResource(iResource);
		return fileLocation.getResourceId();
	}

	/**
	 * @param iResource
	 * @return RepositoryPackageId
	 */
	private RepositoryPackageId calculateRepositoryPackageId(IResource iResource)
	{
		RepositoryPackageId packageId = null;
		// Only containers can yield a package id; a file returns null.
		if (iResource instanceof IContainer)
		{
			// This local resolver is fetched again from the workbench and hides the field of the
			// same name within this block.
			IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(
					IRepositoryResourceResolverService.class);
			IRepositoryResourceLocation resourceLocation = resolver.findRepositoryResource(iResource);
			packageId = (RepositoryPackageId) resourceLocation.getResourceId();

		}
		return packageId;

	}

	/**
	 * Package-private delegate for where-used queries, the counterpart of getWhereUsingResult.
	 */
	IRepositoryCrossRefResults getWhereUsedResult(IRepositoryWhereUsedService whereUsedService, IRepositoryQueryObject queryObject,
			IProgressMonitor monitor) throws CoreException
	{
		return whereUsedService.getReferencingObjects(queryObject, monitor);
	}

	/**
	 * @param iResource
	 * @return RepositoryResourceId
	 */
	public RepositoryResourceId getRepositoryResourceID(IResource iResource)
	{
		// Public entry point to the repository id lookup.
		return calculateRepositoryFileId(iResource);

	}

	public RepositoryPackageId getRepositoryPackageId(IResource iResource)
	{
		// Returns null unless the resource is a container.
		RepositoryPackageId repositoryPackageId  = calculateRepositoryPackageId(iResource);
		
		return repositoryPackageId;

	}

	/**
	 * Check out objects
	 * 
	 * @param objectsToCheckOut
	 * @param monitor
	 * @param resource
	 */
	public void checkOutAffectedObjects(List<IHanaRepositoryFileObject> objectsToCheckOut, IProgressMonitor monitor, IResource resource)
	{
		// Scope and workspace location are resolved once from the given resource and reused for
		// every object.
		RepositoryScope repositoryScope = getRepositoryScope(resource);
		IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceLocation(resource);
		for (IHanaRepositoryFileObject objectToCheckOut : objectsToCheckOut)
		{
			// Cancellation is checked before each object, so objects handled before the cancel
			// stay checked out.
			if (monitor.isCanceled())
			{
				throw new OperationCanceledException();
			}

			// Each object is synced from the remote repository at its active version.
			IRepositoryResourceResolverService.IResolutionResult resolutionResult = syncFromRemote(repositoryScope, workspaceLocation,
					objectToCheckOut.getRepoResourceId(), monitor);

			// The checked-out file is set only when the sync produced a workspace resource;
			// otherwise the object keeps its previous value.
			if (resolutionResult.getEclipseWorkspaceResource() != null)
			{
				// The cast expects a file, because every synced id here is a repository file.
				objectToCheckOut.setCheckedOutFile((IFile) resolutionResult.getEclipseWorkspaceResource());
			}
		}
	}

	/**
	 * checkout the package.
	 * 
	 * @param repositoryResourceId
	 * @param monitor
	 * @param resource
	 * @return Object which has been checked out, or null on failure.
	 */
	public IResource checkOutPackage(RepositoryResourceId repositoryResourceId, IProgressMonitor monitor, IResource resource)
	{
		try
		{
			// A new resolver helper is created per call and is given this instance's resolver
			// field.
			EclipseResourceResolver resourceResolver = new EclipseResourceResolver();
			IRepositoryWorkspaceLocation workspace = getWorkspaceLocation(resource);
			return resourceResolver.syncRemoteResources(repositoryResourceId, resolver, resource, workspace, monitor);
		}
		catch (Exception e)
		{
			// Any exception, including cancellation, is logged here and reported to the caller as
			// a null result.
			RefactoringCoreActivator.log("Error while checking out package", e);
			return null;
		}
	}

	/**
	 * Syncs a remote objects to local repository.
	 * 
	 * @param repositoryScope
	 * @param workspaceLocation
	 * @param resourceId
	 * @param monitor
	 * @return resolution result
	 */
	public IRepositoryResourceResolverService.IResolutionResult syncFromRemote(RepositoryScope repositoryScope,
			IRepositoryWorkspaceLocation workspaceLocation, RepositoryResourceId resourceId, IProgressMonitor monitor)
	{

		// The resolver comes from the OSGi service registry via the activator's bundle context,
		// not from the field.
		BundleContext bundleContext = RefactoringCoreActivator.getDefault().getBundle().getBundleContext();
		ServiceReference<IRepositoryResourceResolverService> serviceReference = bundleContext
				.getServiceReference(IRepositoryResourceResolverService.class);
		IRepositoryResourceResolverService resolverService = (IRepositoryResourceResolverService) bundleContext.getService(serviceReference);
		// The cast requires a file id. The sync targets the active version, and only the workspace
		// location, not the repositoryScope argument, steers where it lands.
		return resolverService.syncFileVersion(workspaceLocation, (RepositoryFileId) resourceId, -1, VersionType.ACTIVE, monitor);
	}

	/**
	 * @param resource
	 * @return Repository Scope of a Eclipse Resource
	 */
	public RepositoryScope getRepositoryScope(IResource resource)
	{

		// The three lookup methods below all go through the project's IHanaProject adapter and
		// expect it to exist.
		IProject project = resource.getProject();
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);

		return hanaProject.getRepositoryScope();

	}

	/**
	 * @param resource
	 * @return IDestination of a Eclipse Resource
	 */
	public IDestination getDestination(IResource resource)
	{

		IProject project = resource.getProject();
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);

		return hanaProject.getDestination();

	}

	/**
	 * @return IRepositoryWorkspaceLocation of a Eclipse Resource
	 */
	public IRepositoryWorkspaceLocation getWorkspaceLocation(IResource resource)
	{
		// Gives the local workspace root that repository ids are synced into.
		IProject project = resource.getProject();
		IHanaProject hanaProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		return hanaProject.getWorkspaceLocation();
	}

	/**
	 * Get all files for the folder
	 * 
	 * @param element
	 * @return List of IFiles
	 * @throws CoreException
	 */
	public List<IFile> getAllFilesUnder(IFolder element) throws CoreException
	{
		List<IFile> allFiles = new ArrayList<IFile>();
		// Starts the recursion with a fresh list that collects files from every nested folder.
		return findFilesUnderFolder(element, allFiles);
	}

	private List<IFile> findFilesUnderFolder(IResource folder, List<IFile> allFiles) throws CoreException
	{
		// The cast expects a container; members() throws CoreException if the container is not
		// accessible.
		IResource[] resources = ((IContainer) folder).members();

		// A null member array returns an empty list; in a recursive call that return value is
		// ignored, so the folder simply contributes nothing.
		if (resources == null)
		{
			return Collections.emptyList();
		}

		for (IResource resource : resources)
		{
			// The file and folder tests are independent; members of any other type are skipped.
			if (resource instanceof IFile)
			{
				allFiles.add((IFile) resource);
			}
			if (resource instanceof IFolder)
			{
				// Recursion is depth first, adding nested files to the same list in member order.
				findFilesUnderFolder(resource, allFiles);
			}
		}
		return allFiles;
	}

	/**
	 * Retrieves the remote files under package from repository.
	 * 
	 * 
	 * @param resource
	 * @param monitor
	 * @return remote files, or an empty set on failure
	 */
	public Set<IRepositoryFile> readAllRepoFilesUnderPackage(IResource resource, IProgressMonitor monitor)
	{

		// The repository location of the resource gives both the destination and scope for the
		// client and the id to read.
		IRepositoryResourceLocation repoFile = resolver.findRepositoryResource(resource);
		IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(repoFile.getDestination(),
				repoFile.getRepositoryScope());
		List<RepositoryResourceId> ids = new ArrayList<RepositoryResourceId>();
		ids.add(repoFile.getResourceId());
		try
		{
			// Passes 1 as the second readFiles argument, where
			// readAllAvailableRepoFilesUnderPackage passes 0.
			return repoClient.readFiles(ids, 1, monitor);
		}
		catch (OperationCanceledException e)
		{
			// Cancellation is rethrown so the caller's operation aborts; any other failure is
			// logged and gives an empty set.
			throw e;
		}
		catch (Exception e)
		{
			RefactoringCoreActivator.log("Error while fetching objects ", e);

		}

		return Collections.emptySet();
	}

	/**
	 * Retrieves the remote files under package from repository.
	 * 
	 * 
	 * @param resource
	 * @param monitor
	 * @return remote files with an inactive version that is not deleted
	 */
	public List<IRepositoryFile> readAllAvailableRepoFilesUnderPackage(IResource resource, IProgressMonitor monitor)
	{

		List<IRepositoryFile> availableRepositoryFiles = new ArrayList<IRepositoryFile>();
		IRepositoryResourceLocation repoFile = resolver.findRepositoryResource(resource);
		IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(repoFile.getDestination(),
				repoFile.getRepositoryScope());
		List<RepositoryResourceId> ids = new ArrayList<RepositoryResourceId>();
		ids.add(repoFile.getResourceId());
		try
		{
			// Unlike readAllRepoFilesUnderPackage, this read passes 0 as the second argument.
			Set<IRepositoryFile> allRepoFilesUnderPackage = repoClient.readFiles(ids, 0, monitor);
			for (IRepositoryFile repositoryFile : allRepoFilesUnderPackage)
			{
				IVersionInfo versionInfo = repositoryFile.getVersionInfo();
				// Keeps only files whose version info is inactive and not flagged deleted; files
				// with other version info are left out.
				if (versionInfo instanceof IInactiveVersionInfo && !((IInactiveVersionInfo) versionInfo).isDeleted())
				{
					availableRepositoryFiles.add(repositoryFile);
				}
			}
			return availableRepositoryFiles;
		}
		catch (OperationCanceledException e)
		{
			// Unlike the sibling methods, cancellation here is swallowed and reported as an empty
			// list.
			return Collections.emptyList();
		}
		catch (Exception e)
		{
			RefactoringCoreActivator.log("Error while fetching objects ", e);
		}

		// After a non-cancellation failure this returns whatever was collected before the
		// exception, possibly a partial list.
		return availableRepositoryFiles;
	}

	/**
	 * Synces all the objects under a package including child packages
	 * 
	 * @param resource
	 * @param monitor
	 */
	public void syncAllAvailableRepoFilesUnderPackage(IResource resource, IProgressMonitor monitor)
	{

		List<IRepositoryFile> availableRepositoryFiles = new ArrayList<IRepositoryFile>();
		IRepositoryResourceLocation repoFile = resolver.findRepositoryResource(resource);
		IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(repoFile.getDestination(),
				repoFile.getRepositoryScope());
		List<RepositoryResourceId> ids = new ArrayList<RepositoryResourceId>();
		ids.add(repoFile.getResourceId());
		try
		{
			// Reads with the same second argument as readAllRepoFilesUnderPackage, 1.
			Set<IRepositoryFile> allRepoFilesUnderPackage = repoClient.readFiles(ids, 1, monitor);
			for (IRepositoryFile repositoryFile : allRepoFilesUnderPackage)
			{
				IVersionInfo versionInfo = repositoryFile.getVersionInfo();
				if (versionInfo instanceof IInactiveVersionInfo && !((IInactiveVersionInfo) versionInfo).isDeleted())
				{
					availableRepositoryFiles.add(repositoryFile);
				}
			}

			IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceLocation(resource);
			// Every remote file read above is checked, and only those whose local handle does not
			// exist yet are synced; existing local files are not overwritten.
			for (IRepositoryFile iRepositoryFile : allRepoFilesUnderPackage)
			{
				IResource iResource = getEclipseResourceHandleFor(workspaceLocation, iRepositoryFile.getId());
				if (!iResource.exists())
				{
					// The scope is taken from the workspace location, which is what ties the sync
					// to this project's repository.
					syncFromRemote(workspaceLocation.getRepositoryScope(), workspaceLocation, iRepositoryFile.getId(), monitor);
				}
			}

			// Now check out child packages
			checkOutChildPackages(resource, monitor);

		}
		catch (OperationCanceledException e)
		{
			// Cancellation propagates to the caller, while other failures are logged and stop the
			// method, so child packages are then not checked out.
			throw e;
		}
		catch (Exception e)
		{
			RefactoringCoreActivator.log("Error while fetching objects ", e);

		}
	}

	/**
	 * Checks out child packages
	 * 
	 * @param targetResource
	 * @param monitor
	 * @throws CoreException
	 */
	public void checkOutChildPackages(IResource targetResource, IProgressMonitor monitor) throws CoreException
	{
		// The target's repository location supplies the client's destination and scope as well as
		// the parent id.
		IRepositoryResourceLocation repoFile = resolver.findRepositoryResource(targetResource);
		IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(repoFile.getDestination(),
				repoFile.getRepositoryScope());

		// Only a package id has child packages; a file target returns without doing anything.
		if (repoFile.getResourceId() instanceof RepositoryPackageId)
		{
			// Reads the child packages of the target package, passing 1 as the level argument.
			List<IRepositoryPackage> childPackages = repoClient.readChildPackages((RepositoryPackageId) repoFile.getResourceId(),
					1, monitor);
			for (IRepositoryPackage childPackage : childPackages)
			{
				// sync all files under the child package
				new EclipseResourceResolver().syncRemotePackages(targetResource, childPackage.getId(), monitor);
			}
		}
		else
		{
			return;
		}

	}

	public IResource getEclipseResourceHandleFor(IRepositoryWorkspaceLocation workspaceLocation, RepositoryResourceId repositoryResourceId)
	{
		// The returned handle may not exist yet; syncAllAvailableRepoFilesUnderPackage uses
		// exists() on it to decide whether to sync.
		return resolver.getLocalResource(workspaceLocation, repositoryResourceId);
	}

	public IRepositoryResourceLocation getRepoResourceLocation(IResource eclipseResource)
	{

		// Returns the resolver's repository location for the resource, giving its destination,
		// scope and id.
		return resolver.findRepositoryResource(eclipseResource);

	}

	/**
	 * @param resource
	 * @return IRepositoryClient
	 */
	public IRepositoryClient getRepositoryClientFrom(IResource resource)
	{
		// Builds a repository client for the destination and scope where the resource lives.
		IRepositoryResourceLocation sourceRepoFile = resolver.findRepositoryResource(resource);

		IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(sourceRepoFile.getDestination(),
				sourceRepoFile.getRepositoryScope());

		return repoClient;
	}

	/**
	 * @param repositoryFile
	 * @return repository path of the file
	 */
	public String getRepositoryPath(IRepositoryFile repositoryFile)
	{
		RepositoryResourceId resourceId = repositoryFile.getId();
		// Both overloads funnel into the RepositoryResourceId variant, so all paths share one
		// string form.
		return getRepositoryPath(resourceId);

	}

	/**
	 * @param repositoryFile
	 * @return repository path of the file
	 */
	public String getRepositoryPath(IFile repositoryFile)
	{
		// The file's repository id is resolved through the resolver before it is formatted.
		RepositoryResourceId resourceId = getRepositoryResourceID(repositoryFile);
		return getRepositoryPath(resourceId);

	}

	public String getRepositoryPath(RepositoryResourceId resourceId)
	{
		// The repository path is exactly the id's toString form.
		String repoPath = resourceId.toString();
		return repoPath;
	}

}
