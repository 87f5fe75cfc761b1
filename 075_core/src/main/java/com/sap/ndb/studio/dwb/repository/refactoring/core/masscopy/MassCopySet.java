package com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.OperationCanceledNotificationException;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.EmptyChangeInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IHanaRepositoryObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.CrossReferenceChangeInfo;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;

/**
 * The mass copied resources pairs along with the cross reference details
 *
 */

public class MassCopySet {
	
	 /**
     * The list of mass copied resources
     */
	List<MassCopyPair > massCopiedPairs = new ArrayList<MassCopyPair>();
	
	/**
	 * Selected root for mass copy.
	 */
	private IResource root;

	/**
	 * List of cross reference for the references to be updated on Target.
	 */
	private List<CrossReferenceChangeInfo> references = new ArrayList<CrossReferenceChangeInfo>();

	/**
	 * Destination selected for mass copy operation.
	 */
	private IContainer destination;

	/**
	 * @param source object which is massCopied
	 * @param copyObject MassCopySourceObject selected for mass copy operation.
	 */
	public void addSource(IRefactoredObject source, MassCopySourceObject copyObject) {

		// Only sources that are not IFolder instances become pairs; folder sources are dropped
		// silently, so lookups below never find a folder.
		if (!(source instanceof IFolder)) {
			
			MassCopyPair massCopyPair = new MassCopyPair(this);
			
			massCopyPair.setSource(source);
			
			massCopyPair.setMassCopySourceObject(copyObject);
			
			massCopiedPairs.add(massCopyPair);
			
		}
		
	}

	/**
	 * Add root for mass copy
	 * @param root
	 */
	public void addRoot(IResource root) {
		// Replaces any earlier root. The root and destination together drive the path mapping in
		// getFilePresentInTarget and getFolderPresentInTarget.
		this.root = root;

	}
	
	
	public IResource getRoot() {
		return root;
	}
   
	/**
	 * Get all mass copied resources pairs
	 * @return the mass copied pairs list 
	 */
	public List<MassCopyPair> getElements() {
		// Returns the live list, not a copy, so callers' changes show up in every lookup here.
		return massCopiedPairs;
	}

	/**
	 * @param reference CrossReferenceChangeInfo object for mass copy operation.
	 */
	public void addReferences(CrossReferenceChangeInfo reference) {
		// Null and duplicate references (by equals) are ignored, so each distinct reference is
		// kept once, in first-added order.
		if (reference != null && !references.contains(reference)) {
			references.add(reference);
		}
	}

	/**
	 * @param object refactored object for which the MassCopyPair has to obtained.
	 * @return MassCopyPair object which encapsulates the refactored object.
	 */
	public MassCopyPair getEntryFor(IRefactoredObject object) {
		
		// Linear scan that returns the first pair whose source equals the object, or null. Every
		// pair must have a non-null source.
		for (MassCopyPair  entry : massCopiedPairs) {
			if (entry.getSource().equals(object)) {
				return entry;
			}
		}
		return null;
	}
	
	
	/**
	 * Get the MassCopyPair that matches the given HANA repository object.
	 * 
	 * @param repositoryObject
	 * 		IHanaRepositoryObject whose corresponding MassCopyPair is to be found
	 * 
	 * @return 
	 * 		the MassCopyPair entry that matches the HANA repository object or 
	 * 		null if no match found
	 */
	public MassCopyPair findMatchingRepositoryObject(IHanaRepositoryObject repositoryObject) {
		
		for (MassCopyPair pair : massCopiedPairs) {
			
			// Matches by repository resource id rather than object identity, so a different object
			// with the same id still finds its pair.
			if (pair.getSource().getRepoResourceId().equals(repositoryObject.getRepoResourceId())) {
				return pair;
			}
			
		}
		
		return null;
	}
	

	/**
	 * Get CrossReferenceChangeInfo entries for mass copy operation references
	 * @return the cross reference entries
	 */
	public List<CrossReferenceChangeInfo> getReferences() {
		return references;
	}

