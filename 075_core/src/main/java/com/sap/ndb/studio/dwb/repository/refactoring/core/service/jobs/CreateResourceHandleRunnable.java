/*
 * Resolves a list of repository resource locations to workspace resource handles inside a
 * progress-reporting operation, and keeps the resulting map for the caller. The caller runs it,
 * for example through a progress service, and then reads the map with getCheckedOutResources.
 * Before run completes, the getter returns the empty map created by the field initializer.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.EclipseResourceResolver;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class CreateResourceHandleRunnable implements IRunnableWithProgress
{
    private List<IRepositoryResourceLocation> repositoryLocations = new ArrayList<IRepositoryResourceLocation>();

    private EclipseResourceResolver eclipseResourceResolver = new EclipseResourceResolver();

    private Map<IResource, RepositoryResourceId> checkedOutResources = new HashMap<IResource, RepositoryResourceId>();

    public CreateResourceHandleRunnable(List<IRepositoryResourceLocation> repositoryLocations)
    {
        // The caller's list is stored as given, replacing the empty default, so later changes the
        // caller makes to it are seen by run.
        this.repositoryLocations = repositoryLocations;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {
        monitor.beginTask(Messages.FindRepoResourceRunnable_Job_xmsg, IProgressMonitor.UNKNOWN);
        try
        {
            // The resolver's map replaces the field entirely. If the resolver throws, the field
            // keeps its earlier value.
            checkedOutResources = eclipseResourceResolver.getResourceHandles(repositoryLocations, monitor);
        }
        finally
        {
            // Called in finally so the monitor is closed even when resolution throws.
            monitor.done();
        }
    }

    public Map<IResource, RepositoryResourceId> getCheckedOutResources()
    {
        return checkedOutResources;
    }

}
