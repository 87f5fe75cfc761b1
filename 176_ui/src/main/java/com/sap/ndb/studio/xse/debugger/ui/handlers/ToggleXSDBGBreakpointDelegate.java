/*
 * Editor action that toggles a line breakpoint. The workbench pushes the active editor and the
 * current selection into two fields. `run` hands both to a new `XSDBGLineBreakpointAdapter` and
 * logs any `CoreException` instead of rethrowing it.
 */
package com.sap.ndb.studio.xse.debugger.ui.handlers;

import com.sap.ndb.studio.xse.debugger.ui.Activator;
import com.sap.ndb.studio.xse.debugger.ui.model.XSDBGLineBreakpointAdapter;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;

/**
 * This class creates delegate for toggling a line breakpoint in the active editor.
 */
public class ToggleXSDBGBreakpointDelegate implements IEditorActionDelegate {

	/**
	 * Last selection reported by the workbench; it stays null until `selectionChanged` is first
	 * called.
	 */
	private ISelection	mSelection;

	private IEditorPart	mEditor;

	@Override
	public final void run(final IAction action) {
		XSDBGLineBreakpointAdapter bpa = new XSDBGLineBreakpointAdapter();
		try {
			bpa.toggleLineBreakpoints(mEditor, mSelection);
		} catch (CoreException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	@Override
	public final void selectionChanged(final IAction action, final ISelection selection) {
		mSelection = selection;
	}

	@Override
	public final void setActiveEditor(final IAction action, final IEditorPart editor) {
		mEditor = editor;
	}
}
