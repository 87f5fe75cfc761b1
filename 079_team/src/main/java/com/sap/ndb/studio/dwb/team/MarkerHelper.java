package com.sap.ndb.studio.dwb.team;

import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.team.internal.util.MarkerUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class MarkerHelper {

	public static final String ACTIVATE_PROBLEM_MARKER_ID = "com.sap.ndb.studio.dwb.team.model.activateproblemmarker"; //$NON-NLS-1$
	public static final String ACTIVATION_ID = "ACTIVATION_ID"; //$NON-NLS-1$

	/**
	 * Returns a list of check results at runtime related to the specified
	 * resource.
	 * 
	 * @param resource
	 *            {@link IResource}
	 * @return list of check results
	 */
	public static List<ICheckResult> getCheckResults(IResource resource) {
		List<ICheckResult> checkResults = new ArrayList<ICheckResult>();
		try {
			// Searches the resource and all its descendants, marker subtypes included; if the
			// search fails, the error is logged and an empty list is returned.
			IMarker markers[] = resource.findMarkers(ACTIVATE_PROBLEM_MARKER_ID, true,
					IResource.DEPTH_INFINITE);
			for (IMarker marker : markers) {
				// An entry is null when its marker could not be converted, and it stays in the
				// list.
				checkResults.add(getCheckResult(marker));
			}
		} catch (CoreException e) {
			DwbTeamPlugin.getLogger().log(e.getStatus());
		}
		return checkResults;
	}

	/**
	 * Returns the check result from the given {@link IMarker}.
	 * 
	 * @param marker
	 *            {@link IMarker}
	 * @return {@link ICheckResult}
	 */
	public static ICheckResult getCheckResult(IMarker marker) {
		try {
			return MarkerUtil.getCheckResult(marker);
		} catch (Exception e) {
			DwbTeamPlugin.getLogger().log(
					"Failed to get check result from marker", e); //$NON-NLS-1$
		}
		return null;
	}

}
