/*
 * Stand-in for JSDT, the JavaScript development tools, which no registry serves: toggles
 * JavaScript line breakpoints in text editors. It sits on the platform's debug model
 * (org.eclipse.debug.core line breakpoints, whose markers this bundle declares).
 */
package org.eclipse.wst.jsdt.debug.internal.ui.breakpoints;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.core.model.LineBreakpoint;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Sets or removes a JavaScript line breakpoint on the selected line of a text editor on a
 * workspace file. Method breakpoints and watchpoints are not offered.
 */
public class ToggleBreakpointAdapter implements IToggleBreakpointsTarget {

	/** The debug model of JavaScript breakpoints. */
	public static final String MODEL_ID = "org.eclipse.wst.jsdt.debug.model"; //$NON-NLS-1$

	/** The marker type of JavaScript line breakpoints (declared in plugin.xml). */
	public static final String MARKER_TYPE = "org.eclipse.wst.jsdt.core.lineBreakpointMarker"; //$NON-NLS-1$

	/**
	 * A line breakpoint of the JavaScript debug model. The platform restores it from its marker
	 * through the no-argument constructor.
	 */
	public static class JavaScriptLineBreakpoint extends LineBreakpoint {

		public JavaScriptLineBreakpoint() {
		}

		/**
		 * Creates the breakpoint's marker on the line (1-based) of the resource.
		 */
		public JavaScriptLineBreakpoint(final IResource resource, final int lineNumber) throws CoreException {
			IWorkspaceRunnable runnable = new IWorkspaceRunnable() {

				public void run(IProgressMonitor monitor) throws CoreException {
					IMarker marker = resource.createMarker(MARKER_TYPE);
					setMarker(marker);
					marker.setAttribute(IBreakpoint.ENABLED, true);
					marker.setAttribute(IBreakpoint.PERSISTED, true);
					marker.setAttribute(IBreakpoint.ID, getModelIdentifier());
					marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
					marker.setAttribute(IMarker.MESSAGE, "JavaScript line breakpoint: " + resource.getName() + " [line: " //$NON-NLS-1$ //$NON-NLS-2$
							+ lineNumber + "]"); //$NON-NLS-1$
				}
			};
			run(getMarkerRule(resource), runnable);
		}

		public String getModelIdentifier() {
			return MODEL_ID;
		}
	}

	private static ITextEditor getEditor(IWorkbenchPart part) {
		if (part instanceof ITextEditor) {
			return (ITextEditor) part;
		}
		return part == null ? null : part.getAdapter(ITextEditor.class);
	}

	private static IResource getResource(ITextEditor editor) {
		return editor == null || editor.getEditorInput() == null ? null : editor.getEditorInput().getAdapter(IResource.class);
	}

	public void toggleLineBreakpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		IResource resource = getResource(getEditor(part));
		if (resource == null || !(selection instanceof ITextSelection)) {
			return;
		}
		int lineNumber = ((ITextSelection) selection).getStartLine() + 1;
		IBreakpointManager manager = DebugPlugin.getDefault().getBreakpointManager();
		for (IBreakpoint breakpoint : manager.getBreakpoints(MODEL_ID)) {
			if (breakpoint instanceof ILineBreakpoint && resource.equals(breakpoint.getMarker().getResource())
					&& ((ILineBreakpoint) breakpoint).getLineNumber() == lineNumber) {
				breakpoint.delete();
				return;
			}
		}
		manager.addBreakpoint(new JavaScriptLineBreakpoint(resource, lineNumber));
	}

	public boolean canToggleLineBreakpoints(IWorkbenchPart part, ISelection selection) {
		return selection instanceof ITextSelection && getResource(getEditor(part)) != null;
	}

	/**
	 * JavaScript method breakpoints are not offered ({@link #canToggleMethodBreakpoints} is false),
	 * so there is nothing to toggle.
	 */
	public void toggleMethodBreakpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		// no method breakpoints: see canToggleMethodBreakpoints
	}

	public boolean canToggleMethodBreakpoints(IWorkbenchPart part, ISelection selection) {
		return false;
	}

	/**
	 * JavaScript watchpoints are not offered ({@link #canToggleWatchpoints} is false), so there is
	 * nothing to toggle.
	 */
	public void toggleWatchpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		// no watchpoints: see canToggleWatchpoints
	}

	public boolean canToggleWatchpoints(IWorkbenchPart part, ISelection selection) {
		return false;
	}
}
