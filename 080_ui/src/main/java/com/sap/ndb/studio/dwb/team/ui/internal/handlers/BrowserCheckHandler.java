/*
 * Enables and runs the Check action for Repository Browser selections. preDoExecute validates the
 * selection, saves every dirty editor, and computes the resources to check with the same
 * sync-database rule as browser activation. It caches that set in a field, which
 * getRepositoryResourcesToCheck later returns, so preDoExecute must run before that method.
 * Enablement uses the same three checks as activation: a selected package, a dirty non-conflicting
 * file, or qualifying browser nodes.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Handler for 'Check' action in Repository Browser view.
 */
@SuppressWarnings("restriction")
public class BrowserCheckHandler extends RepositoryCheckHandler
{

    /**
     * Written by preDoExecute and returned as-is by getRepositoryResourcesToCheck, which ignores
     * its own argument. The field stays null until preDoExecute gets past saving the editors.
     */
    private Set<RepositoryResourceId> repositoryResourcesToCheck;

    @Override
    protected boolean requiresClientLocation()
    {
        return true;
    }

    @Override
    protected IStatus preDoExecute() throws ExecutionException
    {
        IStatus validateSelection = validateSelection();
        if (!validateSelection.isOK())
        {
            return validateSelection;
        }

        // Unlike the activation handler, this saves all dirty files of the selection, including
        // conflicting ones. A refused or failed save cancels the check.
        Set<IFile> dirtyFiles = findDirtyFiles(selectedRepositoryResources);
        if (!saveDirtyEditors(dirtyFiles, false))
        {
            return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
        }

        // Check resources selected in Repository Browser
        Set<RepositoryBrowserResourceNode> selectedBrowserResourceNodes = getBrowserResourceNodesFromSelection(selection);
        repositoryResourcesToCheck = getBrowserResourcesToCheck(selectedBrowserResourceNodes);
        // The set can only be empty when no package is selected and no selected file qualifies by
        // sync state or remote inactivity.
        if (repositoryResourcesToCheck.isEmpty())
        {
            return cancel(Messages.RepositoryHandler_NoChangesToCheck_XSEL);
        }

        return Status.OK_STATUS;
    }

    @Override
    protected Set<RepositoryResourceId> getRepositoryResourcesToCheck(RepositoryResourceSet<?> selectedRepositoryResources)
    {
        return repositoryResourcesToCheck;
    }

    @Override
    protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources)
    {
        if (!repositoryResources.getPackageIds().isEmpty())
        {
            setBaseEnabled(true);
            return;
        }

        Set<RepositoryFileId> dirtyFilesToCheck = getDirtyFilesToCheck(repositoryResources);
        if (!dirtyFilesToCheck.isEmpty())
        {
            setBaseEnabled(true);
            return;
        }

        Set<RepositoryBrowserResourceNode> selectedBrowserResourceNodes = getBrowserResourceNodesFromContext(evaluationContext);
        // This local variable shadows the field, so evaluating enablement never changes the set
        // cached for execution.
        Set<RepositoryResourceId> repositoryResourcesToCheck = getBrowserResourcesToCheck(selectedBrowserResourceNodes);
        if (!repositoryResourcesToCheck.isEmpty())
        {
            setBaseEnabled(true);
            return;
        }

        setBaseEnabled(false);
    }

    private Set<RepositoryResourceId> getBrowserResourcesToCheck(Set<RepositoryBrowserResourceNode> resourceNodes)
    {
        // activate/check conditions are same - hence redirect any requests here to the activate handler behaviour
        return BrowserActivateHandler.getBrowserResourcesToActivateBasedOnSyncDb(resourceNodes);
    }

    /**
     * Dirty editor files are turned into file ids, and conflicting ones are removed. A non-empty
     * result alone enables the command.
     */
    private Set<RepositoryFileId> getDirtyFilesToCheck(RepositoryResourceSet<?> repositoryResources)
    {
        Set<IFile> dirtyEditorFiles = findDirtyFiles(repositoryResources);
        Set<RepositoryFileId> dirtyEditorFileIds = HanaTeamProviderUtil.toRepositoryFileIds(dirtyEditorFiles);
        RepositoryResourceSet<RepositoryFileId> repositoryResourcesToCheck = RepositoryRunnable.createRepositoryResources(
                repositoryResources.getWorkspaceLocation(), dirtyEditorFileIds);
        repositoryResourcesToCheck = removeConflictingFiles(repositoryResourcesToCheck);

        return repositoryResourcesToCheck.getFileIds();
    }

}