	/**
	 * @param source model resource  for which mass copied pair has to be obtained.
	 * @return MassCopyPair the mass copied pair for the model resource.
	 */
	public MassCopyPair getEntryFor(IResource source) {
		for (MassCopyPair entry : massCopiedPairs) {
			// Compares the source's Eclipse resource. A pair whose source has a null resource
			// would throw here.
			if (entry.getSource().getEclipseResource().equals(source)) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Add destination for mass copy operation.
	 * @param destination Selected target for mass copy operation.
	 */
	public void addDestination(IContainer destination) {
		this.destination = destination;
	}

	/**
	 * @return Selected target for mass copy operation.
	 */
	public IContainer getDestination() {
		return destination;
	}

	/**
	 * @param checkedObject  the element for which the mass copied entry has to be determined
	 * @return true if the entry exist, false otherwise 
	 */
	public boolean contains(IRefactoredObject checkedObject) {
		
		for (MassCopyPair pair : massCopiedPairs) {
			
			if (pair.getSource().equals(checkedObject)) {
				return true;
			}
			
		}
		
		return false;
		
	}

	/**
	 * Delete the copied resources that are no longer selected and clear the pairs and references.
	 * @throws OperationCanceledException
	 * @throws OperationCanceledNotificationException
	 * @throws CoreException
	 */
	public void reset(List<IResource> selectedResources, IProgressMonitor monitor) throws OperationCanceledException, OperationCanceledNotificationException, CoreException {

		// Must run before the lists are cleared: the deletion walks the pairs, so clearing first
		// would delete nothing.
		deleteUncheckedResources(selectedResources,monitor);

		massCopiedPairs.clear();
		references.clear();
	}
	
	
	/**
	 * delete unchecked resources while going back in mass copy wizard
	 *  
	 * @param selectedResources
	 * @param monitor
	 * @throws OperationCanceledException
	 * @throws OperationCanceledNotificationException
	 * @throws CoreException
	 */
	
	public void deleteUncheckedResources(List<IResource> selectedResources, IProgressMonitor monitor) throws OperationCanceledException, OperationCanceledNotificationException, CoreException
	{
		List<RepositoryResourceId> repoResourceSet = new ArrayList<RepositoryResourceId>();
		
		// A pair is deleted only if its source is no longer selected and its target did not exist
		// before the copy, so pre-existing target resources are never removed.
		for (MassCopyPair massCopyPair : massCopiedPairs) {
			
			//Exclusion of checked resources
			if (!selectedResources.contains(massCopyPair.getSource().getEclipseResource())) {
			
				//Exclusion of target resources present at very first
				if (!massCopyPair.getMassCopySourceObject().isResourcePresentAtTarget()) {
				
					IResource target = massCopyPair.getTarget();
					
					if (target != null && target instanceof IResource && target.getParent().exists()) {
						
						// A failed delete is logged and the loop goes on, so one bad target does
						// not stop the others.
						try {
							target.delete(true, monitor);
						} catch (CoreException e) {
							RefactoringCoreActivator.log(e.getLocalizedMessage(), e);
						}
					}
				
					if (target != null && target instanceof IFolder) {
						
						// Folder targets are also gathered as repository packages so they can be
						// removed from the repository in one call after the loop.
						RepositoryPackageId repoPackageId = getHanaProjectRepoService().getRepositoryPackageId(target);
						
						//It will be assumed that all the objects have been undeployed by referencing them as a mass delete operation
						repoResourceSet.add(repoPackageId);				
					}			
				}	
				
			}

		}

		if (!repoResourceSet.isEmpty()) {
			
			// The repository client comes from the first pair's target, so every collected package
			// goes through that one client. The list is non-empty here, so get(0) is in range.
			IRepositoryClient repositoryClient = getHanaProjectRepoService().getRepositoryClientFrom(massCopiedPairs.get(0).getTarget());
			repositoryClient.deleteAndActivateResources(repoResourceSet, EmptyChangeInfo.INSTANCE, 256, monitor);
			
		}

	}

	
	
	/**
	 * delete  resources in target which were newly created
	 *  
	 * @param selectedResources
	 * @param monitor
	 * @throws OperationCanceledException
	 * @throws OperationCanceledNotificationException
	 * @throws CoreException
	 */
	
	
	public void deleteNewlyCreatedResources(List<IResource> selectedResources, IProgressMonitor monitor) throws OperationCanceledException, OperationCanceledNotificationException, CoreException
	{
		List<RepositoryResourceId> repoResourceSet = new ArrayList<RepositoryResourceId>();
		
		// Unlike deleteUncheckedResources, selection is not checked: every pair whose target did
		// not exist before the copy is deleted.
		for (MassCopyPair massCopyPair : massCopiedPairs) {
			
			//Exclusion of target resources present at very first
			if (!massCopyPair.getMassCopySourceObject().isResourcePresentAtTarget()) {
			
				IResource target = massCopyPair.getTarget();
				
				if (target != null && target instanceof IResource && target.getParent().exists()) {
					
					try {
						target.delete(true, monitor);
					} catch (CoreException e) {
						RefactoringCoreActivator.log(e.getLocalizedMessage(), e);
					}
				}
			
				if (target != null && target instanceof IFolder) {
					
					RepositoryPackageId repoPackageId = getHanaProjectRepoService().getRepositoryPackageId(target);
					
					//It will be assumed that all the objects have been undeployed by referencing them as a mass delete operation
					repoResourceSet.add(repoPackageId);				
				}			
			}	
		}

		if (!repoResourceSet.isEmpty()) {
			
			IRepositoryClient repositoryClient = getHanaProjectRepoService().getRepositoryClientFrom(massCopiedPairs.get(0).getTarget());
			repositoryClient.deleteAndActivateResources(repoResourceSet, EmptyChangeInfo.INSTANCE, 256, monitor);
			
		}

	}
			

	HanaProjectRepositoryService getHanaProjectRepoService() {

		// A new service is created on every call; nothing is cached.
		return new HanaProjectRepositoryService();
	}

	@Override
	public String toString() {

		// Produces "( p1 )( p2 )" for two pairs, and an empty string when there are no pairs.
		String description = ""; //$NON-NLS-1$

		for (MassCopyPair pair : massCopiedPairs) {
			description += "( " + pair.toString() + " )"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		return description;

	}

	public void updateReferences(IProgressMonitor monitor) {

		for (MassCopyPair entry : massCopiedPairs) {
			entry.updateReferences(monitor);
		}

	}
	
	
	/**
	 * Maps a repository path into the destination. With adjusted root /P/a/b, path P/a/b/c/x.txt
	 * and destination /Q/d, the matching leading segments P, a, b are dropped, giving
	 * /Q/d/c/x.txt. The project name is then removed, and Q resolves d/c/x.txt.
	 */
	public IFile getFilePresentInTarget(IPath repositoryFilePath){
		
		IContainer destination = adjustDestinationIfRequired(getRoot(), getDestination());
		IResource root = adjustRootSrcIfRequired(getRoot(), getDestination());
		
		String[] refactoredFilePathSegments = repositoryFilePath.segments();
		String[] srcFolderPathSegments = root.getFullPath().segments();
		
		
		String relativePathFromSource = "";

		int i = 0;
		int srcFolderPathSegmentslen = srcFolderPathSegments.length;
		for (; i< refactoredFilePathSegments.length ; i++) {
			
			// Segments are compared by index and ignoring case. A segment equal to the root
			// segment at the same index is dropped even if an earlier segment differed.
			if (!(i < srcFolderPathSegmentslen && (refactoredFilePathSegments[i].equalsIgnoreCase(srcFolderPathSegments[i])))){
				relativePathFromSource += "/" + refactoredFilePathSegments[i];
			}					
		}
		
		
		for (int j =  i; j < refactoredFilePathSegments.length; j++) {
			relativePathFromSource += "/" + refactoredFilePathSegments[j];

		} 
				
		IProject project = destination.getProject();
		IPath  targetFilePath = destination.getFullPath().append(relativePathFromSource);
		// Removes the project segment because project.getFile expects a project-relative path.
		targetFilePath = targetFilePath.removeFirstSegments(1);
		IFile filePresentInTarget = project.getFile(targetFilePath);
	
		return filePresentInTarget;
	}
	
	/**
	 * Same mapping as getFilePresentInTarget, but it resolves a folder handle.
	 */
	public IFolder getFolderPresentInTarget(IPath repositoryFolderPath){
		
		IContainer destination = adjustDestinationIfRequired(getRoot(), getDestination());
		IResource root = adjustRootSrcIfRequired(getRoot(), getDestination());
		
		String[] refactoredFolderPathSegments = repositoryFolderPath.segments();
		String[] srcFolderPathSegments = root.getFullPath().segments();
		
		
		String relativePathFromSource = "";

		int i = 0;
		int srcFolderPathSegmentslen = srcFolderPathSegments.length;
		for (; i< refactoredFolderPathSegments.length ; i++) {
			
			if (!(i < srcFolderPathSegmentslen && (refactoredFolderPathSegments[i].equalsIgnoreCase(srcFolderPathSegments[i])))){
				relativePathFromSource += "/" + refactoredFolderPathSegments[i];
			}					
		}
		
		
		for (int j =  i; j < refactoredFolderPathSegments.length; j++) {
			relativePathFromSource += "/" + refactoredFolderPathSegments[j];

		} 
				
		IProject project = destination.getProject();
		IPath  targetFolderPath = destination.getFullPath().append(relativePathFromSource);
		targetFolderPath = targetFolderPath.removeFirstSegments(1);
		IFolder folderPresentInTarget = project.getFolder(targetFolderPath);
	
		return folderPresentInTarget;
	}

	
private IContainer adjustDestinationIfRequired(IResource root, IContainer destination) {
		
		// The destination's name is compared with the root's parent, not the root. A project
		// destination is never moved up.
		root = (IResource)root.getParent();
	
		if (destination.getName().equals(root.getName()) && !(destination instanceof IProject)) {		
			
				destination = destination.getParent();
			
				if (destination != null && root != null) {
					this.adjustDestinationIfRequired(root, destination);
				}
				
		}
		return destination;
	
	}


/**
 * Moves the source root one level up when its parent has the same name as the destination.
 * 
 * @param root
 * @param destination
 * @return the parent of the adjusted root
 */

private IResource adjustRootSrcIfRequired(IResource root, IContainer destination) {
	
	// Returns the root's grandparent when the root's parent has the destination's name and the
	// destination is not a project; otherwise it returns the root's parent.
	IResource rootParent = (IResource)root.getParent();
	String srcName = rootParent.getName();
	if (srcName.equals(destination.getName()) && !(destination instanceof IProject)) {		
		
		destination = destination.getParent();
		
		root = (IResource)root.getParent();
	
		if (destination != null && root != null) {
			this.adjustRootSrcIfRequired(root, destination);
		} 	
		
	}
	return (IResource)root.getParent();

}


public boolean isEmpty() {
	
	return massCopiedPairs.isEmpty();
}



}
