/*
 * Brings one repository location into the workspace from the remote side when the resolver decides
 * this is needed, as a workspace operation. The resulting resource is kept for the caller to read
 * with getSyncedResource after run.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs;

import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.EclipseResourceResolver;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.IProgressMonitor;

public class SyncResourcesRunnable implements IWorkspaceRunnable
{
    private IRepositoryResourceLocation repositoryLocation;

    private EclipseResourceResolver eclipseResourceResolver = new EclipseResourceResolver();

    private IResource syncedResource;

    public SyncResourcesRunnable(IRepositoryResourceLocation repositoryLocation)
    {
        this.repositoryLocation = repositoryLocation;
    }

    @Override
    public void run(IProgressMonitor monitor)
    {
        monitor.beginTask(Messages.SyncResourcesRunnable_Job_xmsg, IProgressMonitor.UNKNOWN);
        try
        {
            // The resolver decides whether a sync happens. Its returned resource is stored in
            // either case.
            syncedResource = eclipseResourceResolver.syncFromRemoteIfRequired(repositoryLocation, monitor);
        }
        finally
        {
            // Closes the monitor even if the sync throws. In that case the getter keeps returning
            // its earlier value, null if run never completed.
            monitor.done();
        }

    }

    public IResource getSyncedResource()
    {
        return syncedResource;
    }
}
