/*
 * Eclipse team provider that ties projects to the repository workspace. Mapping a project runs
 * configureProject, which only checks that the project resolves to a workspace client location;
 * unmapping removes the provider's problem markers and clears the project. File history comes from
 * a lazily created RepositoryHistoryProvider. Move and delete handling goes to one hook stored
 * statically for all provider instances.
 */
package com.sap.ndb.studio.dwb.team.internal.provider;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.history.RepositoryHistoryProvider;
import com.sap.ndb.studio.dwb.team.internal.util.MarkerUtil;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Collections;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.team.IMoveDeleteHook;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.core.history.IFileHistoryProvider;

public class HanaTeamProvider extends RepositoryProvider {

    public static final String ID = "com.sap.ndb.studio.dwb.team.HanaTeamProvider";

    private RepositoryHistoryProvider hanaRepositoryHistoryProvider;

    public static IMoveDeleteHook hanaMoveDeleteHook;

    public HanaTeamProvider() {
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void deconfigure() throws CoreException {
        // Removes the configuration, commit and activation problem markers from the project and
        // everything below it; a TeamException here is only logged, so the project is still
        // released afterwards.
        try {
            MarkerUtil.deleteMarkers(Collections.singleton(getProject()), "com.sap.ndb.studio.dwb.team.config.problemmarker", IResource.DEPTH_INFINITE);
            MarkerUtil.deleteMarkers(Collections.singleton(getProject()),
                "com.sap.ndb.studio.dwb.tools.core.marker.commit.problemmarker",
                IResource.DEPTH_INFINITE);
            MarkerUtil.deleteMarkers(Collections.singleton(getProject()),
                "com.sap.ndb.studio.dwb.team.model.activateproblemmarker",
                IResource.DEPTH_INFINITE);
        } catch (final TeamException e) {
            DwbTeamPlugin.getLogger().log(e.getMessage(), e);
        }

        setProject(null);
    }

    @Override
    public synchronized void configureProject() throws CoreException {
        final IProject project = getProject();

        if (project != null) {

            final IRepositoryWorkspaceClientLocation workspace = HanaTeamProviderUtil
                .getWorkspaceClientLocation(project);

            // A project with no resolvable workspace location is rejected with an ERROR
            // CoreException naming the project; a null project passes without checks.
            if (workspace == null) {
                final String msg = NLS.bind(Messages.HanaTeamProviderImpl_ErrorWorkspaceNotFound_xmsg, project
                    .getName());
                throw new CoreException(DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg));
            }

        }
    }

    @Override
    public IFileHistoryProvider getFileHistoryProvider() {
        // Created on first request and reused for the life of this provider instance.
        if (hanaRepositoryHistoryProvider == null) {
            hanaRepositoryHistoryProvider = new RepositoryHistoryProvider();
        }
        return hanaRepositoryHistoryProvider;
    }

    public static void setMoveDeleteHook(final IMoveDeleteHook moveDeleteHook) {
        hanaMoveDeleteHook = moveDeleteHook;
    }

    @Override
    public IMoveDeleteHook getMoveDeleteHook() {
        // Returns whatever setMoveDeleteHook last stored, shared by every instance; before any
        // call it is null, which Eclipse treats as default move and delete handling.
        return hanaMoveDeleteHook;
    }
}
