/*
 * Chooses the ruler action for a text editor: the ToggleBreakpointRulerAction for XS files, which
 * adds or deletes a line breakpoint without confirming, and the standard ToggleBreakpointAction
 * otherwise.
 */
package com.sap.ndb.studio.xse.debugger.ui.model;

import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;

import org.eclipse.debug.ui.actions.ToggleBreakpointAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.text.source.IVerticalRulerInfo;
import org.eclipse.ui.texteditor.AbstractRulerActionDelegate;
import org.eclipse.ui.texteditor.ITextEditor;

public class XSDBGEditorRulerActionDelegate extends AbstractRulerActionDelegate {

	@Override
	protected final IAction createAction(
			final ITextEditor editor, final IVerticalRulerInfo rulerInfo) {

		if (XSDBGUtils.isXSFile(editor)) {
			return new ToggleBreakpointRulerAction(editor, rulerInfo);
		}

		// The standard action gets no document, only the editor and the ruler.
		return new ToggleBreakpointAction(editor, null, rulerInfo );
	}
}
