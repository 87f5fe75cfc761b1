/*
 * Collects the repository files and packages picked for a refactoring and the container they are
 * copied into. Direct children are kept in one list, and flattened lists of every file and package
 * below them in two others. Most queries, loading, counting and copying read only the flattened
 * lists, so those lists must be filled first, through calculateAllRefactoredPackages, the
 * addRecursive methods or the map-based addProxyRefactoredObjects. setTargetRoot, and normally
 * setMassCopySet, must run before createTargetPackages, which syncs the target and then copies the
 * first package.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySet;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PlatformUI;

public class RefactoringRoot implements IContainerObject
{
    /**
     * Top-level objects only. addRefactoredObject skips equal entries, but the array-based
     * addProxyRefactoredObjects appends without that check.
     */
    private List<IRefactoredObject> childObjects = new ArrayList<IRefactoredObject>();
    /**
     * Flat list of every file object in the tree. It is package-visible and returned by reference,
     * so callers share and can change it.
     */
    List<IRefactoredObject> allRecursiveRefactoredFileObjects = new ArrayList<IRefactoredObject>();
    List<IRefactoredObject> allRecursiveRefactoredPackageObjects = new ArrayList<IRefactoredObject>();
    /**
     * Null until setTargetRoot is called. createTargetPackages dereferences it without a check.
     */
    private TargetRoot targetRoot;
    private MassCopySet massCopySet;

    public List<IRefactoredObject> getAllRefactoredFileObjects()
    {
        return this.allRecursiveRefactoredFileObjects;
    }

    public List<IRefactoredObject> getAllRefactoredPackageObjects()
    {
        return this.allRecursiveRefactoredPackageObjects;
    }

    public List<IFile> getAllRefactoredEclipseFiles()
    {
        ArrayList<IFile> eclipseFiles = new ArrayList<IFile>();
        for (IRefactoredObject file : this.allRecursiveRefactoredFileObjects)
        {
            // Each file object must wrap an IFile, or this cast throws ClassCastException.
            eclipseFiles.add((IFile)file.getEclipseResource());
        }
        return eclipseFiles;
    }

    /**
     * Flattens the affected objects of every file object, in file order. An entry listed under two
     * files appears twice, and package objects add nothing.
     */
    public List<IAffectedObject> getAllAffectedObjects()
    {
        List<IAffectedObject> affectedObjects = new ArrayList<IAffectedObject>();
        for (IRefactoredObject refactored : this.allRecursiveRefactoredFileObjects)
        {
            for (IAffectedObject affObj : refactored.getAffectedObjectCollection().getEntries())
            {
                affectedObjects.add(affObj);
            }
        }
        return affectedObjects;
    }

    public void loadCrossReferences(IProgressMonitor monitor) throws CoreException
    {
        // Files load before packages. Objects that are already loaded are skipped, so calling this
        // again is cheap. A CoreException from one load stops the remaining loads.
        for (IRefactoredObject refactored : this.allRecursiveRefactoredFileObjects)
        {

            if (refactored.isLoaded())
            {
                continue;
            }
            refactored.load(monitor);

        }

        for (IRefactoredObject refactored : this.allRecursiveRefactoredPackageObjects)
        {

            if (refactored.isLoaded())
            {
                continue;
            }
            refactored.load(monitor);

        }

    }
    
    public void addRefactoredObject(final IRefactoredObject childObject)
    {
        // Avoid duplication of refactored Objects
        if (!this.childObjects.contains(childObject)) {
           
            this.childObjects.add(childObject);
        }
    }

    /**
     * Counts only file objects. One file plus any number of packages gives false, and two files
     * give true.
     */
    public boolean isRefactoringMultipleObjects()
    {
        if (this.allRecursiveRefactoredFileObjects.size() > 1)
        {
            return true;
        }
        return false;
    }

    public IRefactoredObject findRefactoredObjectFor(IResource resource)
    {
        // Files are searched before packages and the first equal resource wins. Null means the
        // resource is in neither flat list.
        for (IRefactoredObject refactoredObject : this.allRecursiveRefactoredFileObjects)
        {
            if (resource.equals(refactoredObject.getEclipseResource()))
            {
                return refactoredObject;
            }
        }
        
        for (IRefactoredObject packageObject : this.allRecursiveRefactoredPackageObjects)
        {
            if (resource.equals(packageObject.getEclipseResource()))
            {
                return packageObject;
            }
        }
        return null;
    }

    /**
     * Matches by repository resource id rather than by Eclipse resource. The resource is resolved
     * through the workbench service, and only file objects are compared.
     */
    public IRefactoredObject findRepositoryFileFor(IResource resource)
    {
        IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
        IRepositoryResourceLocation repositoryResource = resolver.findRepositoryResource(resource);
        for (IRefactoredObject refactoredObject : this.allRecursiveRefactoredFileObjects)
        {
            if (repositoryResource.getResourceId().equals(refactoredObject.getRepoResourceId()))
            {
                return refactoredObject;
            }
        }
        return null;
    }

    

    
    /**
     * Returns the first package in insertion order, or null when no package has been gathered.
     */
    public IRefactoredObject getRefactoredPackageObject()
    {
        if (allRecursiveRefactoredPackageObjects.size() > 0)
        {
            return allRecursiveRefactoredPackageObjects.get(0);
        }
        return null;
    }
    
    @Override
    public List<IRefactoredObject> getChildObjects()
    {
        return this.childObjects;
    }

    /**
     * Only package children start the gathering, so a file child reaches the flat file list only
     * when some package child exists. Each pass walks the whole tree again through
     * findRecursivePackages and findRecursiveFiles, and the contains checks keep the flat lists
     * free of duplicates.
     */
    public void calculateAllRefactoredPackages(IProgressMonitor monitor)
    {
        for (IRefactoredObject childObject : this.childObjects)
        {
            if (childObject instanceof RefactoredPackageObject)
            {
                RefactoredPackageObject packageObject = (RefactoredPackageObject)childObject;
                packageObject.addRecursiveRefactoredPackages();
                List<IRefactoredObject> recursivePackages = findRecursivePackages();
                for (IRefactoredObject iRefactoredObject : recursivePackages)
                {
                    if (!allRecursiveRefactoredPackageObjects.contains(iRefactoredObject))
                    {
                        allRecursiveRefactoredPackageObjects.add(iRefactoredObject);
                    }
                }

                List<IRefactoredObject> recursiveFiles = findRecursiveFiles();
                for (IRefactoredObject iRefactoredObject : recursiveFiles)
                {
                    if (!allRecursiveRefactoredFileObjects.contains(iRefactoredObject))
                    {
                        allRecursiveRefactoredFileObjects.add(iRefactoredObject);
                    }
                }
            }
        }
    }

    @Override
    public List<IRefactoredObject> findRecursiveFiles()
    {
        List<IRefactoredObject> childFiles = new ArrayList<IRefactoredObject>();
        // An object that is both a file object and a container is added itself and then also
        // recursed into.
        for (IRefactoredObject childObject : this.childObjects)
        {
            if (childObject instanceof RefactoredFileObject)
            {
                childFiles.add(childObject);
            }
            if (childObject instanceof IContainerObject)
            {
                childFiles.addAll(((IContainerObject)childObject).findRecursiveFiles());
            }
        }
        return childFiles;
    }

    @Override
    public List<IRefactoredObject> findRecursivePackages()
    {
        List<IRefactoredObject> childPackages = new ArrayList<IRefactoredObject>();
        // The contains check covers direct children only. Lists returned from deeper levels are
        // appended as they are and may repeat entries.
        for (IRefactoredObject childObject : this.childObjects)
        {
            if (childObject instanceof IContainerObject)
            {
                if (!childPackages.contains(childObject))
                {
                    childPackages.add(childObject);
                }
                childPackages.addAll(((IContainerObject)childObject).findRecursivePackages());
            }
        }
        return childPackages;
    }

    /**
     * Sums unchecked-out entries across all file objects. Example: file A has 3 entries with 1
     * checked out, and file B has 2 with none checked out, giving 2 + 2 = 4. An entry shared by
     * two files is counted twice.
     */
    public int getNoOfAffectedObjectsToBeCheckedOut()
    {
        int counter = 0;
        for (IRefactoredObject refactoredObject : getAllRefactoredFileObjects())
        {
            for (IAffectedObject affectedFile : refactoredObject.getAffectedObjectCollection().getEntries())
            {
                if (!affectedFile.isCheckedOut())
                {
                    counter++;
                }
            }
        }
        return counter;
    }

    public void setTargetRoot(IContainer destination)
    {
        // Replaces any earlier target with a new TargetRoot each time.
        this.targetRoot = new TargetRoot(destination);
    }

    public TargetRoot getTargetRoot()
    {
        return this.targetRoot;
    }

    public void createTargetPackages(IProgressMonitor monitor)
    {
        // Syncs remote packages into the target first, so the copy below works on a current folder
        // tree.
        this.targetRoot.syncRemotePackages(monitor);

        if (this.allRecursiveRefactoredPackageObjects.size() > 0)
        {
            // Only the first gathered package is copied here, with the mass copy set handed over
            // first. A CoreException is logged and swallowed, so the caller does not see the
            // failure.
            IRefactoredObject refactoredObject = this.allRecursiveRefactoredPackageObjects.get(0);
            RefactoredPackageObject refactoredPackageObject = (RefactoredPackageObject)refactoredObject;
            refactoredPackageObject.setMassCopySet(massCopySet);
            try
            {
                refactoredPackageObject.createCopyOfPackageUnder(targetRoot, monitor);
            }
            catch (CoreException e)
            {
                RefactoringCoreActivator.log(e.getLocalizedMessage(), e);
            }
        }

    }

    public void storePackageProperties(boolean storeResponsibleForTargetalways, IProgressMonitor monitor) throws InterruptedException
    {
        // Rebuilds the flat lists first, so package children added since the last calculation are
        // included.
        this.calculateAllRefactoredPackages(monitor);
        for (IRefactoredObject refactoredObject : this.allRecursiveRefactoredPackageObjects)
        {
            // Cancellation is checked before each package. Packages already handled keep their
            // stored properties when InterruptedException is thrown.
            if ( monitor.isCanceled())
            {
                throw new InterruptedException();
            }
            ((RefactoredPackageObject)refactoredObject).storePackageProperties(storeResponsibleForTargetalways, monitor);
        }
    }

    /**
     * File ids go only into the flat file list and not into the children. Package ids become
     * children linked back to this root and are also added to the flat package list. Resources
     * with any other kind of id are ignored.
     */
    public void addProxyRefactoredObjects(Map<IResource, RepositoryResourceId> folderHandles)
    {
        for (Map.Entry<IResource, RepositoryResourceId> folderHandle : folderHandles.entrySet())
        {
            IResource refactoredResource = folderHandle.getKey();
            RepositoryResourceId refactoredResourceRepoId = folderHandle.getValue();

            if (refactoredResourceRepoId instanceof RepositoryFileId)
            {
                RefactoredFileObject fileObject = new RefactoredFileObject(refactoredResource, null);
                fileObject.setRepoResourceId(refactoredResourceRepoId);
                addRecursiveFileObject(fileObject);
            }

            if (refactoredResourceRepoId instanceof RepositoryPackageId)
            {
                // A resource mapped to a package id must be an IContainer, or this cast fails.
                RefactoredPackageObject packageObject = new RefactoredPackageObject((IContainer)refactoredResource, null);
                packageObject.setRepoResourceId(refactoredResourceRepoId);
                packageObject.setRefactoringRoot(this);
                addRefactoredObject(packageObject);
                addRecursivePackageObject(packageObject);
            }
        }
    }

    public void addRecursiveFileObject(RefactoredFileObject refactoredFileObject)
    {
        if (!allRecursiveRefactoredFileObjects.contains(refactoredFileObject))
        {
            allRecursiveRefactoredFileObjects.add(refactoredFileObject);
        }

    }

    public void addRecursivePackageObject(RefactoredPackageObject refactoredPackageObject)
    {
        if (!allRecursiveRefactoredPackageObjects.contains(refactoredPackageObject))
        {
            allRecursiveRefactoredPackageObjects.add(refactoredPackageObject);
        }

    }

    /**
     * Appends to the children only, without the duplicate check, and leaves the flat lists
     * untouched, so calculateAllRefactoredPackages must run afterwards. A new repository service
     * is created for each resource.
     */
    public void addProxyRefactoredObjects(IResource[] resources)
    {
        for (IResource refactoredResource : resources)
        {
            HanaProjectRepositoryService repositoryService = new HanaProjectRepositoryService();
            RepositoryResourceId repoResourceID = repositoryService.getRepositoryResourceID(refactoredResource);

            if (repoResourceID instanceof RepositoryFileId)
            {
                RefactoredFileObject fileObject = new RefactoredFileObject(refactoredResource, null);
                fileObject.setRepoResourceId(repoResourceID);
                childObjects.add(fileObject);
            }

            if (repoResourceID instanceof RepositoryPackageId)
            {
                RefactoredPackageObject pacakgeObject = new RefactoredPackageObject((IContainer)refactoredResource, null);
                pacakgeObject.setRepoResourceId(repoResourceID);
                pacakgeObject.setRefactoringRoot(this);
                childObjects.add(pacakgeObject);
            }
        }

    }

    public void setMassCopySet(MassCopySet massCopySet)
    {
        this.massCopySet = massCopySet;
    }

    public MassCopySet getMassCopySet()
    {
        return this.massCopySet;
    }

    /**
     * Returns the instance held in the flat list that equals the argument, rather than the
     * argument itself, or null when none matches.
     */
    public RefactoredFileObject fetchMatchingRecursiveFile(RefactoredFileObject fileObject)
    {
        for (IRefactoredObject recursiveFileObject : allRecursiveRefactoredFileObjects)
        {
            if (recursiveFileObject.equals(fileObject))
            {
                return (RefactoredFileObject)recursiveFileObject;
            }
        }
        return null;
    }

    /**
     * Same lookup as fetchMatchingRecursiveFile, over the flat package list.
     */
    public RefactoredPackageObject fetchMatchingRecursivePackage(RefactoredPackageObject packageObject)
    {
        
        
        for (IRefactoredObject recursivePackageObject : allRecursiveRefactoredPackageObjects)
        {
            if (recursivePackageObject.equals(packageObject))
            {
                return (RefactoredPackageObject) recursivePackageObject;
            }
        }
        return null;
    }

}
