/*
 * Maps a list of workspace resources to their repository resource ids inside a progress-reporting
 * operation, and keeps the result for later reading. It produces a map of the same shape as
 * CreateResourceHandleRunnable, but starts from workspace resources rather than repository
 * locations. The caller reads the map with getCheckedOutResources after run.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.EclipseResourceResolver;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class FindRepoResourceRunnable implements IRunnableWithProgress
{
    private List<IResource> resources = new ArrayList<IResource>();

    private EclipseResourceResolver eclipseResourceResolver = new EclipseResourceResolver();

    private Map<IResource, RepositoryResourceId> repoResources = new HashMap<IResource, RepositoryResourceId>();

    public FindRepoResourceRunnable(List<IResource> resources)
    {
        this.resources = resources;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {
        monitor.beginTask(Messages.FindRepoResourceRunnable_Job_xmsg, IProgressMonitor.UNKNOWN);
        try
        {
            // The resolver's map replaces the field. Until run completes, the getter returns the
            // empty map from the field initializer.
            repoResources = eclipseResourceResolver.getRepoResourcesHandles(resources, monitor);
        }
        finally
        {
            monitor.done();
        }
    }

    /**
     * Despite its name, this returns the map of repository ids computed by run for the given
     * resources.
     */
    public Map<IResource, RepositoryResourceId> getCheckedOutResources()
    {
        return repoResources;
    }

}
