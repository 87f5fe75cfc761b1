package com.sap.ndb.studio.dwb.team.ui.internal.providers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.internal.DevWorkbenchPerspectiveFactory;
import com.sap.ndb.studio.dwb.team.ui.internal.PerspectiveManager;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.BrowserImportRemoteWorkspaceHandler;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.IFileSynchronizationUiService;

import java.util.Set;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.PlatformUI;

/**
 * Implementation of the {@link IFileSynchronizationUiService}.
 */
public class TeamFileSynchronizationUiServiceProvider implements IFileSynchronizationUiService {

    /**
     * {@inheritDoc}
     */
    @Override
    public IRepositoryWorkspaceLocation importRemoteWorkspace(IRepositoryWorkspaceLocation workspaceLocation) {
        // Make sure the workspace is not already imported.
        IRepositoryWorkspaceClientLocation existingWorkspace = findExistingWorkspace(workspaceLocation);
        // An already imported workspace is returned without opening the wizard.
        if (existingWorkspace != null) {
            return existingWorkspace;
        }
        // Open the import wizard ...
        BrowserImportRemoteWorkspaceHandler importHandler = getImportRemoteWorkspaceHandler();
        // The wizard receives the location as a one-element selection.
        IStructuredSelection selection = new StructuredSelection(new Object[] { workspaceLocation });
        IRepositoryWorkspaceClientLocation importedRemoteWorkspaceLocation = importHandler
                .openImportRemoteWorkspaceWizard(
                        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                        selection);
        return importedRemoteWorkspaceLocation;
    }

    /**
     * 
     * @return an instance of the <code>BrowserImportRemoteWorkspaceHandler</code> that is used for importing a remote
     *         workspace.
     */
    public BrowserImportRemoteWorkspaceHandler getImportRemoteWorkspaceHandler() {
        // A new handler is created on each call; subclasses can override this to supply a
        // different one.
        return new BrowserImportRemoteWorkspaceHandler();
    }

    /**
     * Finds an existing imported remote workspace for the scope of the given workspaceLocation.
     * 
     * @param workspaceLocation
     *            the IRepositoryWorkspaceLocation which scope is to be matched against already imported workspaces.
     * @return the IRepositoryWorkspaceClientLocation if the workspace is already imported,<br>
     *         otherwise <code>null</code>.
     */
    protected IRepositoryWorkspaceClientLocation findExistingWorkspace(IRepositoryWorkspaceLocation workspaceLocation) {
        // Only client locations for the same destination are searched.
        IDestination destination = workspaceLocation.getDestination();
        Set<IRepositoryWorkspaceClientLocation> clientLocations = DwbTeamPlugin.getDefault()
                .getRepositoryWorkspaceClientLocationManager().findRepositoryWorkspaceClientLocations(destination);
        // The set has no fixed order, so if several locations share the scope, which one is
        // returned is not fixed.
        for (IRepositoryWorkspaceClientLocation clientLocation : clientLocations) {
            // equals is called on the client location's scope, so that scope must not be null.
            if (clientLocation.getRepositoryScope().equals(workspaceLocation.getRepositoryScope())) {
                return clientLocation;
            }
        }
        // Null tells importRemoteWorkspace to open the import wizard.
        return null;
    }

    /**
     * Switch to development workbench perspective.
     */
    @Override
    public void switchPerspective() {
        PerspectiveManager perspectiveSwitcher = DevWorkbenchPerspectiveFactory.getPerspectiveSwitcher();
        perspectiveSwitcher.askAndSwitchPerspective();
    }
}
