package com.sap.ndb.studio.xse.debugger.ui.model;

import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGLineBreakpoint;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.IVerticalRulerInfo;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Delete breakpoint without confirming.
 */
public class ToggleBreakpointRulerAction extends Action {

	/**
	 * Exception while deleting a breakpoint.
	 */
	private static final String EXCEPTION_WHILE_DELETING_A_BREAKPOINT =
			"Exception while deleting a breakpoint"; //$NON-NLS-1$

	/** The editor. */
	private final ITextEditor mEditor;

	/** The ruler info. */
	private final IVerticalRulerInfo rulerInfo;

	/**
	 * Instantiates a new toggle breakpoint ruler action.
	 * 
	 * @param editor the editor
	 * @param ruler the ruler
	 */
	public ToggleBreakpointRulerAction(final ITextEditor editor, final IVerticalRulerInfo ruler) {
		mEditor = editor;
		rulerInfo = ruler;
	}

	/**
	 * Gets the editor.
	 * 
	 * @return the editor
	 */
	public final ITextEditor getEditor() {
		return mEditor;
	}

	/**
	 * Gets the ruler info.
	 * 
	 * @return the ruler info
	 */
	public final IVerticalRulerInfo getRulerInfo() {
		return rulerInfo;
	}

	@Override
	public final void run() {

		IDocument document = getDocument();

		// performs check to see if the last mouse click was inside the document range
		int lineNumber = rulerInfo.getLineOfLastMouseButtonActivity();
		// The ruler line is 0-based, so a click below the last line gives a value of at least the
		// line count. Such clicks are logged at INFO level and ignored.
		if (lineNumber >= document.getNumberOfLines()) {
			XSDBGLogger.logMessage(
					"Line number is outside of the document range, ignored: " + lineNumber, //$NON-NLS-1$
					IStatus.INFO, 0, null);
			return;
		}

		toggleBreakpoint(lineNumber);
	}

	/**
	 * Gets the document.
	 * 
	 * @return the document associated with the editor
	 */
	protected final IDocument getDocument() {

		IDocumentProvider provider = mEditor.getDocumentProvider();
		return provider.getDocument(mEditor.getEditorInput());
	}

	/**
	 * Gets the resource associated with the editor and creates or deletes the
	 * breakpoint.
	 * 
	 * @param lineNumber
	 *            the line number where the click was done.
	 */
	protected final void toggleBreakpoint(final int lineNumber) {

		IEditorInput input = mEditor.getEditorInput();
		// The delete and create steps both call equals on this resource.
		IResource resource = (IResource) input.getAdapter(IResource.class);

		// Toggle: delete the breakpoint on this line if one exists, otherwise create one.
		if (!maybeDeleteLineBreakpoint(resource, lineNumber)){
			createLineBreakpoint(resource, lineNumber);
		}
	}

	/**
	 * Deletes the line breakpoint of the resource at the given line, if one
	 * exists.
	 * 
	 * @param resource
	 *            the resource
	 * @param lineNumber
	 *            the line number where the click was done.
	 * @return true, if a breakpoint is deleted.
	 */
	protected static boolean maybeDeleteLineBreakpoint(
			final IResource resource, final int lineNumber) {

		// Only breakpoints registered under this debug model id are considered.
		IBreakpoint[] breakpoints = getBreakpointManager().
				getBreakpoints("com.sap.ndb.studio.xse.debugger.model"); //$NON-NLS-1$

		for (IBreakpoint breakpoint : breakpoints) {
			if (resource.equals(breakpoint.getMarker().getResource())) {
				// The cast assumes every breakpoint of this model is a line breakpoint.
				ILineBreakpoint lineBreakpoint = (ILineBreakpoint) breakpoint;
				try {
					// Breakpoint lines are 1-based and the ruler line is 0-based, hence the +1.
					// Example: ruler line 9 matches breakpoint line 10.
					if (lineBreakpoint.getLineNumber() != (lineNumber + 1)){
						continue;
					}
					breakpoint.delete();
					// Stops at the first match, so at most one breakpoint is deleted per call.
					return true;
				} catch (CoreException e) {
					// A failure on one breakpoint is logged and the loop goes on with the rest.
					// The method then returns false if nothing was deleted.
					XSDBGLogger.logErrorMessage(EXCEPTION_WHILE_DELETING_A_BREAKPOINT + e);
				}
			}
		}

		return false;
	}

	/**
	 * This method creates a new breakpoint.
	 * first a validation is done to see if the breakpoint exists
	 * and if does not it gets created.
	 * 
	 * @param resource
	 *            the resource
	 * @param lineNumber
	 *            the line number where the click was done.
	 */
	protected static void createLineBreakpoint(
			final IResource resource, final int lineNumber) {

		try {
			IBreakpoint[] breakpoints = DebugPlugin.getDefault().
					getBreakpointManager().getBreakpoints(
							"com.sap.ndb.studio.xse.debugger.model"); //$NON-NLS-1$
			for (IBreakpoint breakpoint : breakpoints) {
				// Checks again for a breakpoint on the same 1-based line. If one is found it is
				// deleted and nothing is added, so no duplicate is created.
				if (resource.equals(breakpoint.getMarker().getResource()) && 
						((ILineBreakpoint)breakpoint).getLineNumber() == (lineNumber + 1)){
					breakpoint.delete();
					return;
				}
			}
			// Created with the 1-based line number, matching the checks above.
			XSDBGLineBreakpoint lineBreakpoint = new XSDBGLineBreakpoint(resource, lineNumber+1);
			DebugPlugin.getDefault().getBreakpointManager().addBreakpoint(lineBreakpoint);
		} catch (CoreException e1) {
			XSDBGLogger.logErrorMessage(EXCEPTION_WHILE_DELETING_A_BREAKPOINT + e1);
		}
	}

	/**
	 * Gets the breakpoint manager.
	 * 
	 * @return the breakpoint manager
	 */
	protected static IBreakpointManager getBreakpointManager() {

		return DebugPlugin.getDefault().getBreakpointManager();
	}
}
