package com.sap.ndb.studio.view.ui.markerresolution;

import org.eclipse.core.resources.IMarker;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IMarkerResolutionGenerator;

/**
 * Provides the alias quick fix for markers.
 */
public class AliasMarkerResolutionGenerator implements IMarkerResolutionGenerator {
    /**
     * Returns a single alias resolution (QuickFix) for the given marker.
     */
    public IMarkerResolution[] getResolutions(IMarker marker) {
        // The marker type is not checked here
        return new IMarkerResolution[] { new AliasMarkerResolution(marker) };
    }
}
