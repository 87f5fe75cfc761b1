/*
 * Deletes the resources that a mass copy newly created, limited to the resources the caller
 * selected, as a workspace operation. The deletion itself is delegated to the mass copy set held
 * by the refactoring root.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs;

import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class DeleteMassCopyResourcesRunnable implements IWorkspaceRunnable
{
    private RefactoringRoot refactoringRoot;

    private IResource selectedTargetPackage;

    private List<IResource> selectedResources;

    public DeleteMassCopyResourcesRunnable(RefactoringRoot refactoringRoot, List<IResource> selectedResources)
    {
        this.refactoringRoot = refactoringRoot;
        this.selectedResources = selectedResources;
    }

    @Override
    public void run(IProgressMonitor monitor) throws CoreException
    {
        // A null monitor fails this assertion, so callers must pass a real monitor.
        Assert.isNotNull(monitor);
        monitor.beginTask(Messages.DeleteMassCopyResourcesRunnable_Job_xmsg, 100);
        monitor.worked(10);
        // The selection is passed on as given. Any filtering of newly created resources against it
        // happens inside the mass copy set.
        refactoringRoot.getMassCopySet().deleteNewlyCreatedResources(selectedResources, monitor);
        monitor.worked(100);
    }

}
