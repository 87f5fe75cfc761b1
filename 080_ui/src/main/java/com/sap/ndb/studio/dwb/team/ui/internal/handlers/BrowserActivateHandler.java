/*
 * Enables and runs activation of repository objects selected in the Repository Browser, on top of
 * the activation flow inherited from RepositoryActivateHandler. doSetEnabled turns the command on
 * as soon as one check passes: a package is selected, a dirty editor file is free of conflicts, or
 * a browser node needs activation according to the sync database or the remote file's inactive
 * flag. At execution, preDoExecute validates the selection first, and saveEditors saves only the
 * dirty files that would be activated. getRepositoryFilesToActivate then merges inactive files,
 * locally changed files and inactive files fetched from the repository into one set. The fetch
 * runs under a busy cursor and reports failures through the status manager instead of throwing.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryActivateRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryCommitRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRegenerateRunnable;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.syncdb.Collect;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Handler for activating repository objects from Repository Browser view. 
 */
public class BrowserActivateHandler extends RepositoryActivateHandler
{
    @Override
    protected boolean saveEditors()
    {
        // Only dirty files that survive removeConflictingFiles are saved here, so an editor open
        // on a conflicting file stays unsaved. The boolean from saveDirtyEditors is returned
        // unchanged, and the inherited flow decides what a refused save means.
        Set<RepositoryFileId> dirtyFiles = getDirtyFilesToActivate(selectedRepositoryResources);
        RepositoryResourceSet<RepositoryFileId> dirtyRepositoryResources = new RepositoryResourceSet<>(
                getRepositoryWorkspaceLocation(), dirtyFiles);
        return saveDirtyEditors(dirtyRepositoryResources, false);
    }

    @Override
    protected IStatus preDoExecute() throws ExecutionException
    {
        // Validation runs before super.preDoExecute, so an invalid selection returns its own
        // status and the inherited pre-execution steps never run.
        IStatus validateSelection = validateSelection();
        if (!validateSelection.isOK())
        {
            return validateSelection;
        }

        return super.preDoExecute();
    }

    /**
     * Builds the result from three sources: inactive and locally changed files among the selected
     * files, plus inactive files found by fetching the selected packages and remote-only files.
     * The HashSet collapses a file that appears in several sources. Example: package P, locally
     * changed file A and remote-only inactive file B are selected. A comes from
     * locallyChangedFileIds, and B plus any inactive files in P come from the fetch.
     */
    @Override
    protected Set<RepositoryFileId> getRepositoryFilesToActivate(RepositoryResourceSet<?> repositoryResources)
    {
        // Get inactive files from selected files
        IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
        Set<RepositoryFileId> inactiveFileIds = new HashSet<>();
        Set<RepositoryFileId> locallyChangedFileIds = new HashSet<>();
        Set<RepositoryFileId> inactiveRepositoryFileIds = new HashSet<>();
        // Holds the packages and not-yet-synchronized files, whose activity can only be learned by
        // fetching them from the repository.
        Set<RepositoryResourceId> resourceIdsToFetch = new HashSet<>();

        Set<RepositoryPackageId> packageIds = repositoryResources.getPackageIds();
        if (!packageIds.isEmpty())
        {
            resourceIdsToFetch.addAll(packageIds);
        }

        Set<RepositoryFileId> fileIds = repositoryResources.getFileIds();
        if (!fileIds.isEmpty())
        {
            // Find out inactive/locally changed files
            RepositoryResourceSet<RepositoryFileId> repositoryFileResources = new RepositoryResourceSet<>(
                    workspaceLocation, fileIds);
            inactiveFileIds = RepositoryActivateRunnable.getInactiveFileIds(repositoryFileResources);
            locallyChangedFileIds = RepositoryCommitRunnable.getLocallyChangedFileIds(repositoryFileResources);

            // Collect files that have not been synchronized yet and may be inactive
            Set<RepositoryFileId> notSynchedFileIds = RepositoryRegenerateRunnable.filterRemoteOnlyFileIds(repositoryFileResources);
            // These files have no local sync data, so they are added to the fetch set rather than
            // judged locally.
            resourceIdsToFetch.addAll(notSynchedFileIds);
        }

        // Collect remote files in workspace's package dir that have not been synchronized yet and may be inactive
        // In order to determine if the files are active or not we need to fetch the files
        RepositoryResourceSet<RepositoryResourceId> repositoryResourcesToFetch = new RepositoryResourceSet<>(
                workspaceLocation, resourceIdsToFetch);
        // The call blocks under a busy cursor. If the fetch fails or is cancelled, it yields an
        // empty set, and activation goes on with only the locally determined files.
        inactiveRepositoryFileIds = fetchInactiveFileIds(repositoryResourcesToFetch);

        Set<RepositoryFileId> result = new HashSet<>();
        result.addAll(inactiveFileIds);
        result.addAll(locallyChangedFileIds);
        result.addAll(inactiveRepositoryFileIds);

        return result;
    }

