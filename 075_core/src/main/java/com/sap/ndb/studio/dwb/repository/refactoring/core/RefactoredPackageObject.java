/*
 * Represents a repository package (a workspace container) in a refactoring, together with the tree
 * of file and package objects below it. addRecursiveRefactoredPackages walks the container's
 * members to build child objects, reusing instances already registered with the refactoring root
 * so that each resource is represented once. load gathers the package's repository files,
 * registers them with the root and collects where-used references as affected objects. checkOut
 * then checks out the package, those references, every file under it and its child packages. For
 * mass copy, createCopyOfPackageUnder recreates the folder structure under a target and recurses
 * into child packages, optionally limited by a mass copy set pushed down with setMassCopySet.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.AffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.XRefRepositoryPackageService;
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
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.ui.PlatformUI;

public class RefactoredPackageObject extends RefactoredObject implements IContainerObject {

	private IContainer eclipseResource;
	private List<IRefactoredObject> childObjects = new ArrayList<IRefactoredObject>();
	private IRefactoredObject parentObject;

	/**
	 * storePackageProperties fills this map, and may add the responsible user to it.
	 */
	private Map<EAttribute, Object> packageProperties = new HashMap<EAttribute, Object>();
	private TargetPackageObject targetPackageObject;
	/**
	 * Registry used to find file and package objects that already exist; it must be set before
	 * addRecursiveRefactoredPackages, which calls it for every member.
	 */
	private RefactoringRoot refactoringRoot;
	HanaProjectRepositoryService projectRepositoryService = new HanaProjectRepositoryService();
	/**
	 * When this is null, every child package is copied; otherwise only the children it contains
	 * are copied.
	 */
	private MassCopySet massCopySet;
	private boolean copyOfFolderCreated;

	public RefactoredPackageObject(IContainer refactoredResource, IRefactoredObject parentObject) {
		this.eclipseResource = refactoredResource;
		this.parentObject = parentObject;
	}

	public void setParentObject(IRefactoredObject parentObject) {
		this.parentObject = parentObject;
	}

	/**
	 * A package without a parent is the one the refactoring started from;
	 * addRecursiveRefactoredPackages assigns a parent to any package it reaches as a child,
	 * including reused ones.
	 */
	private boolean isSourcePackage() {
		if (parentObject == null) {
			return true;
		}
		return false;
	}

	public void storePackageProperties(boolean storeResponsibleForTargetalways, IProgressMonitor monitor) {
		XRefRepositoryPackageService repoPackageService = new XRefRepositoryPackageService();

		// A null result ends the method and leaves packageProperties null rather than the initial
		// empty map.
		packageProperties = repoPackageService.fetchPackageProperties(getRepoResourceId(), eclipseResource, monitor);
		if (packageProperties == null) {
			return;
		}
		// The responsible user is overwritten for the source package, or for any package when the
		// caller asks for it.
		if (isSourcePackage() || storeResponsibleForTargetalways) {

			// store the currently logged on user as "responsible"
			// and thereby ensure that moving the package is possible
			String currentUser = new HanaProjectRepositoryService().getCurrentUserModifying(eclipseResource);
			if (!currentUser.isEmpty()) {
				packageProperties.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE, currentUser);
			}

		}

	}

	@Override
	public IResource getEclipseResource() {
		return eclipseResource;
	}

	@Override
	public IStatus checkOut(IProgressMonitor monitor) {
		List<IHanaRepositoryFileObject> repoFilesToCheckout = new ArrayList<>();
		repoFilesToCheckout.addAll(affectedObjectCollection.getEntries());

		// The package is checked out before its referencing objects, then every repository file
		// under it and its child packages. Failures in the child package step are only logged, so
		// this still returns OK.
		repositoryServiceHelper.checkOutPackage(getRepoResourceId(), monitor, getEclipseResource());
		repositoryServiceHelper.checkOutAffectedObjects(repoFilesToCheckout, monitor, getEclipseResource());

		checkOutAllRepoFilesUnderPackage(monitor);

		isCheckedOut = true;
		return Status.OK_STATUS;

	}

	public void checkOutAllRepoFilesUnderPackage(IProgressMonitor monitor) {
		// Each file under the package is synced from the remote repository into the workspace
		// location, using the scope and location resolved from this package's container.
		Set<IRepositoryFile> allRepoFilesUnderPackage = repositoryServiceHelper.readAllRepoFilesUnderPackage(eclipseResource, monitor);
		for (IRepositoryFile iRepositoryFile : allRepoFilesUnderPackage) {
			RepositoryScope repositoryScope = repositoryServiceHelper.getRepositoryScope(eclipseResource);
			IRepositoryWorkspaceLocation workspaceLocation = repositoryServiceHelper.getWorkspaceLocation(eclipseResource);
			RepositoryFileId id = iRepositoryFile.getId();
			repositoryServiceHelper.syncFromRemote(repositoryScope, workspaceLocation, id, monitor);
		}

		try {
			// A CoreException here is logged and swallowed, so callers of checkOut are not told
			// about it.
			new HanaProjectRepositoryService().checkOutChildPackages(eclipseResource, monitor);
		} catch (CoreException e) {
			RefactoringCoreActivator.log(e.getMessage(), e);
		}
	}

	@Override
	public IStatus load(IProgressMonitor monitor) throws CoreException {

		HanaProjectRepositoryService hanaProjectRepositoryService = new HanaProjectRepositoryService();
		// The same service instance reads the files and runs the where-used lookups below, one
		// lookup per file that is not deleted.
		Set<IRepositoryFile> allRepoFilesUnderPackage = hanaProjectRepositoryService.readAllRepoFilesUnderPackage(eclipseResource, monitor);

		// get the resource handle for all files of the package
		IRepositoryWorkspaceLocation workspaceLocation = new HanaProjectRepositoryService().getWorkspaceLocation(eclipseResource);
		for (IRepositoryFile repositoryFile : allRepoFilesUnderPackage) {

		    IVersionInfo versionInfo = repositoryFile.getVersionInfo();
		    // Files whose inactive version marks them as deleted are skipped: they get no file
		    // object and no reference lookup.
		    if (versionInfo instanceof IInactiveVersionInfo && ((IInactiveVersionInfo) versionInfo).isDeleted()) {
		        // ignore, refactoring will not delete objects
		        continue;
		    }
		    
			IResource eclipseResourceHandle = new HanaProjectRepositoryService().getEclipseResourceHandleFor(workspaceLocation, repositoryFile.getId());

			// add the eclipse resource handle for refactoring
			if (refactoringRoot != null) {
				// The file object is created without a parent and is registered with the root only
				// when a root is set. addRecursiveRefactoredPackages asks the root for a matching
				// file object and reuses what it returns.
				RefactoredFileObject childFileObject = new RefactoredFileObject(eclipseResourceHandle, null);
				childFileObject.setRepoResourceId(repositoryFile.getId());
				refactoringRoot.addRecursiveFileObject(childFileObject);
			}

			// get all references pointing to the package files
			Map<IRepositoryFile, IFile> affectedReferences = hanaProjectRepositoryService.fetchWhereUsedCrossReferences(eclipseResource, repositoryFile.getId(), monitor);
			// References from all files accumulate in the single affected object collection of
			// this package.
			loadAffectedReferences(affectedReferences);
		}
		isLoaded = true;
		return Status.OK_STATUS;
	}

	void loadAffectedReferences(Map<IRepositoryFile, IFile> affectedReferences) {
		// Each map entry pairs a referencing repository file with its workspace file handle.
		for (Map.Entry<IRepositoryFile, IFile> affectedObject : affectedReferences.entrySet()) {
			affectedObjectCollection.add(new AffectedObject(affectedObject.getKey(), affectedObject.getValue()));
		}
	}

	@Override
	public boolean isMassCopyPossible() {
		return isValidResource();
	}

	@Override
	public List<IRefactoredObject> getChildObjects() {
		return childObjects;
	}


	/**
	 * collect all file children recursively (including sub-packages)
	 *
	 */
	@Override
	public List<IRefactoredObject> findRecursiveFiles() {
		List<IRefactoredObject> childFiles = new ArrayList<IRefactoredObject>();
		// For each child, the child itself is added if it is a file, then the files of a nested
		// container, which gives a depth-first list.
		for (IRefactoredObject childObject : childObjects) {
			if (childObject instanceof RefactoredFileObject) {
				childFiles.add(childObject);
			}
			if (childObject instanceof IContainerObject) {
				childFiles.addAll(((IContainerObject) childObject).findRecursiveFiles());
			}
		}
		return childFiles;
	}

	@Override
	public List<IRefactoredObject> findRecursivePackages() {
		List<IRefactoredObject> childPackages = new ArrayList<IRefactoredObject>();
		for (IRefactoredObject childObject : childObjects) {
			// Every container child is listed before its own nested packages, so the result is in
			// pre-order.
			if (childObject instanceof IContainerObject) {
				childPackages.add(childObject);
			}
			if (childObject instanceof IContainerObject) {
				childPackages.addAll(((IContainerObject) childObject).findRecursivePackages());
			}

		}
		return childPackages;
	}

	@Override
	public IRefactoredObject getParent() {
		return parentObject;
	}

	@Override
	public RepositoryResourceId getRepoResourceId() {

		// The id is resolved from the workspace container through the workbench service on each
		// call, so the id stored by setRepoResourceId is not returned here; this needs a running
		// workbench.
		IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(
				IRepositoryResourceResolverService.class);
		IRepositoryResourceLocation findRepositoryResource = resolver.findRepositoryResource(eclipseResource);
		return findRepositoryResource.getResourceId();

	}

	public Map<EAttribute, Object> getPackageProperties() {
		return packageProperties;
	}

	public void createCopyOfPackageUnder(ITargetObject targetParentObject, IProgressMonitor monitor) throws CoreException {
		// Cancellation is checked before any folder is created, again just before creation starts,
		// and before each child package, so a cancel stops between steps but not inside one.
		if (monitor.isCanceled()) {
			throw new OperationCanceledException();
		}
		// mass copying a package -> create the same subfolder structure in the target folder
		IContainer targetParentFolder = targetParentObject.getFolder();
		IFolder targetFolder = targetParentFolder.getFolder(new Path(getEclipseResource().getName()));

		IResource resourceToCreate = targetFolder;

		// create all affected folders
		if (!resourceToCreate.exists()) {
			List<IResource> foldersToCreate = new ArrayList<>();
			foldersToCreate.add(resourceToCreate);
			// Walks up from the target folder collecting missing ancestors, stopping at an
			// existing one or at a project, which cannot be created as a folder. Example: with
			// project P existing and P/x missing, target P/x/pkg yields [P/x/pkg, P/x]; the
			// reversal gives [P/x, P/x/pkg], so parents are created first.
			while ((resourceToCreate.getParent() != null && !resourceToCreate.getParent().exists())
					&& !(resourceToCreate.getParent() instanceof IProject)) {
				resourceToCreate = resourceToCreate.getParent();
				foldersToCreate.add(resourceToCreate);
			}

			Collections.reverse(foldersToCreate);
			if (monitor.isCanceled()) {
				throw new OperationCanceledException();
			}

			for (IResource folderToCreate : foldersToCreate) {
				((IFolder) folderToCreate).create(true, true, monitor);
			}
		}

		// Recording the target object marks this package as copied; isNotMassCopied returns false
		// from here on.
		targetPackageObject = new TargetPackageObject(this, targetFolder, eclipseResource, monitor);
		targetPackageObject.createPackage(monitor);

		for (IRefactoredObject childObject : childObjects) {
			if (childObject instanceof RefactoredPackageObject) {
				if (monitor.isCanceled()) {
					throw new OperationCanceledException();
				}
				// With a mass copy set, only child packages in it are copied; file children are
				// never copied in this loop.
				if (massCopySet != null) {
					if (massCopySet.contains(childObject)) {
						((RefactoredPackageObject) childObject).createCopyOfPackageUnder(targetPackageObject, monitor);
					}
				} else {
					((RefactoredPackageObject) childObject).createCopyOfPackageUnder(targetPackageObject, monitor);
				}
			}
		}
	}

	public TargetPackageObject getTargetPackageObject() {
		return targetPackageObject;
	}

	public void setRefactoringRoot(RefactoringRoot refactoringRoot) {
		this.refactoringRoot = refactoringRoot;
	}

	public void addRecursiveRefactoredPackages() {
		IContainer refactoredResource = this.eclipseResource;

		try {
			// Missing containers are skipped silently; a CoreException from members is logged and
			// ends the walk for this package.
			if (refactoredResource.exists() && refactoredResource.members() != null) {
				IResource[] resources = refactoredResource.members();
				for (IResource childResource : resources) {
					if (childResource instanceof IFile) {
						RefactoredFileObject childObject = null;
						RefactoredFileObject fileObject = new RefactoredFileObject(childResource, this);
						// Reuses the root's object for the same file when one exists, so one
						// object per file is kept. Because equality is by resource, the contains
						// check keeps repeated walks from adding duplicate children.
						RefactoredFileObject alreadyAddedFileObject = refactoringRoot.fetchMatchingRecursiveFile(fileObject);
						if (alreadyAddedFileObject != null) {
							childObject = alreadyAddedFileObject;
                        } else {
                            childObject = fileObject;
                        }

						if (!childObjects.contains(childObject)) {
							childObjects.add(childObject);
						}

						RepositoryResourceId repoResourceId = projectRepositoryService.getRepositoryResourceID(childResource);
						// The repository id is refreshed on every walk, even for reused objects.
						childObject.setRepoResourceId(repoResourceId);
					}
					if (childResource instanceof IFolder) {
						RefactoredPackageObject childObject = null;
						RefactoredPackageObject packageObject = new RefactoredPackageObject((IFolder) childResource, this);

						RefactoredPackageObject alreadyAddedPackageObject = refactoringRoot.fetchMatchingRecursivePackage(packageObject);
						if (alreadyAddedPackageObject != null) {
							childObject = alreadyAddedPackageObject;
						    // A reused package is re-parented to this one, so it stops counting as
						    // a source package.
						    alreadyAddedPackageObject.setParentObject(this);
						} else {
							childObject = packageObject;
						}

						childObject.setRefactoringRoot(refactoringRoot);

						if (!childObjects.contains(childObject)) {
							childObjects.add(childObject);
						}
						RepositoryResourceId repoResourceId = projectRepositoryService.getRepositoryResourceID(childResource);
						childObject.setRepoResourceId(repoResourceId);
						// Recursion builds the whole subtree; the child is given the same root
						// first, because its own walk needs it.
						childObject.addRecursiveRefactoredPackages();
					}
				}
			}
		} catch (CoreException e) {
			RefactoringCoreActivator.log(Messages.RefactoringCore_ErrorOnRefactoring_xmsg, e);
		}

	}

	void setHanaProjectRepositoryService(HanaProjectRepositoryService service) {
		this.projectRepositoryService = service;
	}

	/**
	 * The set propagates only to child packages present now, so this call should follow building
	 * the tree; children added later keep their own set.
	 */
	public void setMassCopySet(MassCopySet massCopySet) {
		this.massCopySet = massCopySet;
		for (IRefactoredObject childObject : childObjects) {
			if (childObject instanceof RefactoredPackageObject) {
				((RefactoredPackageObject) childObject).setMassCopySet(massCopySet);
			}
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash and equality use only the container, so the root lookups and contains checks treat
		// objects for the same folder as one.
		result = prime * result + ((eclipseResource == null) ? 0 : eclipseResource.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RefactoredPackageObject other = (RefactoredPackageObject) obj;
		if (eclipseResource == null) {
			if (other.eclipseResource != null)
				return false;
		} else if (!eclipseResource.equals(other.eclipseResource))
			return false;
		return true;
	}

	public boolean isNotMassCopied() {
		if (targetPackageObject == null) {
			return true;
		}
		return false;
	}

	/**
	 * This only sets a flag; within this class, only copyOfFolderWasCreated reads it.
	 */
	public void folderIsCreatedDuringMassCopy() {
		copyOfFolderCreated = true;
	}

	public boolean copyOfFolderWasCreated() {
		return copyOfFolderCreated;
	}



}
