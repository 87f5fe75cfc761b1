/*
 * Links one refactored source object, a file or a package, to the resource that a mass copy
 * creates for it. The owning MassCopySet uses these pairs to find copies and to gather
 * cross-reference changes. createCopyOfPackageUnder walks a package's children depth first,
 * creating folders and copying files that have entries in the set, and records each result as that
 * pair's target. updateReferences must run after the copy, because it builds
 * CrossReferenceChangeInfo records from target paths. It creates where-used records for files that
 * reference the source and where-using records for files the source references, and hands each one
 * to the set.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObjectCollection;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredFileObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoredPackageObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferenceChangeInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.EclipseResourceResolver;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.ui.PlatformUI;

public class MassCopyPair {

	/**
	 * The refactored object being copied. It must be set through setSource before the copy or
	 * reference methods run, since they all read it.
	 */
	private IRefactoredObject source;
	/**
	 * Null until addTarget or a copy method sets it.
	 */
	private IResource target;

	/**
	 * Owning set, used to look up the pairs of children and affected files and to collect every
	 * change record.
	 */
	private MassCopySet massCopySet;
	/**
	 * Created on the first where-used call and reused afterwards, so all files that reference this
	 * source gather in one record.
	 */
	private CrossReferenceChangeInfo whereUsedCrossRefChangeInfo;
	/**
	 * Replaced on every addWhereUsingReferenceTo call, so it holds only the latest record.
	 */
	private CrossReferenceChangeInfo whereUsingCrossRefChangeInfo;
	private MassCopySourceObject massCopySourceObject;

	public MassCopyPair(MassCopySet massCopySet) {
		this.massCopySet = massCopySet;
	}

	public void setSource(IRefactoredObject srcObj) {
		this.source = srcObj;
	}

	public IRefactoredObject getSource() {
		return this.source;
	}

	/**
	 * Replaces any earlier target, so a pair has at most one.
	 */
	public void addTarget(IResource target) {
		this.target = target;

	}

	public IResource getTarget() {
		return target;
	}

	/**
	 * Package sources get null, so only file sources produce where-used records. The first call
	 * fixes the old and new paths, the changed file and both projects, with the target project
	 * taken from that first targetObject. Each later call only adds targetObject as another
	 * referencing file. target must already be an IFile, since it is cast.
	 */
	CrossReferenceChangeInfo addWhereUsedReferenceTo(IResource targetObject) {
		if (this.source instanceof RefactoredPackageObject)
			return null;

		if (whereUsedCrossRefChangeInfo == null) {
			whereUsedCrossRefChangeInfo = new CrossReferenceChangeInfo();
			whereUsedCrossRefChangeInfo.setOldCrossRefPath(source.getEclipseResource().getProjectRelativePath().toString());
			whereUsedCrossRefChangeInfo.setNewCrossRefPath(target.getProjectRelativePath().toString());
			whereUsedCrossRefChangeInfo.setChangedFile((IFile) target);
			whereUsedCrossRefChangeInfo.setHanaProject(source.getEclipseResource().getProject().getAdapter(IHanaProject.class));
			whereUsedCrossRefChangeInfo.setTargetHanaProject(targetObject.getProject().getAdapter(IHanaProject.class));

		}
		whereUsedCrossRefChangeInfo.addCrossReferencingFile(null, targetObject);

		return whereUsedCrossRefChangeInfo;
	}

	/**
	 * The source must be a RefactoredPackageObject, because it is cast below. An existing folder
	 * of the same name is reused instead of created, and only a newly created folder is reported
	 * through folderIsCreatedDuringMassCopy. In both cases the folder becomes this pair's target.
	 */
	public void createCopyOfPackageUnder(IContainer contTargetPackage, IProgressMonitor progressMonitor) throws CoreException {
		/*
		 * Create the matching package under the target package
		 */
		IResource resSourcePackage = source.getEclipseResource();
		IFolder folderNewPackage = contTargetPackage.getFolder(new Path(resSourcePackage.getName()));
		if (!folderNewPackage.exists()) {
			folderNewPackage.create(true, true, progressMonitor);
			if (source instanceof RefactoredPackageObject) {
				((RefactoredPackageObject) source).folderIsCreatedDuringMassCopy();
			}
		}
		target = folderNewPackage;

		RefactoredPackageObject folderRefactoredObj = (RefactoredPackageObject) source;
		/*
		 * Now create all the contents in this package
		 */
		List<IRefactoredObject> childrenList = folderRefactoredObj.getChildObjects();
		for (IRefactoredObject refParObject : childrenList) {
			// Children with no entry in the set are not copied. File children are copied into the
			// new folder and package children recurse, so the nesting follows the source tree.
			MassCopyPair entryFor = massCopySet.getEntryFor(refParObject);
			if (entryFor != null) {
				if (refParObject instanceof RefactoredFileObject) {
					entryFor.createCopyForFile(target, progressMonitor);
				}
				if (refParObject instanceof RefactoredPackageObject) {
					entryFor.createCopyOfPackageUnder(folderNewPackage, progressMonitor);
				}
			}
		}

	}

	/**
	 * An existing file of the same name at the target is left as it is but still becomes the
	 * target, so later reference updates point at it. The copy is shallow, keeps local history and
	 * takes two ticks of the monitor.
	 */
	private void createCopyForFile(IResource target2, IProgressMonitor progressMonitor) throws CoreException {
		IResource resource = source.getEclipseResource();
		IFile fileNewFileInTarget = ((IContainer) target2).getFile(new Path(resource.getName()));
		if (!fileNewFileInTarget.exists()) {
			resource.copy(fileNewFileInTarget.getFullPath(), IResource.SHALLOW | IResource.KEEP_HISTORY, new SubProgressMonitor(progressMonitor, 2));
		}
		target = fileNewFileInTarget;
	}

	/**
	 * The targets of this pair and the other pairs must be set first. The first loop handles files
	 * that reference the source, and the second handles repository files the source references.
	 */
	void updateReferences(IProgressMonitor progressMonitor) {
		IAffectedObjectCollection affectedObjectCollection = source.getAffectedObjectCollection();
		List<IAffectedObject> entries = affectedObjectCollection.getEntries();
		for (IAffectedObject iAffectedObject : entries) {
			// An affected file that is itself part of the copy gets a reference to its own copy.
			// Otherwise its counterpart under the target is looked up by path.
			MassCopyPair found = this.massCopySet.findMatchingRepositoryObject(iAffectedObject);
			if (found == null) {
				IFile fileAtTarget = this.massCopySet.getFilePresentInTarget(iAffectedObject.getEclipseFile().getFullPath());
				if (fileAtTarget != null && fileAtTarget.exists()) {
					CrossReferenceChangeInfo reference = addWhereUsedReferenceTo(fileAtTarget);
					this.massCopySet.addReferences(reference);
				} else {
					// Checking whether same file name with different case exist
					// if so, the cross references are updated as well
					if (isFileNameWithDifferentCaseExist(fileAtTarget)) {
						CrossReferenceChangeInfo reference = addWhereUsedReferenceTo(fileAtTarget);
						this.massCopySet.addReferences(reference);
					}
				}
			} else {
				CrossReferenceChangeInfo reference = addWhereUsedReferenceTo(found.getTarget());
				this.massCopySet.addReferences(reference);
			}
		}

		HanaProjectRepositoryService hanaProjectRepositoryService = new HanaProjectRepositoryService();
		IResource sourceEclipseResource = source.getEclipseResource();
		// Referenced files are read from the repository, and each is mapped to a local resource in
		// the source's workspace location.
		ArrayList<IRepositoryFile> whereUsingCrossReferences = hanaProjectRepositoryService.fetchWhereUsingCrossReferences(sourceEclipseResource, progressMonitor);
		IRepositoryWorkspaceLocation workspaceLocation = hanaProjectRepositoryService.getWorkspaceLocation(sourceEclipseResource);
		// Needs a running workbench, since the resolver service is taken from it.
		IRepositoryResourceResolverService iRepositoryResourceResolverService = (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(
				IRepositoryResourceResolverService.class);
		for (IRepositoryFile iRepositoryFile : whereUsingCrossReferences) {
			IResource localResource = iRepositoryResourceResolverService.findLocalResource(workspaceLocation, iRepositoryFile.getId());
			// A file not present locally is synced from the remote repository. If that fails, the
			// error is logged and the file is skipped, because localResource stays null.
			if (localResource == null) {
				try {
					EclipseResourceResolver eclipseResourceResolver = new EclipseResourceResolver();
					IRepositoryWorkspaceLocation wrkSpceLoc = new HanaProjectRepositoryService().getWorkspaceLocation(source.getEclipseResource());
					localResource = eclipseResourceResolver.syncRemoteResources(iRepositoryFile.getId(), iRepositoryResourceResolverService, localResource, wrkSpceLoc, progressMonitor);
				} catch (CoreException e) {
					RefactoringCoreActivator.log("Error while checking out  " + iRepositoryFile.getId(), e);//$NON-NLS-1$
				}
			}

			if (localResource != null) {
				IFile fileAtTarget = massCopySet.getFilePresentInTarget(localResource.getFullPath());
				// The referenced file counts as copied only if the repository package of its
				// target counterpart lists a file with that name, compared ignoring case, so
				// Orders.txt matches orders.txt.
				List<IRepositoryFile> repoFilesUnderPackage = new HanaProjectRepositoryService().readAllAvailableRepoFilesUnderPackage(fileAtTarget.getParent(), progressMonitor);
				boolean targetFilePresent = false;
				for (IRepositoryFile iRepositoryFile2 : repoFilesUnderPackage) {
					RepositoryFileId targetRepoId = iRepositoryFile2.getId();
					String targetFileName = targetRepoId.getName();
					if (targetFileName.equalsIgnoreCase(fileAtTarget.getName())) {
						targetFilePresent = true;
						break;
					}
				}
				if (targetFilePresent) {
					CrossReferenceChangeInfo changeInfo = addWhereUsingReferenceTo(iRepositoryFile, fileAtTarget);
					massCopySet.addReferences(changeInfo);
				}
			}
		}
	}

	/**
	 * Reuses a record already in the set whose changed file is targetObject, overwriting its paths
	 * and projects, or otherwise starts a new one. The old path is the repository id relative to
	 * the source project's root package. This pair's target, the copied source, is added as the
	 * referencing file.
	 */
	private CrossReferenceChangeInfo addWhereUsingReferenceTo(IRepositoryFile repoFile, IFile targetObject) {
		whereUsingCrossRefChangeInfo = new CrossReferenceChangeInfo();

		CrossReferenceChangeInfo crossReferenceChangeInfo = getCrossRefInfoFromMassCopySet(targetObject);
		if (crossReferenceChangeInfo != null)
			whereUsingCrossRefChangeInfo = crossReferenceChangeInfo;
		/*
		 * The repository file and the target file are already matched, so the change info is filled in directly.
		 */
		whereUsingCrossRefChangeInfo.setNewCrossRefPath(targetObject.getProjectRelativePath().toString());
		whereUsingCrossRefChangeInfo.setChangedFile(targetObject);
		IHanaProject hanaProject = source.getEclipseResource().getProject().getAdapter(IHanaProject.class);

		whereUsingCrossRefChangeInfo.setHanaProject(hanaProject);
		whereUsingCrossRefChangeInfo.setOldCrossRefPath(repoFile.getId().toRelativePath(hanaProject.getRootPackage()).toString());
		whereUsingCrossRefChangeInfo.setTargetHanaProject(targetObject.getProject().getAdapter(IHanaProject.class));
		whereUsingCrossRefChangeInfo.addCrossReferencingFile(null, target);

		return whereUsingCrossRefChangeInfo;
	}

	@Override
	public String toString() {
		String string = ""; //$NON-NLS-1$
		string += (source == null ? "<Not available yet>" : "<" + source.toString() + ">"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		string += " mapped to "; //$NON-NLS-1$
		string += (target == null ? "<Not available yet>" : "<" + target.toString() + ">"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return string;
	}

	/**
	 * Linear scan that returns the first record whose changed file equals targetObject, or null.
	 * Every record in the set must have a changed file.
	 */
	private CrossReferenceChangeInfo getCrossRefInfoFromMassCopySet(IFile targetObject) {
		List<CrossReferenceChangeInfo> crossReferencesfromMassCopySet = massCopySet.getReferences();
		for (CrossReferenceChangeInfo crossReferenceChangeInfo : crossReferencesfromMassCopySet) {
			IFile changedFile = crossReferenceChangeInfo.getChangedFile();
			if (changedFile.equals(targetObject)) {
				return crossReferenceChangeInfo;
			}
		}
		return null;
	}

	void setMassCopySourceObject(MassCopySourceObject source) {
		this.massCopySourceObject = source;
	}

	public MassCopySourceObject getMassCopySourceObject() {
		return this.massCopySourceObject;
	}

	/**
	 * Returns true if any member of targetObject's parent folder has the same name ignoring case,
	 * for example target Orders.txt and member orders.txt, and an exact match also counts. A
	 * missing parent gives false, and a failure while listing members is logged and also gives
	 * false.
	 */
	private boolean isFileNameWithDifferentCaseExist(IFile targetObject) {
		IContainer targetParentFolder = targetObject.getParent();
		if (targetParentFolder.exists()) {
			try {
				IResource[] folderResources = targetParentFolder.members();
				for (int i = 0; i < folderResources.length; i++) {
					String fileName = folderResources[i].getName();
					String targetFileName = targetObject.getName();
					if (fileName.equalsIgnoreCase(targetFileName)) {
						return true;
					}
				}
			} catch (CoreException e) {
				RefactoringCoreActivator.log("Error while checking name with different case  ", e);//$NON-NLS-1$
			}

		}
		return false;
	}
}