    /**
     * The AtomicReference carries the result out of the anonymous runnable, because a captured
     * local cannot be reassigned inside it. CoreException is wrapped in InvocationTargetException
     * because IRunnableWithProgress.run may only throw that or InterruptedException. The outer
     * catch unwraps it again.
     */
    private Set<RepositoryFileId> fetchInactiveFileIds(final RepositoryResourceSet<?> repositoryResourcesToFetch)
    {
        final AtomicReference<Set<IRepositoryFile>> repositoryFilesToActivate = new AtomicReference<>();

        IRunnableWithProgress runnableWithProgress = new IRunnableWithProgress()
        {
            @Override
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
            {
                try
                {
                    repositoryFilesToActivate
                            .set(RepositoryActivateRunnable.fetchInactiveRepositoryFiles(repositoryResourcesToFetch, monitor));
                }
                catch (CoreException e)
                {
                    throw new InvocationTargetException(e);
                }
            }
        };

        try
        {
            // Runs the runnable while showing a busy cursor, and the workbench may switch to a
            // progress dialog if the work takes long. Exceptions from the runnable surface here.
            PlatformUI.getWorkbench().getProgressService().busyCursorWhile(runnableWithProgress);
        }
        catch (InvocationTargetException e)
        {
            Throwable cause = e.getCause();
            IStatus status = null;
            // A CoreException keeps its own status. Any other cause is reported as a generic
            // internal error with the cause attached.
            if (cause instanceof CoreException)
            {
                status = ((CoreException)e.getCause()).getStatus();
            }
            else
            {
                status = DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INTERNAL_ERROR_XMSG, cause);
            }

            // SHOW puts the error in front of the user. Execution then falls through with the
            // reference never set, so an empty set is returned.
            StatusManager.getManager().handle(status, StatusManager.SHOW);
        }
        catch (InterruptedException e)
        {
            // operation was canceled
        }

