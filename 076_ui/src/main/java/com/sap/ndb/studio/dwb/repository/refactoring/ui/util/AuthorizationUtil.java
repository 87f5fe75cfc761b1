/*
 * Resolves a repository location, client and destination once from a workbench resource, and uses
 * them to run AuthorizationCheckJob synchronously for each package. fetchUnAuthorizedPackagesFor
 * reduces the affected objects to distinct package ids, runs one job per id, and collects the ids
 * whose flag stays false. isPackageAuthorized instead resolves its own location and client for the
 * given container and runs a single job. setFatalErrorMessage maps recognised backend error texts
 * to user-facing messages. All shared state comes from the constructor, so the constructor must
 * succeed before any method is used.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.util;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IHanaRepositoryObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredFileObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredPackageObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.PlatformUI;

public class AuthorizationUtil {

	
	private IRepositoryResourceResolverService resolver;
	private IRepositoryClient repositoryClient;
	private IDestination destination;
	private IRepositoryResourceLocation repoFile;

	public AuthorizationUtil(IResource container) {

		// The resolver is kept in a field because isPackageAuthorized reuses it to resolve other
		// containers.
		resolver = (IRepositoryResourceResolverService)PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
		repoFile = resolver.findRepositoryResource(container);
		// The client is bound to the destination and repository scope of the container passed in.
		// Every job started by fetchUnAuthorizedPackagesFor uses this same client.
		repositoryClient =RepositoryClientFactory.getInstance().createRepositoryClient(repoFile.getDestination(), repoFile.getRepositoryScope());
		destination= repoFile.getDestination();
				
	}

	public IRepositoryClient getRepositoryClient() {
		return repositoryClient;
	}

	public IDestination getDestination() {
		return destination;
	}

	public IRepositoryResourceLocation getRepoFile() {
		return repoFile;
	}
	
	/**
	 * The first branch requires case-insensitive equality, while the later two match substrings,
	 * and the first matching branch wins. A message that matches none of them is returned
	 * unchanged.
	 */
	public String setFatalErrorMessage(CoreException e) {
		String fatalErrorMessage = e.getMessage();
		if (fatalErrorMessage.equalsIgnoreCase(Messages.RefactoringUI_AuthorizationJob_checkconnection_error_xmsg)) {
			fatalErrorMessage = Messages.RefactoringUI_AuthorizationJob_connection_error_xmsg;
		}
		else if(fatalErrorMessage.contains(Messages.RefactoringUI_System_checkNotConfigured_Error_XMSG)){
			fatalErrorMessage = Messages.RefactoringUI_System_NotConfigured_Error_XMSG;
		}
		else if(fatalErrorMessage.contains(Messages.RefactoringUI_Logoff_checkValidation_Error_XMSG)){
			fatalErrorMessage = Messages.RefactoringUI_Logoff_Validation_Error_XMSG;
		}
		
		return fatalErrorMessage;
	}
	
	public ArrayList<RepositoryPackageId> fetchUnAuthorizedPackagesFor(List<IHanaRepositoryObject> allAffectedObjects
    		, IProgressMonitor monitor) throws CoreException, InterruptedException {
		
		ArrayList<RepositoryPackageId> unAuthorizedPackageIDs = new ArrayList<RepositoryPackageId>();
    	
		// Each distinct package is checked once, however many affected objects it contains.
		ArrayList<RepositoryPackageId> affectedPackages = getUniqueAffectedPackages(allAffectedObjects);
		
		for(RepositoryPackageId repositoryPackageId : affectedPackages) {
			AuthorizationCheckJob bkndJob = createAuthorizationCheckJob(Messages.RefactoringUI_AuthorizationJob_name_xmsg, repositoryClient, repositoryPackageId,
					 destination, repoFile.getWorkspaceLocation());
			// The job is invoked directly rather than scheduled, so its status and flag are read
			// after it returns.
			IStatus status = bkndJob.run(monitor);
			boolean auth = bkndJob.isAuthorized();

			// A failed run also leaves the flag false, so the package is added here. The status
			// check below then throws, and the list is discarded.
			if (!auth) {
				unAuthorizedPackageIDs.add(repositoryPackageId);
			}
			if (!status.isOK()) {
				throw new CoreException(status);
			}
			// Cancellation is checked only between packages, never during a running job.
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
			  
		}
		return unAuthorizedPackageIDs;
		
	}
	
	/**
	 * Every job in this class is created through this package-private method, so overriding it
	 * replaces the job for both kinds of check.
	 */
	AuthorizationCheckJob createAuthorizationCheckJob(String msg, IRepositoryClient repositoryClient,
			RepositoryPackageId repositoryPackageId, IDestination destination,
			IRepositoryWorkspaceLocation workspaceLocation) {
		return new AuthorizationCheckJob(msg,  repositoryClient , repositoryPackageId,
				destination , workspaceLocation);
	}

	/**
	 * Removes duplicates with contains (equals) and keeps first-seen order. For example, three
	 * files in package p and one in q give [p, q]. An object that is none of the three handled
	 * types contributes null, which is added at most once.
	 */
	private ArrayList<RepositoryPackageId> getUniqueAffectedPackages(List<IHanaRepositoryObject> allAffectedObjects) {
		
		ArrayList<RepositoryPackageId> packageIDs = new ArrayList<RepositoryPackageId>();
		for(IHanaRepositoryObject resource : allAffectedObjects) {
			RepositoryFileId repositoryFileId=null;
			RepositoryPackageId repoPackageId=null;
			if(resource instanceof IAffectedObject) {
				IRepositoryFile repositoryFile = ((IAffectedObject) resource).getRepositoryFile();
				repositoryFileId = repositoryFile.getId();
				repoPackageId = repositoryFileId.getPackageId();	
			}
			else if(resource instanceof RefactoredFileObject) {
				IRefactoredObject refactoredObject = ((IRefactoredObject) resource);
				refactoredObject.getEclipseResource();		
				// The repository resource id is cast to a file id, and that file id's package is
				// used.
				repoPackageId = ((RepositoryFileId) refactoredObject.getRepoResourceId()).getPackageId();
			}
			
			else if(resource instanceof RefactoredPackageObject) {
				IRefactoredObject refactoredObject = (IRefactoredObject) resource;
				IResource iResource = (IResource) refactoredObject.getEclipseResource();
				// A package object's id is derived from its workspace resource rather than read
				// from a repository id.
				repoPackageId = new HanaProjectRepositoryService().getRepositoryPackageId(iResource);	
			}
			if(!packageIDs.contains(repoPackageId)) {
				packageIDs.add(repoPackageId);		
			}
		}
		return packageIDs;
	}
	
	/**
	 * Uses the container's own location and a fresh client instead of the constructor's. The
	 * location's resource id is cast to a package id. The method throws if the job status is not
	 * OK and otherwise returns the job's flag.
	 */
	public boolean isPackageAuthorized(IContainer pkg, IProgressMonitor monitor) throws CoreException {
		boolean auth = false;
		IRepositoryResourceLocation repoFile = resolver.findRepositoryResource(pkg);
		
		IRepositoryWorkspaceLocation workspaceLocation = repoFile.getWorkspaceLocation();
		IRepositoryClient repoClient =RepositoryClientFactory.getInstance().createRepositoryClient(repoFile.getDestination(), repoFile.getRepositoryScope());			

		AuthorizationCheckJob bkndJob = createAuthorizationCheckJob(Messages.RefactoringUI_AuthorizationJob_name_xmsg, repoClient
				, (RepositoryPackageId) repoFile.getResourceId(), repoFile.getDestination(), workspaceLocation);
		IStatus status = bkndJob.run(monitor);
		auth = bkndJob.isAuthorized();
				
		if (!status.isOK()) {
			throw new CoreException(status);
		}
		 return auth;
	}
	
}
