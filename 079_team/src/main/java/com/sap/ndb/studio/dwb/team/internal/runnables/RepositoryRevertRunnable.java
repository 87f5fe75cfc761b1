/*
 * Reverts the selected repository resources in two steps, each worth one of two progress ticks.
 * First it reads the files the resources cover through a repository client, adding extra bits to
 * the caller's flags. Then it converts the returned files to file ids and reverts those ids with
 * the caller's flags alone. A CoreException from either step stops the run and is returned as its
 * status.
 */
package com.sap.ndb.studio.dwb.team.internal.runnables;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;

public class RepositoryRevertRunnable extends RepositoryRunnable {

    private final int flags;

    public RepositoryRevertRunnable(
            RepositoryClientResourceSet<RepositoryResourceId> repositoryResources, int flags) {

        // The task name is a fixed message, so unlike the resolve runnable, callers cannot choose
        // it.
        super(Messages.RepositoryRevertRunnable_revertingFiles_xsel, repositoryResources);

        this.flags = flags;
    }

    @Override
    protected IStatus doRun(IProgressMonitor monitor) {
        monitor.beginTask(name, 2);

        IRepositoryWorkspaceLocation workspaceLocation = getWorkspaceLocation();
        // A new client is created for each run, bound to the destination and scope of the
        // resources' workspace location.
        IRepositoryClient repositoryClient = createRepositoryClient(workspaceLocation);

        try {
            // read the files of the repository resources
            Set<IRepositoryFile> files = repositoryClient.readFiles(getRepositoryResources(),
                    flags | 0x80 | 1,
                    new SubProgressMonitor(monitor, 1));

            // revert the files that were read
            Set<RepositoryFileId> fileIds = ResourceIdUtil.toRepositoryFileIds(files);

            // Only the plain caller flags are passed here; the extra bits added for the read are
            // not repeated.
            repositoryClient.revertFiles(fileIds, flags, new SubProgressMonitor(monitor, 1));
        }
        catch (CoreException e) {
            // If the read fails, this returns before the revert, so nothing is reverted.
            return e.getStatus();
        }
        finally {
            monitor.done();
        }

        return Status.OK_STATUS;
    }

}
