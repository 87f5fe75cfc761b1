/*
 * Validates move and copy refactorings of repository-backed workspace resources and returns
 * RefactoringStatus objects that callers inspect before going on. The checks combine workspace
 * lookups (destination members, path relationships, sync state) with repository reads through
 * IRepositoryClient (child packages and files, root packages, the structural flag of a package)
 * and authorization queries handed to AuthorizationUtil. Most checks stop at the first fatal error
 * they find. Several add to a status passed in by the caller instead of creating their own. The
 * resolver field is looked up from the workbench when an instance is built, so building one needs
 * a running workbench.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IHanaRepositoryObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopyPair;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySourceObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy.MassCopyRepositoryResourceProcessor;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard.MoveRepositoryResourceProcessor;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.internal.resources.Resource;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.mapping.IResourceChangeDescriptionFactory;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.CopyArguments;
import org.eclipse.ltk.core.refactoring.participants.MoveArguments;
import org.eclipse.ltk.core.refactoring.participants.RefactoringArguments;
import org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor;
import org.eclipse.ltk.core.refactoring.participants.ResourceChangeChecker;
import org.eclipse.ltk.internal.core.refactoring.BasicElementLabels;
import org.eclipse.ltk.internal.core.refactoring.RefactoringCoreMessages;
import org.eclipse.ltk.internal.core.refactoring.Resources;
import org.eclipse.ltk.internal.core.refactoring.resource.ResourceModifications;
import org.eclipse.ui.PlatformUI;

public class ValidationsUtilService {

	/**
	 * When false, checkForErrorMessage still adds its fatal error but skips the path label lookup
	 * and the delta factory deletion. setDoNotRunInTest is the only way to change it.
	 */
	private boolean doNotRunInTest = true;

	/**
	 * Looked up once per instance and used to map a workspace resource to its repository location.
	 * checkIfSourceNameAlreadyexistsInDestination looks up its own local copy instead of using
	 * this field.
	 */
	IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench()
			.getService(IRepositoryResourceResolverService.class);

	/**
	 * Perform the authorization, cross reference and structural package checks for the selected resources
	 *
	 * @param selectedResources
	 * @param authUtil
	 * @param refactoringRoot
	 * @param processor
	 * @param monitor
	 * @return
	 * @throws InterruptedException
	 */
	public RefactoringStatus doAllAuthorizationsCheck(IResource[] selectedResources, AuthorizationUtil authUtil, RefactoringRoot refactoringRoot,
			RefactoringProcessor processor, IProgressMonitor monitor) throws InterruptedException {

		// The same status object is filled by the authorization step and then passed through the
		// cross-reference step, so errors from either step end up in the returned status.
		RefactoringStatus status = new RefactoringStatus();
		boolean ranAuthChecksonMovedObjects = false;

		// Passing false makes the authorization check always run here. It checks the refactored
		// package object if there is one, otherwise every refactored file object.
		checkUnAuthorizedPackagesForRefactoredObjects(authUtil, ranAuthChecksonMovedObjects, refactoringRoot, status, monitor);
		if (!status.isOK()) {
			return status;
		}

		// Cross references are loaded only after authorization has passed. A connection failure at
		// this point becomes a fatal connection error in the status.
		status = calculateAffectedObjects(refactoringRoot, monitor, status);
		if (!status.isOK()) {
			return status;
		}

		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}

		monitor.setTaskName(Messages.RefactoringUI_MoveResourceConfigurationPage_PerformingAuthoOnMoveObjects_xmsg);

		// The structural package check is performed only when moving
		Boolean structural = false;
		// The structural check needs a MoveRepositoryResourceProcessor because the error message
		// names that processor's destination. For any other processor the status from the earlier
		// steps is returned unchanged.
		if (processor instanceof MoveRepositoryResourceProcessor) {
			// Only IFile entries in selectedResources trigger the structural read. A selection of
			// folders alone therefore leaves structural false.
			structural = checkForStructuralPackage(authUtil, selectedResources, monitor);

			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
			monitor.setTaskName(Messages.RefactoringUI_MoveResourceConfigurationPage_ChecksForStructuralPackages_xmsg);
			if (structural) {
				status.addFatalError(Messages.bind(Messages.RefactoringUI_MoveRepositoryResourceProcessor_auth_sturctural_package_errormessage_xmsg,
						(((MoveRepositoryResourceProcessor) processor).getDestination().getName())));
				return status;
			}

		}
		return status;

	}

	/**
	 * Check if the selected repositoryTarget is Project Return fatal RefactorStatus
	 *
	 * @param selectedResources
	 * @param processor
	 * @param monitor
	 * @param status
	 * @return
	 */
	public RefactoringStatus checkForProjects(IResource[] selectedResources, RefactoringProcessor processor, IProgressMonitor monitor,
			RefactoringStatus status) {

		// Only the first IProject in the selection is reported, after which the method returns.
		// Non-project resources add nothing to the caller's status.
		for (IResource resource : selectedResources) {
			if (resource instanceof IProject) {
				status.addFatalError(Messages.bind(Messages.RefactoringUI_MoveRepositoryResourceProcessor_importedPackageMove_errormessage_xmsg,
						(resource.getName())));
				return status;
			}
		}

		return status;

	}

	/**
	 * Check if the selected repositoryTarget contains any structural package
	 *
	 * @param authUtil
	 * @param selectedResources
	 * @param monitor
	 * @return
	 */
	public Boolean checkForStructuralPackage(AuthorizationUtil authUtil, IResource[] selectedResources, IProgressMonitor monitor) {

		Boolean structural = false;
		// For each selected IFile, isStructural reads the package behind authUtil's repository
		// file, not behind the loop resource. The value from the last file read is the one
		// returned.
		for (IResource selectedResource : selectedResources) {
			if (selectedResource instanceof IFile) {
				structural = isStructural(authUtil, structural, monitor);

			}
		}
		return structural;
	}

	/**
	 * @param authUtil
	 * @param structural
	 * @param monitor
	 * @return
	 */
	public Boolean isStructural(AuthorizationUtil authUtil, Boolean structural, IProgressMonitor monitor) {
		/**
		 * Now read the parent package to know whether its Type structural..
		 **/
		IRepositoryResourceLocation repoFile = authUtil.getRepoFile();
		// The incoming structural argument is replaced by the value read from the repository. Only
		// the package of authUtil's current repository file decides the result.
		IRepositoryClient repoClient = authUtil.getRepositoryClient();
		// The id of authUtil's repository file is cast to RepositoryPackageId, so that location
		// must resolve to a package. Any other id type fails with a ClassCastException.
		RepositoryPackageId repoPackageId = getRepoPackageID(repoFile);
		structural = readsPackageToCheckForStructuralType(repoClient, repoPackageId, monitor);
		if (!structural) {
			return structural;
		}
		return structural;
	}

	/**
	 * @param repositoryResourceId
	 * @param authUtil
	 * @param monitor
	 * @return
	 */

	public Boolean istargetStructural(RepositoryResourceId repositoryResourceId, AuthorizationUtil authUtil, IProgressMonitor monitor) {
		Boolean structural = false;
		IRepositoryClient repoClient = authUtil.getRepositoryClient();
		// The caller must pass an id that is a RepositoryPackageId. A file id here throws
		// ClassCastException before the repository is read.
		RepositoryPackageId repoPackageId = (RepositoryPackageId) repositoryResourceId;
		structural = readsPackageToCheckForStructuralType(repoClient, repoPackageId, monitor);
		if (!structural) {
			return structural;
		}
		return structural;
	}

	/**
	 * Checks the target resources of the mass copy source objects for structural packages
	 */

	public RefactoringStatus doStructuralPackageCheckForMassCopy(AuthorizationUtil authUtil,
			MassCopyRepositoryResourceProcessor massCopyRepositoryResourceProcessor, RefactoringRoot refactoringRoot,
			List<MassCopySourceObject> massCopySourceObjects, IProgressMonitor monitor) {
		// Each source object's counterpart in the target is checked in turn, and the loop returns
		// at the first structural target. Example: with three sources where the second target is
		// structural, the third is never read.
		RefactoringStatus status = new RefactoringStatus();
		for (MassCopySourceObject massCopySourceObject : massCopySourceObjects) {
			status = isResourceStructural(authUtil, massCopyRepositoryResourceProcessor, monitor, status,
					massCopySourceObject.getResourcePresentInTarget());
			if (status.hasFatalError()) {
				return status;
			}
		}
		return status;
	}

	/**
	 * @param authUtil
	 * @param massCopyRepositoryResourceProcessor
	 * @param monitor
	 * @param status
	 * @param massCopyObjectResource
	 * @return
	 */
	private RefactoringStatus isResourceStructural(AuthorizationUtil authUtil,
			MassCopyRepositoryResourceProcessor massCopyRepositoryResourceProcessor, IProgressMonitor monitor, RefactoringStatus status,
			IResource massCopyObjectResource) {
		// The target resource is resolved through the workbench resolver field. A resource the
		// resolver cannot map gives no location, and the next line needs one.
		IRepositoryResourceLocation repositoryResource = resolver.findRepositoryResource(massCopyObjectResource);

		RepositoryResourceId targetElementsResourceId = repositoryResource.getResourceId();

		// A structural target adds one fatal error that names the target package's last name. A
		// non-structural target leaves the status as it was.
		Boolean structural = istargetStructural(targetElementsResourceId, authUtil, monitor);
		if (structural) {
			status.addFatalError(Messages.bind(Messages.RefactoringUI_MoveRepositoryResourceProcessor_auth_sturctural_package_errormessage_xmsg,
					(targetElementsResourceId.getName())));
		}
		return status;
	}

	/**
	 * @param repoFile
	 * @return
	 */
	private RepositoryPackageId getRepoPackageID(IRepositoryResourceLocation repoFile) {
		RepositoryPackageId repoPackageId = (RepositoryPackageId) repoFile.getResourceId();
		return repoPackageId;
	}

	/**
	 * @param repoClient
	 * @param repoPackageId
	 * @param monitor
	 * @return
	 */

	private Boolean readsPackageToCheckForStructuralType(IRepositoryClient repoClient, RepositoryPackageId repoPackageId,
			IProgressMonitor monitor) {
		// Defaults to false, so a missing package (null result) or a CoreException from the read
		// both count as not structural.
		Boolean structural = false;
		try {
			// Reads only the package itself; the 0 argument is passed as given. The package's
			// isStructural flag is the only property used.
			IRepositoryPackage readPackage = repoClient.readPackage(repoPackageId, 0, monitor);
			if (readPackage != null) {
				structural = readPackage.isStructural();
			}
		} catch (CoreException e) {
			RefactoringStatus.createFatalErrorStatus(e.getMessage());
		}
		return structural;
	}

	/**
	 * Prepare the error message and set the error status
	 *
	 * @param status
	 * @param e
	 * @return
	 */
	RefactoringStatus setErrorStatusIfConnectionNotAvailable(RefactoringStatus status, CoreException e) {
		// The CoreException is not used. The same connection-error text is added whatever the
		// exception says, and the caller's status object is returned with the fatal error added.
		status.addFatalError(Messages.RefactoringUI_AuthorizationJob_connection_error_xmsg);
		return status;
	}

	/**
	 * Calculate all affected Objects
	 *
	 * @param refactoringRoot
	 * @param monitor
	 * @param status
	 * @return
	 */
	public RefactoringStatus calculateAffectedObjects(RefactoringRoot refactoringRoot, IProgressMonitor monitor, RefactoringStatus status) {

		// Loads the cross references of the refactored objects
		try {
			// Any CoreException from loading cross references is treated as a lost connection. No
			// other failure reaches the status here.
			refactoringRoot.loadCrossReferences(monitor);
		} catch (CoreException e) {
			return status = setErrorStatusIfConnectionNotAvailable(status, e);
		}
		return status;
	}

	/**
	 * Check if the selected location is authorized for refactored objects
	 *
	 * @param authUtil
	 * @param ranAuthChecksonMovedObjects
	 * @param refactoringRoot
	 * @param status
	 * @param monitor
	 * @throws InterruptedException
	 */

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void checkUnAuthorizedPackagesForRefactoredObjects(AuthorizationUtil authUtil, boolean ranAuthChecksonMovedObjects,
			RefactoringRoot refactoringRoot, RefactoringStatus status, IProgressMonitor monitor) throws InterruptedException {
		// Starts empty, so if the authorization check is skipped, nothing is reported as
		// unauthorized.
		ArrayList<RepositoryPackageId> unAuthorizedPackages = new ArrayList<>();
		if (!ranAuthChecksonMovedObjects) {// for each refactored object i.e each selected Object an
											// authorization check needs to be performed.
			try {
				List<IRefactoredObject> refactoredObjects = new ArrayList<>();
				// A refactored package object takes priority. When it exists, the individual file
				// objects are not checked separately.
				IRefactoredObject refactoredPackageObject = refactoringRoot.getRefactoredPackageObject();
				if (refactoredPackageObject != null) {
					refactoredObjects.add(refactoredPackageObject);
				} else {
					refactoredObjects = refactoringRoot.getAllRefactoredFileObjects();

				}
				List<IHanaRepositoryObject> repositoryObjects = new ArrayList<>();
				for (IRefactoredObject refactoredObject : refactoredObjects) {
					((List) repositoryObjects).add(refactoredObject);
				}
				unAuthorizedPackages = authUtil.fetchUnAuthorizedPackagesFor(repositoryObjects, monitor);
			} catch (CoreException e) {
				// A CoreException from the authorization query adds its own message as a fatal
				// error and skips the unauthorized-package formatting.
				status.addFatalError(e.getMessage());
				return;
			}
			ranAuthChecksonMovedObjects = true;
			// Adds a fatal error to the caller's status only when at least one package comes back
			// unauthorized.
			validateUnauthorizedPackages(unAuthorizedPackages, status);
		}

	}

	/**
	 * Check if sourcename already exists in destination for both Move and copy
	 *
	 * @param selectedResources
	 * @param destination
	 * @param monitor
	 * @param status
	 */
	public RefactoringStatus checkIfSourceNameAlreadyexistsInDestination(IResource[] selectedResources, IContainer destination,
			IProgressMonitor monitor, RefactoringStatus status) {

		// This local lookup hides the instance field of the same name, so this method always uses
		// a freshly looked-up resolver service.
		IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench()
				.getService(IRepositoryResourceResolverService.class);

		IRepositoryResourceLocation repoResource = resolver.findRepositoryResource(destination);
		// The client is built from the destination's repository location and scope. The child
		// listing read next therefore comes from the system that holds the destination package.
		IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(repoResource.getDestination(),
				repoResource.getRepositoryScope());
		RepositoryPackageId repoPackageId = (RepositoryPackageId) repoResource.getResourceId();
		try {
			// The children of the destination package are read once, before the loop, and reused
			// for every selected resource.
			IRepositoryClient.IRepositoryPackageContents childResources = repoClient.readChildResources(repoPackageId, monitor);
			for (IResource selectedResource : selectedResources) {
				String selectedResourceName = selectedResource.getName();
				// The first test is the workspace: an existing member with the same name in the
				// destination is a fatal error, and the repository is not consulted for that
				// resource.
				IResource newResource = destination.findMember(selectedResourceName);
				if (newResource != null) {
					status.addFatalError(Messages.format(Messages.RefactoringUI_RepositoryResourceProcessor_destination_already_exists_errormessage_xmsg,
							selectedResourceName));
					return status;
				} else if (selectedResource instanceof IFolder) {
					// Folders map to packages, so a folder name is compared case-insensitively
					// with the last id segment of each child package. Example: a folder named
					// Views clashes with child package a.b.views.
					List<IRepositoryPackage> childPackages = childResources.getPackages();
					for (IRepositoryPackage childPackage : childPackages) {
						String childPackageId = childPackage.getId().getLastSegment();
						if (childPackageId.equalsIgnoreCase(selectedResourceName)) {
							status.addFatalError(Messages.format(Messages.RefactoringUI_RepositoryResourceProcessor_destination_already_exists_errormessage_xmsg,
									selectedResourceName));
							return status;
						}
					}
				} else {
					Set<IRepositoryFile> childFiles = childResources.getFiles();
					List<IRepositoryFile> availableChildFiles = new ArrayList<IRepositoryFile>();
					for (IRepositoryFile repositoryFile : childFiles) {
						IVersionInfo versionInfo = repositoryFile.getVersionInfo();
						// Only child files whose version info is an IInactiveVersionInfo that is
						// not marked deleted count as present. Files with any other version info
						// type are never compared.
						if (versionInfo instanceof IInactiveVersionInfo) {
							if (!((IInactiveVersionInfo) versionInfo).isDeleted()) {
								availableChildFiles.add(repositoryFile);
							}
						}
					}
					for (IRepositoryFile childFile : availableChildFiles) {
						String childPackageId = childFile.getId().getName();
						// File names are compared case-insensitively with the repository file id's
						// name, so a.hdbview and A.HDBVIEW clash.
						if (childPackageId.equalsIgnoreCase(selectedResourceName)) {
							status.addFatalError(Messages.format(Messages.RefactoringUI_RepositoryResourceProcessor_destination_already_exists_errormessage_xmsg,
									selectedResourceName));
							return status;
						}
					}
				}

			}
		} catch (OperationCanceledException e) {
			// Cancellation and repository failures are only logged. The status goes back without a
			// fatal error, so the name check counts as passed.
			RepositoryResourceUIActivator.log(Messages.ErrorWhileCancellingTheOperation_xmsg, e);
		} catch (CoreException e) {
			RepositoryResourceUIActivator.log(Messages.ErrorWhileCancellingTheOperation_xmsg, e);
		}

		return status;
	}

	public RefactoringStatus checkIfRootPackagesAlreadyPresentWithSameName(IResource[] selectedResources,
			IRepositoryWorkspaceClientLocation workspaceClientLocation, IContainer destination, IProgressMonitor monitor, RefactoringStatus status) {
		try {

			// Builds the client from the workspace client location, not from the destination,
			// because root packages belong to the whole repository scope.
			IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(workspaceClientLocation.getDestination(),
					workspaceClientLocation.getRepositoryScope());
			for (IResource selectedResource : selectedResources) {
				String selectedResourceName = selectedResource.getName();
				// As in checkIfSourceNameAlreadyexistsInDestination, an existing workspace member
				// with the same name is reported before any repository read.
				IResource newResource = destination.findMember(selectedResourceName);
				if (newResource != null) {
					status.addFatalError(Messages.format(Messages.RefactoringUI_RepositoryResourceProcessor_destination_already_exists_errormessage_xmsg,
							selectedResourceName));
					return status;
				} else {
					// Root packages are read again for each selected resource that is not already
					// in the destination. Files also trigger the read, even though only folders
					// are compared.
					List<IRepositoryPackage> rootPackages = repoClient.readRootPackages(0, monitor);
					List<String> rootPackageNames = new ArrayList<String>();
					for (IRepositoryPackage rootPackage : rootPackages) {
						rootPackageNames.add(rootPackage.getId().getLastSegment());
					}
					if (selectedResource instanceof IFolder) {
						for (String rootPackageName : rootPackageNames) {
							// A selected folder clashes with a root package whose last id segment
							// matches its name, ignoring case. Selected files are never checked
							// against root packages.
							if (rootPackageName.equalsIgnoreCase(selectedResourceName)) {
								status.addFatalError(Messages.format(
										Messages.RefactoringUI_RepositoryResourceProcessor_destination_already_exists_errormessage_xmsg,
										selectedResourceName));
								return status;

							}
						}
					}
				}
			}
		} catch (OperationCanceledException e) {
			// Failures are logged only, so a failed root package read returns the caller's status
			// with no error added.
			RepositoryResourceUIActivator.log(Messages.ErrorWhileCancellingTheOperation_xmsg, e);
		} catch (CoreException e) {
			RepositoryResourceUIActivator.log(Messages.ErrorWhileCancellingTheOperation_xmsg, e);
		}

		return status;
	}

	public RefactoringStatus validateUnauthorizedPackages(ArrayList<RepositoryPackageId> unAuthorizedPackages, RefactoringStatus status) {
		// An empty list leaves the status untouched. A non-empty list adds exactly one fatal error
		// that lists the packages.
		if (!unAuthorizedPackages.isEmpty()) {
			String error = "";//$NON-NLS-1$
			// Joins the package ids with "..." after the first one only. Example: [x.y, p.q] gives
			// "x.y...p.q"; [x.y, p.q, r.s] gives "x.y...p.qr.s"; a single [x.y] gives "x.y".
			for (int i = 0; i < unAuthorizedPackages.size(); i++) {
				if (unAuthorizedPackages.size() > 1 && i == 0) {
					error = error + unAuthorizedPackages.get(i).toString() + "...";//$NON-NLS-1$
				} else {
					error = error + unAuthorizedPackages.get(i).toString();
				}
			}
			// The joined ids follow the message on a new, tab-indented line, inside single quotes.
			status.addFatalError(Messages.RefactoringUI_MoveRepositoryResourceProcessor_auth_errormessage_xmsg + "\n" + "\t" + "'" + error + "'");//$NON-NLS-1$
			return status;
		}
		return status;
	}

	/**
	 * Check if the selected location is authorized for affected objects.
	 *
	 * @param refactoringRoot
	 * @param authUtil
	 * @param monitor
	 * @return
	 * @throws InterruptedException
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public RefactoringStatus performAuthorizationChecksonAffectedObjects(RefactoringRoot refactoringRoot, AuthorizationUtil authUtil,
			IProgressMonitor monitor) throws InterruptedException {
		// Unlike the refactored-object check, this builds and returns its own status instead of
		// adding to one passed in.
		ArrayList<RepositoryPackageId> unAuthorizedPackages = new ArrayList<>();
		RefactoringStatus authStatus = new RefactoringStatus();
		try {
			List<IHanaRepositoryObject> repositoryObjects = new ArrayList<>();
			// Every affected object of the root is checked; the same raw List cast as above puts
			// them into the IHanaRepositoryObject list.
			for (IAffectedObject affectedObject : refactoringRoot.getAllAffectedObjects()) {
				((List) repositoryObjects).add(affectedObject);
			}
			unAuthorizedPackages = authUtil.fetchUnAuthorizedPackagesFor(repositoryObjects, monitor);
		} catch (CoreException e) {
			// The error text comes from authUtil.setFatalErrorMessage, so failures here are worded
			// by AuthorizationUtil rather than taken straight from the exception.
			String fatalErrorMessage = authUtil.setFatalErrorMessage(e);
			authStatus.addFatalError(fatalErrorMessage);
			return authStatus;
		}
		String error = "";//$NON-NLS-1$
		// Builds the same joined id string as validateUnauthorizedPackages, e.g. [x.y, p.q]
		// becomes "x.y...p.q", and adds it as one fatal error.
		if (unAuthorizedPackages.size() > 0) {
			for (int i = 0; i < unAuthorizedPackages.size(); i++) {
				if (unAuthorizedPackages.size() > 1 && i == 0) {
					error = error + unAuthorizedPackages.get(i).toString() + "...";//$NON-NLS-1$
				} else {
					error = error + unAuthorizedPackages.get(i).toString();
				}
			}
			authStatus.addFatalError(Messages.RefactoringUI_MoveRepositoryResourceProcessor_auth_errormessage_xmsg + "\n" + "\t" + "'" + error + "'");//$NON-NLS-1$
			return authStatus;
		}
		return authStatus;
	}

	/**
	 * Checks that the resources are in sync with the file system
	 *
	 * @param pm
	 * @param resources
	 * @return
	 * @throws CoreException
	 */
	public RefactoringStatus checkInitialConditions(IProgressMonitor pm, IResource[] resources) throws CoreException {
		RefactoringStatus result = new RefactoringStatus();
		// Only the workspace sync state of the resources goes into the result; it comes from the
		// LTK Resources.checkInSync helper.
		result.merge(RefactoringStatus.create(Resources.checkInSync(resources)));
		RefactoringStatus.createFatalErrorStatus(Messages.RefactoringUI_MoveRepositoryResourceProcessor_destinationinsidemoved_errormessage_xmsg);
		return result;
	}

	/**
	 * Checks for existing resources in the destination and builds the move or copy deltas
	 *
	 * @param pm
	 * @param context
	 * @param destination
	 * @param processor
	 * @param refactorArguments
	 * @param resourcesToRefactor
	 * @return
	 * @throws CoreException
	 */
	public RefactoringStatus checkFinalConditions(IProgressMonitor pm, CheckConditionsContext context, IContainer destination,
			RefactoringProcessor processor, RefactoringArguments refactorArguments, IResource[] resourcesToRefactor) throws CoreException {
		// One unit of work is declared, and the finally block always calls done, even when a cast
		// or a delta build throws.
		pm.beginTask("", 1); //$NON-NLS-1$

		try {
			// The context must supply a ResourceChangeChecker; its delta factory collects the
			// resource changes this refactoring will make.
			ResourceChangeChecker checker = (ResourceChangeChecker) context.getChecker(ResourceChangeChecker.class);
			IResourceChangeDescriptionFactory deltaFactory = checker.getDeltaFactory();
			RefactoringStatus status = new RefactoringStatus();
			for (int i = 0; i < resourcesToRefactor.length; i++) {
				IResource resource = resourcesToRefactor[i];
				// Looks for a member with the exact name first. If there is none, it asks the
				// internal Resource implementation for an existing variant of the path, so
				// destination must be that class.
				IResource newResource = destination.findMember(resource.getName());
				if (newResource == null) {
					IPath destinationFullPath = destination.getFullPath();
					destinationFullPath = destinationFullPath.append("/" + resource.getName());//$NON-NLS-1$
					newResource = ((Resource) destination).findExistingResourceVariant(destinationFullPath);
				}

				// Only moves report an existing target and record its deletion before the move
				// delta. Copies build the copy delta with no existing-member check.
				if (refactorArguments instanceof MoveArguments) {
					checkForErrorMessage(deltaFactory, status, newResource);
					ResourceModifications.buildMoveDelta(deltaFactory, resourcesToRefactor[i], (MoveArguments) refactorArguments);
				} else if (refactorArguments instanceof CopyArguments) {
					ResourceModifications.buildCopyDelta(deltaFactory, resourcesToRefactor[i], (CopyArguments) refactorArguments);
				}
			}
			return status;
		} finally {
			pm.done();
		}
	}

	/**
	 * @param deltaFactory
	 * @param status
	 * @param newResource
	 */
	public void checkForErrorMessage(IResourceChangeDescriptionFactory deltaFactory, RefactoringStatus status, IResource newResource) {
		// A null resource means nothing is in the way, and the method adds nothing. Otherwise one
		// fatal error is added and, outside tests, a deletion of the existing resource is recorded
		// in the delta.
		if (newResource != null) {
			String pathLabel = "";//$NON-NLS-1$
			if (doNotRunInTest) {
				// The path label is looked up only outside tests; in tests the message gets an
				// empty label.
				pathLabel = BasicElementLabels.getPathLabel(newResource.getFullPath(), false);
			}
			status.addFatalError(Messages
					.format(Messages.RefactoringUI_RepositoryResourceProcessor_destination_already_exists_errormessage_xmsg, pathLabel));
			if (doNotRunInTest) {
				deltaFactory.delete(newResource);
			}
		}
	}

	/**
	 * Disables the path label lookup and the delta deletion when running in tests
	 */
	public void setDoNotRunInTest(boolean doNotRunInTest) {
		this.doNotRunInTest = doNotRunInTest;

	}

	/**
	 * Check that the destination is valid for the resources to refactor
	 *
	 * @param destination
	 * @param refactoringProcessor
	 * @return
	 */
	public RefactoringStatus validateDestination(IContainer destination, RefactoringProcessor refactoringProcessor) {
		// A null destination fails the assertion with a runtime exception instead of returning a
		// status.
		Assert.isNotNull(destination, "container is null");//$NON-NLS-1$
		boolean isProcessMove = false;
		IResource[] resourcestorefactor;
		// Processors that are not MoveRepositoryResourceProcessor are cast to
		// MassCopyRepositoryResourceProcessor, so any other processor type throws
		// ClassCastException.
		if (refactoringProcessor instanceof MoveRepositoryResourceProcessor) {
			isProcessMove = true;
			resourcestorefactor = ((MoveRepositoryResourceProcessor) refactoringProcessor).getResourcesToRefactor();
		} else {
			resourcestorefactor = ((MassCopyRepositoryResourceProcessor) refactoringProcessor).getResourcesToCopy();
		}

		// The workspace root can never be a target, for moves and copies alike.
		if (destination instanceof IWorkspaceRoot) {
			return RefactoringStatus.createFatalErrorStatus(RefactoringCoreMessages.MoveResourceProcessor_error_invalid_destination);
		}

		IPath destinationPath = destination.getFullPath();
		for (int i = 0; i < resourcestorefactor.length; i++) {
			IPath path = resourcestorefactor[i].getFullPath();
			// Rejects a destination inside a resource being refactored. Example: moving /P/a into
			// /P/a/b fails because /P/a is a prefix of /P/a/b.
			if (path.isPrefixOf(destinationPath)) {
				return RefactoringStatus
						.createFatalErrorStatus(Messages.format(RefactoringCoreMessages.MoveResourceProcessor_destination_inside_moved,
								BasicElementLabels.getPathLabel(path, false)));
			}
			if (path.equals(destinationPath)) {
				return RefactoringStatus
						.createFatalErrorStatus(Messages.format(Messages.RefactoringUI_MoveRepositoryResourceProcessor_destinationinsidemoved_errormessage_xmsg,
								BasicElementLabels.getPathLabel(path, false)));
			}
			// Only for moves: a resource whose parent is already the destination is rejected.
			// Example: moving /P/a/x into /P/a fails, while copying it there passes this check.
			if ((path.removeLastSegments(1).equals(destinationPath)) && isProcessMove) {
				return RefactoringStatus
						.createFatalErrorStatus(Messages.format(Messages.RefactoringUI_MoveRepositoryResourceProcessor_SourceExistsInDestination_errormessage_xmsg,
								BasicElementLabels.getPathLabel(path, false)));
			}
		}
		return new RefactoringStatus();
	}

	/**
	 * check that source and destination is in same workspace
	 *
	 * @param destination
	 * @param copiedResources
	 * @return
	 */
	public RefactoringStatus validateSource(IContainer destination, IResource[] copiedResources) {
		// Only the first copied resource decides the source system and scope, so the array must
		// hold at least one element and all entries are assumed to come from that project.
		IResource source = copiedResources[0];
		RefactoringStatus status = new RefactoringStatus();

		HanaProjectRepositoryService service = new HanaProjectRepositoryService();
		IHanaProject sourceHanaProject = service.getHanaProject(source.getProject());
		ISAPSystem sourceSystem = new HanaProjectRepositoryService().getSapSystem(sourceHanaProject);
		// The repository scope comes from the HANA project's workspace location. Both projects
		// must be HANA projects, or these calls have nothing to read.
		RepositoryScope sourceRepositoryScope = sourceHanaProject.getWorkspaceLocation().getRepositoryScope();

		IHanaProject destHanaProject = service.getHanaProject(destination.getProject());
		ISAPSystem destinationSystem = new HanaProjectRepositoryService().getSapSystem(destHanaProject);
		RepositoryScope destRepositoryScope = destHanaProject.getWorkspaceLocation().getRepositoryScope();

		// Source and destination must share both repository scope and SAP system. A mismatch in
		// either one gives the fatal different-workspace error.
		if (!(sourceRepositoryScope.equals(destRepositoryScope)) || !(sourceSystem.equals(destinationSystem))) {
			return RefactoringStatus.createFatalErrorStatus(Messages.RefactoringUI_ValidationsUtilService_DifferentWorkspaceError_xmsg);

		}
		return status;

	}

	/**
	 * 1.can not copy the projects. 2.can copy packages and artifacts but not inside packages
	 *
	 * @param copiedResource
	 * @return
	 */
	public RefactoringStatus validateSource(IResource[] copiedResource) {
		// Only the first element is checked. Example: a folder gives an OK status, a project gives
		// the copy-project error, and a file gives the copy-artifacts error.
		IResource source = copiedResource[0];
		if (source instanceof IContainer) {// can copy the packages but not inside packages
			if (!(source instanceof IProject)) {// can not copy the projects.
				RefactoringStatus okstatus = new RefactoringStatus();
				return okstatus;
			}
		}
		if (source instanceof IProject) {// can not copy the projects.
			return RefactoringStatus.createFatalErrorStatus(Messages.RefactoringUI_MassPasteContextMenu_CopyProjectError_xmsg);
		} else {
			return RefactoringStatus.createFatalErrorStatus(Messages.RefactoringUI_MassPasteContextMenu_CopyArtifactsError_xmsg);
		}
	}

	/**
	 * Check if the copied object is an IFolder
	 */
	public RefactoringStatus checkCopiedObjects(IResource[] selectedResources) {

		RefactoringStatus status = new RefactoringStatus();

		// Only the first selected resource is checked; if it is not a folder, a fatal error
		// results. An empty array throws instead of returning a status.
		if (!(selectedResources[0] instanceof IFolder)) {
			status.addFatalError(Messages.RefactoringUI_ValidationsUtilService_InvalidCopiedObjectError_xmsg);
			return status;

		}
		return status;
	}

	private IResource getFilePresentInTarget(IPath repositoryFilePath, MassCopySet massCopySet) {
		IResource root;
		// Both helpers shift destination and root up one level when the name of the root's parent
		// matches the destination name, so the relative path below starts at the right level.
		IContainer destination = adjustDestinationIfRequired(massCopySet.getRoot(), massCopySet.getDestination());
		root = adjustRootSrcIfRequired(massCopySet.getRoot(), massCopySet.getDestination());

		String refactoredFilePath = "";
		String[] refactoredFilePathSegments = repositoryFilePath.segments();
		String[] srcFolderPathSegments = root.getFullPath().segments();
		int i = 0;
		int srcFolderPathSegmentslen = srcFolderPathSegments.length;

		// Keeps each path segment that lies beyond the root's length or differs, ignoring case,
		// from the root segment at the same position. Example: /P/src/pkg/a.txt against root
		// /P/src gives "/pkg/a.txt".
		for (; i < refactoredFilePathSegments.length; i++) {
			if (i >= (srcFolderPathSegmentslen) || !refactoredFilePathSegments[i].equalsIgnoreCase(srcFolderPathSegments[i])) {
				refactoredFilePath = refactoredFilePath + "/" + refactoredFilePathSegments[i];
			}
		}
		for (int j = i; j < refactoredFilePathSegments.length; j++) {
			refactoredFilePath = refactoredFilePath + "/" + refactoredFilePathSegments[j];

		}

		IProject project = destination.getProject();

		if (project == null) {
			project = massCopySet.getDestination().getProject();
		}
		// Appends the relative path to the destination, then drops the project segment, because
		// getFolder takes a project-relative path. Example: /Q/dst plus /pkg/a.txt gives
		// dst/pkg/a.txt, and a folder handle is returned.
		IPath targetFilePath = destination.getFullPath().append(refactoredFilePath).removeFirstSegments(1);
		return project.getFolder(targetFilePath);
	}

	/**
	 * @param root
	 * @param destination
	 */
	private IContainer adjustDestinationIfRequired(IResource root, IContainer destination) {
		// Compares the destination with the root's parent, not the root itself. Example: root
		// /P/a/b and destination /Q/a share the name a, so /Q is returned.
		root = root.getParent();
		if ((destination.getName()).equals(root.getName())) {
			destination = destination.getParent();
			if (destination != null && root != null) {
				adjustDestination(root, destination);
			}
		}
		return destination;
	}

	public IContainer adjustDestination(IResource root, IContainer destination) {
		if (destination != null && root != null) {
			adjustDestinationIfRequired(root, destination);
		}
		return destination;
	}

	/**
	 * @param root
	 * @param destination
	 */
	private IResource adjustRootSrcIfRequired(IResource root, IContainer destination) {
		// When the root's parent name equals the destination name, both step up one level. The
		// parent of the resulting root is returned. Example: root /P/a/b with destination /Q/a
		// returns /P.
		if ((root.getParent().getName()).equals(destination.getName())) {
			destination = destination.getParent();
			root = root.getParent();
			if (destination != null && root != null) {
				adjustSource(root, destination);
			}
		}
		return root.getParent();
	}

	public IContainer adjustSource(IResource root, IContainer destination) {
		if (destination != null && root != null) {
			adjustRootSrcIfRequired(root, destination);
		}

		return destination;
	}

	/**
	 * Check if the mass copy set contains a project file and if yes giving out a warning
	 *
	 * @param status
	 * @param massCopySet
	 * @return
	 */
	public RefactoringStatus checkForProjectsinMasscopyset(RefactoringStatus status, MassCopySet massCopySet) {
		// Returns at the first source whose file extension is "project", ignoring case. Sources
		// without an extension are skipped by the null check.
		for (MassCopyPair massCopiedObject : massCopySet.getElements()) {
			if ((massCopiedObject.getMassCopySourceObject().getResource().getFileExtension() != null)
					&& (massCopiedObject.getMassCopySourceObject().getResource().getFileExtension()).equalsIgnoreCase("project")) {
				// The warning names the parent copy object as a dotted package path. Example:
				// project-relative path a/b becomes a.b.
				String error = massCopiedObject.getMassCopySourceObject().getParentCopyObject().getResource().getProjectRelativePath()
						.toString().replace('/', '.');
				// An empty path means the parent is the project itself, so its name is used
				// instead.
				if (error.isEmpty()) {
					error = massCopiedObject.getMassCopySourceObject().getParentCopyObject().getResource().getName();
				}
				// Replaces the caller's status with a fresh one, so any entries already in it are
				// not in the returned status; the warning is its only entry.
				status = new RefactoringStatus();
				status.addWarning(Messages.bind(Messages.RefactoringUI_MassCopyResourceProcessor_importedPackageMove_warningmessage_xmsg,
						(error)));
				return status;
			}
		}
		return status;
	}

}
