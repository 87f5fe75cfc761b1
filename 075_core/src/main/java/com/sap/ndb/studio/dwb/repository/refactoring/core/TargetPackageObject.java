/*
 * Stands for a package to be created under the copy target and creates it in the repository. The
 * repository client comes from the location of the given Eclipse resource, while the package id is
 * resolved from the new target folder. The package is created with an empty description, original
 * language and responsible.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.RepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.ui.PlatformUI;

public final class TargetPackageObject implements ITargetObject, IHanaRepositoryObject
{
    private IFolder newFolder;
    private RefactoredPackageObject originalPackage;
    /**
     * Used only to find the repository destination and scope for the client, not the id of the new
     * package.
     */
    private IResource eclipseResource;

    public TargetPackageObject(RefactoredPackageObject originalPackage, IFolder targetFolder, IResource eclipseResource, IProgressMonitor monitor)
    {
        this.newFolder = targetFolder;
        this.originalPackage = originalPackage;
        this.eclipseResource = eclipseResource;
    }

    public void createPackage(IProgressMonitor monitor)
    {
        try
        {
          IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService)PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
          IRepositoryClient repoClient = getRepositoryClient(resolver);
        // All three attributes are set to empty strings, so the created package starts without
        // these values.
        Map<EAttribute, Object> attributeMap = new HashMap<EAttribute, Object>();
        attributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__DESCRIPTION, "");
        attributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__ORIGINAL_LANGUAGE, "");
        attributeMap.put(IRepositoryModelPackage.Literals.REPOSITORY_PACKAGE__RESPONSIBLE, "");        
        // Cancellation surfaces as an unchecked OperationCanceledException, so the caller must
        // handle it separately from the CoreException caught here.
        if (monitor.isCanceled())
        {
            throw new OperationCanceledException();
        }
        
            repoClient.createPackage((RepositoryPackageId)getRepoResourceId(), attributeMap, 0, monitor);
        }
        catch (CoreException e)
        {
            // Failures are only printed, so the caller cannot tell whether the package was
            // created.
            e.printStackTrace();
        }
    }
    
    private IRepositoryClient getRepositoryClient(IRepositoryResourceResolverService resolver) {
        IRepositoryResourceLocation sourceRepoFile = resolver.findRepositoryResource(eclipseResource);
        IRepositoryClient repoClient = RepositoryClientFactory.getInstance().createRepositoryClient(sourceRepoFile.getDestination(), sourceRepoFile.getRepositoryScope());
        return repoClient;
    }

    /**
     * Resolved from the target folder on every call through the workbench service, so the result
     * follows the folder's current repository mapping.
     */
    @Override
    public RepositoryResourceId getRepoResourceId()
    {
        IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench()
                .getService(IRepositoryResourceResolverService.class);
        IRepositoryResourceLocation findRepositoryResource = resolver.findRepositoryResource(newFolder);
        return findRepositoryResource.getResourceId();
    }
    public RefactoredPackageObject getOriginalPackage()
    {
        return this.originalPackage;
    }
    @Override
    public IPath getFullPath()
    {
        return newFolder.getFullPath();
    }
    @Override
    public IContainer getFolder()
    {
        return newFolder;
    }
}
