/*
 * Offers one quick fix for markers of the team config problem type and none for any other type.
 * Running the fix wraps the marked resource in a one-element selection and passes it to
 * UpdateProjectHandler with the active shell.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.providers;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.handlers.UpdateProjectHandler;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator;

/**
 * Marker resolution generator for problems in the project config.
 */
public class ProjectConfigProblemResolutionGenerator implements IMarkerResolutionGenerator {

    /**
     * One shared zero-length array is returned whenever no resolution applies, so no new array is
     * allocated per call.
     */
    private static final IMarkerResolution[] EMPTY = new IMarkerResolution[0];

    /**
     * {@inheritDoc}
     */
    public IMarkerResolution[] getResolutions(IMarker marker) {
        try {
            // IMarker.getType() throws CoreException for a marker that no longer exists; that case
            // is logged and falls through to EMPTY.
            if ("com.sap.ndb.studio.dwb.team.config.problemmarker".equals(marker.getType())) {
                return new IMarkerResolution[] { new AddHanaNatureQuickFix() };
            }
        } catch (CoreException e) {
            DwbTeamUiPlugin.getLogger().log(e.getStatus());
        }
        return EMPTY;
    }

    /**
     * Quick fix that updates the project of the marked resource.
     */
    protected class AddHanaNatureQuickFix implements IMarkerResolution {

        /**
         * {@inheritDoc}
         */
        public String getLabel() {
            return Messages.ProjectConfigProblemResolutionGenerator_resolutionAddHanaNature_xmsg;
        }

        /**
         * {@inheritDoc}
         */
        public void run(IMarker marker) {
            // The marker may be deleted between offering the fix and running it, in which case
            // nothing happens.
            if (marker.exists()) {
                IResource resource = marker.getResource();
                IStructuredSelection selection = new StructuredSelection(resource);
                UpdateProjectHandler hanaNatureHandler = new UpdateProjectHandler();
                // This relies on running on the UI thread, since Display.getCurrent() returns null
                // elsewhere.
                hanaNatureHandler.execute(Display.getCurrent().getActiveShell(), selection);
            }
        }

    }

}
