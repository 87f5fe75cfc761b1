/*
 * Wraps the destination container of a copy and links it to the repository. syncRemotePackages
 * brings that container in line with its remote packages, using the id from getRepoResourceId.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.EclipseResourceResolver;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.PlatformUI;

public class TargetRoot implements ITargetObject, IHanaRepositoryObject
{
    private IContainer targetFolder;

    public TargetRoot(IContainer destination)
    {
        this.targetFolder = destination;
    }

    public IProject getProject()
    {
        return this.targetFolder.getProject();
    }

    @Override
    public IContainer getFolder()
    {
        return this.targetFolder;
    }

    @Override
    public IPath getFullPath()
    {
        return this.targetFolder.getFullPath();
    }

    public void syncRemotePackages(IProgressMonitor monitor)
    {
        EclipseResourceResolver eclipseResolver = new EclipseResourceResolver();
        try
        {
            // Errors are logged and not rethrown, so a failed sync lets the caller continue.
            eclipseResolver.syncRemotePackages(targetFolder, getRepoResourceId(), monitor);
        }
        catch (CoreException e)
        {
            RefactoringCoreActivator.log("Error while syncing resources", e);
        }

    }

    /**
     * Looked up through the workbench service on each call, so it needs a running workbench.
     */
    @Override
    public RepositoryResourceId getRepoResourceId()
    {
        IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench()
                .getService(IRepositoryResourceResolverService.class);
        IRepositoryResourceLocation findRepositoryResource = resolver.findRepositoryResource(targetFolder);
        return findRepositoryResource.getResourceId();
    }

}
