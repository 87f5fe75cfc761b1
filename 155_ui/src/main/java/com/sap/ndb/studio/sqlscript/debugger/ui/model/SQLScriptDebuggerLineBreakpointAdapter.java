package com.sap.ndb.studio.sqlscript.debugger.ui.model;

import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggbleEditor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.ui.actions.IToggleBreakpointsTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Toggles SQLScript line breakpoints from the debug platform's "Toggle Breakpoint" command in a
 * SQLScript debuggable editor: the line of the text selection gets a breakpoint, or loses the one
 * it has, just as with a double click on the editor's ruler. Method breakpoints and watchpoints
 * are not offered.
 */
public class SQLScriptDebuggerLineBreakpointAdapter implements IToggleBreakpointsTarget {

	@Override
	public void toggleLineBreakpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		ITextEditor editor = getEditor(part);
		if (editor != null && selection instanceof ITextSelection) {
			// The selection's line is 0-based like the ruler line the toggle action works with.
			int lineNumber = ((ITextSelection) selection).getStartLine();
			new SQLScriptDbgToggleBreakpointAction(editor, null).toggleBreakpoint(lineNumber);
		}
	}

	@Override
	public boolean canToggleLineBreakpoints(IWorkbenchPart part, ISelection selection) {
		return getEditor(part) != null && selection instanceof ITextSelection;
	}

	/**
	 * @return the part as text editor when it is a SQLScript debuggable editor, else null
	 */
	private static ITextEditor getEditor(IWorkbenchPart part) {
		if (part instanceof ISQLScriptDebuggbleEditor) {
			ITextEditor editor = part.getAdapter(ITextEditor.class);
			if (editor == null && part instanceof ITextEditor) {
				editor = (ITextEditor) part;
			}
			return editor;
		}
		return null;
	}

	@Override
	public void toggleMethodBreakpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		// Procedures have no method breakpoints.
	}

	@Override
	public boolean canToggleMethodBreakpoints(IWorkbenchPart part, ISelection selection) {
		return false;
	}

	@Override
	public void toggleWatchpoints(IWorkbenchPart part, ISelection selection) throws CoreException {
		// Procedures have no watchpoints.
	}

	@Override
	public boolean canToggleWatchpoints(IWorkbenchPart part, ISelection selection) {
		return false;
	}
}
