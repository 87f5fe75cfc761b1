/*
 * Command handler that starts a background migration of a single decision-table file. setEnabled
 * turns the command on only when exactly one repository file with the hdbruldec suffix is selected
 * in a client workspace. That workspace's destination state must be OK, and the file's sync entry
 * must be active or beyond its first version. execute reads the selection again and resolves the
 * Eclipse project and workspace resource for the file. It then builds a newdb URI from the
 * project's destination id and schedules a DTMigrationJob with these values. Failures are logged
 * and execute returns null, with nothing shown to the user.
 */
package com.sap.ndb.studio.rules.migrate;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.syncdb.AtLeastOne;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;

import java.net.URI;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class DTMigrationHandler extends Handler {

    private final String JOB_DESCRIPTION = "Migrates Decision Table";
    private final String JOB_NAME = "Migrate Decision Table";
    /**
     * Matched against the file suffix exactly, with no leading dot.
     */
    private final String DT_EXTENSION = "hdbruldec";
    private final String NEWDB_SCHEME_FRAGMENT = "newdb://";

    @SuppressWarnings({"rawtypes", "unchecked", "restriction"})
    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {

        // Of the checks in setEnabled, only the single-selection check is repeated here.
        RepositoryResourceSet<RepositoryResourceId> selectedResources = getRepositoryResourcesFromEvent(event);


        if (selectedResources == null || selectedResources.size() != 1) {
            RulesActivator.getLogger().log("Selected resource need to be exactly one");
            return null;
        }


        // The project comes from the first element of the current structured selection, not from
        // the repository resource set.
        IProject project = getProject(event);
        if (project == null) {
            RulesActivator.getLogger().log("Project is null");
            return null;
        }

        RepositoryResourceId repositoryResource = selectedResources.iterator().next();
        IPath path = repositoryResource.toPath();
        IResource resource = HanaProjectUtil.getResourceByFileFullPath(path);

        // The destination is taken from the HANA project that contains the selected project, not
        // from the selection's workspace location that setEnabled checks.
        IDestination destination = HanaProjectUtil.getHanaProjectByContainerFullPath(project.getFullPath())
                .getDestination();

        String systemId = destination.getId();

        URI systemUri = URI.create(NEWDB_SCHEME_FRAGMENT + systemId);

        // Only job construction and scheduling are guarded here. The job runs asynchronously, so
        // failures inside it are not caught by this block.
        try {
            DTMigrationJob dtMigrationJob = new DTMigrationJob(JOB_NAME, JOB_DESCRIPTION, systemUri, project, resource);
            dtMigrationJob.schedule();

        } catch (Exception e) {
            RulesActivator.getLogger().log(e.getMessage(), e);
        }

        return null;

    }

    @SuppressWarnings({"rawtypes"})
    @Override
    public void setEnabled(Object evaluationContext) {

        // Disabling first means every early return below leaves the command disabled.
        setBaseEnabled(false);

        RepositoryResourceSet<?> selectedResources = getRepositoryResourcesFromContext(evaluationContext);


        if (selectedResources == null || selectedResources.size() != 1) {
            return;
        }

        RepositoryResourceId repositoryResourceId = selectedResources.iterator().next();


        // Only files qualify, so folders and packages disable the command.
        if (!(repositoryResourceId instanceof RepositoryFileId)) {
            return;
        }


        RepositoryFileId selectedResource = (RepositoryFileId) repositoryResourceId;


        String suffix = selectedResource.getSuffix();
        if (suffix == null || !suffix.equals(DT_EXTENSION)) {
            return;
        }


        IRepositoryWorkspaceLocation workspaceLocation = selectedResources.getWorkspaceLocation();


        // The sync database below is looked up only for client workspace locations.
        if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
            return;
        }


        IDestination destination = selectedResources.getWorkspaceLocation().getDestination();

        if (!destination.getState().isOk()) {
            return;
        }


        ISyncDb syncDb = SyncDbManager.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);


        // Enabled only for files that are active or have more than one version
        boolean matchedFiles = (Boolean) syncDb.accept(selectedResources, new AtLeastOne() {


            @Override
            protected boolean matches(ISyncEntry syncEntry) {

                SyncState state = syncEntry.getState();
                IVersionInfo versionInfo = syncEntry.getVersionInfo();
                // An entry with no version info counts as version 0.
                int versionNumber = 0;

                if (versionInfo != null) {
                    versionNumber = versionInfo.getVersionNumber();
                }

                // For example, an inactive entry at version 1 is rejected, while an inactive entry
                // at version 2 or an active entry with no version info is accepted.
                if (!state.isActive() && versionNumber <= 1) {
                    return false;
                }

                return true;
            }

        });


        if (matchedFiles) {
            setBaseEnabled(true);
        }

        return;
    }

    @SuppressWarnings("restriction")
    private IProject getProject(ExecutionEvent event) {
        // An IProject is checked first, then an IFile, then any adaptable. An adaptable that does
        // not adapt to IResource yields null, and execute reports that null.
        final Object selected = getSelectedElement(event);
        if (selected instanceof IProject) {
            return (IProject) selected;
        }
        if (selected instanceof IFile) {
            return ((IFile) selected).getProject();
        }
        if (selected instanceof IAdaptable) {
            IResource resource = (IResource) ((IAdaptable) selected).getAdapter(IResource.class);
            return resource != null ? resource.getProject() : null;
        }
        return null;
    }

    /**
     * Only the first element of a structured selection is used, and any other kind of selection
     * gives null.
     */
    private Object getSelectedElement(ExecutionEvent event) {

        Object selected = null;

        final ISelection currentSelection = HandlerUtil.getCurrentSelection(event);

        if (currentSelection instanceof IStructuredSelection) {
            selected = ((IStructuredSelection) currentSelection).getFirstElement();
        }

        return selected;
    }

}