        // Null means the runnable failed or was cancelled before storing a result, or the fetch
        // itself returned null. Every such case yields an empty set.
        Set<IRepositoryFile> set = repositoryFilesToActivate.get();
        if (set != null)
        {
            return ResourceIdUtil.toRepositoryFileIds(set);
        }
        else
        {
            return Collections.emptySet();
        }
    }

    /**
     * Each check ends the method as soon as it enables the command. Selecting any package alone is
     * enough. If all three checks come up empty, the command is disabled.
     */
    @Override
    protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources)
    {
        if (!repositoryResources.getPackageIds().isEmpty())
        {
            setBaseEnabled(true);
            return;
        }

        Set<RepositoryFileId> dirtyFilesToActivate = getDirtyFilesToActivate(repositoryResources);
        if (!dirtyFilesToActivate.isEmpty())
        {
            setBaseEnabled(true);
            return;
        }

        // Check resources selected in Repository Browser
        Set<RepositoryBrowserResourceNode> selectedBrowserResourceNodes = getBrowserResourceNodesFromContext(evaluationContext);
        Set<RepositoryResourceId> repositoryResourcesToActivate = getBrowserResourcesToActivateBasedOnSyncDb(selectedBrowserResourceNodes);
        if (!repositoryResourcesToActivate.isEmpty())
        {
            setBaseEnabled(true);
            return;
        }

        setBaseEnabled(false);
    }

    /**
     * Static so that BrowserCheckHandler can reuse the same rule. The result joins three sources:
     * files whose sync entries are in a local-change or inactive state, selected remote-only files
     * that are inactive on the server, and every selected package. Because packages are always
     * added, a selection with a package never gives an empty result. A null conversion result
     * gives an empty set.
     */
    static Set<RepositoryResourceId> getBrowserResourcesToActivateBasedOnSyncDb(Set<RepositoryBrowserResourceNode> resourceNodes)
    {
        RepositoryResourceSet<RepositoryResourceId> repositoryResources = RepositoryBrowserUtil.toRepositoryResources(resourceNodes);
        if (repositoryResources == null)
        {
            return Collections.emptySet();
        }

        IRepositoryWorkspaceLocation workspaceLocation = repositoryResources.getWorkspaceLocation();
        final boolean hasPackages = !repositoryResources.getPackageIds().isEmpty();

        // Assert.isLegal throws IllegalArgumentException unless the location is a client location,
        // and only a client location can be passed to SyncDbManager.getSyncDb.
        Assert.isLegal(workspaceLocation instanceof IRepositoryWorkspaceClientLocation);
        ISyncDb syncDb = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation)workspaceLocation);

        List<SyncState> states = new ArrayList<>();
        states.add(SyncState.LOCAL_ONLY);
        states.add(SyncState.LOCALLY_MODIFIED);
        states.add(SyncState.LOCALLY_DELETED);
        states.add(SyncState.INACTIVE);
        states.add(SyncState.INACTIVE_DELETED);
        // Conflict states count only when a package is selected. For a selection of files only,
        // conflicting files do not make the command available.
        if (hasPackages)
        {
            states.add(SyncState.LOCAL_CONFLICT);
            states.add(SyncState.INACTIVE_CONFLICT);
        }

        // The Collect visitor keeps only those sync entries of the selection whose state is in the
        // list.
        Set<ISyncEntry> syncEntries = syncDb.accept(repositoryResources, new Collect(states.toArray(new SyncState[0])));

        // NOT_EXISTING marks selected files that have no sync entry yet. Their activity must be
        // read from the browser's remote file object instead.
        Set<RepositoryFileId> notSynchedFileIds = HanaTeamProviderUtil.toRepositoryFileIds(syncDb.accept(repositoryResources.getFileIds(),
                new Collect(new SyncState[] {SyncState.NOT_EXISTING})));

        Set<RepositoryFileId> inactiveBrowserFileIds = new HashSet<>();
        Set<RepositoryFileId> fileIds = repositoryResources.getFileIds();
        if (!fileIds.isEmpty())
        {
            // calculate inactive RepositoryFileId from selected RepositoryFileNodes
            Set<RepositoryBrowserFileNode> fileNodes = RepositoryBrowserUtil.filterFileNodes(resourceNodes);
            for (RepositoryBrowserFileNode fileNode : fileNodes)
            {
                IRepositoryFile file = fileNode.getFile();
                RepositoryFileId fileId = file.getId();

                // A file is added only if it is both missing from the sync database and reported
                // inactive. Synchronized files are already covered by syncEntries.
                if (notSynchedFileIds.contains(fileId))
                {
                    if (RepositoryActivateRunnable.isInactive(file))
                    {
                        inactiveBrowserFileIds.add(fileId);
                    }
                }
            }
        }

        Set<RepositoryResourceId> result = new HashSet<>();
        result.addAll(HanaTeamProviderUtil.toRepositoryFileIds(syncEntries));
        result.addAll(inactiveBrowserFileIds);
        // Package ids go in unfiltered, so the later steps decide which files inside them need
        // work.
        result.addAll(repositoryResources.getPackageIds());
        return result;
    }

    /**
     * Finds dirty editors for the selection, turns them into file ids, and drops conflicting
     * files. Both saveEditors and doSetEnabled rely on this filtered set.
     */
    private Set<RepositoryFileId> getDirtyFilesToActivate(RepositoryResourceSet<?> repositoryResources)
    {
        Set<IFile> dirtyFiles = findDirtyFiles(repositoryResources);
        Set<RepositoryFileId> dirtyFileIds = HanaTeamProviderUtil.toRepositoryFileIds(dirtyFiles);
        RepositoryResourceSet<RepositoryFileId> repositoryResourcesToActivate = RepositoryRunnable.createRepositoryResources(
                repositoryResources.getWorkspaceLocation(), dirtyFileIds);
        repositoryResourcesToActivate = removeConflictingFiles(repositoryResourcesToActivate);

        return repositoryResourcesToActivate.getFileIds();
    }
}
