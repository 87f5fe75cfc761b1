package com.sap.ndb.studio.tools.common.ui.markers;

import com.sap.ndb.studio.tools.common.CommonPlugin;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class MarkerHandler {

	/*
	 * Creates a marker for a given resource.
	 * 
	 * @param resource - the resource for which the marker will be created
	 * 
	 * @param type - the type of the marker to be created
	 * 
	 * @param message - the message to be displayed inside the marker
	 * 
	 * @param severity - the severity of the marker
	 * 
	 * @param lineNumber - the line number of the marker
	 * 
	 */
	public static void createMarker(final IResource resource, final String type, final String message,
			final int severity, final int lineNumber) {

		// The marker is created and all three attributes are set inside one workspace runnable, so
		// listeners get a single batched change.
		IWorkspaceRunnable workspaceRunnable = new IWorkspaceRunnable() {
			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				IMarker marker = resource.createMarker(type);
				marker.setAttribute(IMarker.MESSAGE, message);
				marker.setAttribute(IMarker.SEVERITY, severity);
				marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
			}
		};
		try {
			// A CoreException is only logged, so callers get no sign that the marker was not
			// created.
			ResourcesPlugin.getWorkspace().run(workspaceRunnable, null, 0,
					new NullProgressMonitor());
		} catch (CoreException e) {
			CommonPlugin.getLogger().error("cannot create markers", e);
		}

	}

	/*
	 * Clears markers for given resource.
	 * 
	 * @param resource the resource for which the markers will be deleted
	 * 
	 * @param type the type of the markers to be deleted
	 */
	public static void clearMarkers(final IResource resource, final String type) {
		// A null resource is a no-op.
		if (resource == null) {
			return;
		}

		IWorkspaceRunnable workspaceRunnable = new IWorkspaceRunnable() {
			@Override
			public void run(IProgressMonitor monitor) throws CoreException {
				IMarker[] marker = resource.findMarkers(type, true, IResource.DEPTH_ZERO);
				// DEPTH_ZERO limits both calls to the resource itself, and true includes subtypes
				// of the marker type. Deletion runs only when something was found.
				if (marker.length > 0) {
					resource.deleteMarkers(type, true, IResource.DEPTH_ZERO);
				}
			};
		};

		try {
			ResourcesPlugin.getWorkspace().run(workspaceRunnable, null, 0,
					new NullProgressMonitor());
		} catch (CoreException e) {
			CommonPlugin.getLogger().error("cannot clear markers", e);
		}

	}

}
