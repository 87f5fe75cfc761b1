/*
 * Line breakpoint for this debugger: its marker carries the enabled flag, line number, model id
 * and a readable message, while a backend handle is kept in memory only.
 */
package com.sap.ndb.studio.xse.debugger.core.model;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.model.IBreakpoint;

/**
 * XSDBGLineBreakpoint is added in the XSJS file.
 */
public class XSDBGLineBreakpoint extends AbstractLineBreakpoint {

	public static final String LINE_BREAKPOINT_MARKER = "com.sap.ndb.studio.xse.debugger.core.markerType.lineBreakpoint.marker";

	/**
	 * Not stored on the marker, so a breakpoint restored through the no-argument constructor has a
	 * null handle until setHandle is called; the debug target then skips backend removal.
	 */
	private Number mHandle;

	/**
	 * Default constructor is required for the breakpoint manager to re-create
	 * persisted breakpoints. After instantiating a breakpoint, the
	 * <code>setMarker(...)</code> method is called to restore this breakpoint's
	 * attributes.
	 */
	public XSDBGLineBreakpoint() {

	}

	public XSDBGLineBreakpoint(IResource resource, int lineNumber) throws CoreException {
		IWorkspaceRunnable runnable = new IWorkspaceRunnable() {
			@Override
			public void run(IProgressMonitor monitor) throws CoreException {

				// create marker

				IMarker marker = resource.createMarker(LINE_BREAKPOINT_MARKER);
				setMarker(marker);
				marker.setAttribute(IBreakpoint.ENABLED, Boolean.TRUE);
				marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
				marker.setAttribute(IBreakpoint.ID, getModelIdentifier());
				marker.setAttribute(IMarker.MESSAGE, "Line Breakpoint: " + resource.getName() + " [line: " + lineNumber
						+ "]");

				register(true);
			}
		};
		// Marker creation, attribute setting and the final register(true) run as one workspace
		// operation under the resource's marker rule.
		run(getMarkerRule(resource), runnable);

	}

	@Override
	public final String getModelIdentifier() {
		return "com.sap.ndb.studio.xse.debugger.model";
	}

	public final String getBreakpointProjectRelativePath() {

		// Prefixes the project-relative path with a slash, so lib/a.xsjs becomes /lib/a.xsjs.
		return "/" + getMarker().getResource().getProjectRelativePath().toString();
	}

	public final Number getHandle() {
		return mHandle;
	}

	public final void setHandle(Number handle) {
		this.mHandle = handle;
	}
}
