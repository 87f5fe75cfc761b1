package com.sap.ndb.studio.xse.debugger.ui.model;

import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Toggles XS JavaScript line breakpoints in the text editor of an XS file (.xsjs, .xsjslib): the
 * line of the text selection gets a breakpoint, or loses the one it has, as with the ruler action.
 * Method breakpoints and watchpoints are not offered.
 */
public class XSDBGLineBreakpointAdapter implements IToggleBreakpointsTarget {

	@Override
	public void toggleLineBreakpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		if (!canToggleLineBreakpoints(part, selection)) {
			return;
		}
		ITextEditor editor = (ITextEditor) part;
		IResource resource = editor.getEditorInput().getAdapter(IResource.class);
		if (resource == null) {
			return;
		}
		// The selection's line is 0-based like the ruler line the ruler action works with.
		int lineNumber = ((ITextSelection) selection).getStartLine();
		if (!ToggleBreakpointRulerAction.maybeDeleteLineBreakpoint(resource, lineNumber)) {
			ToggleBreakpointRulerAction.createLineBreakpoint(resource, lineNumber);
		}
	}

	@Override
	public boolean canToggleLineBreakpoints(IWorkbenchPart part, ISelection selection) {
		return part instanceof ITextEditor && selection instanceof ITextSelection && XSDBGUtils.isXSFile(part);
	}

	@Override
	public void toggleMethodBreakpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		// XS scripts get line breakpoints only.
	}

	@Override
	public boolean canToggleMethodBreakpoints(IWorkbenchPart part, ISelection selection) {
		return false;
	}

	@Override
	public void toggleWatchpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		// XS scripts get line breakpoints only.
	}

	@Override
	public boolean canToggleWatchpoints(IWorkbenchPart part, ISelection selection) {
		return false;
	}
}
