/*
 * Refreshes the merged trace view on command: it works only when the active editor is a
 * MergedTraceEditor whose active page is a MergedTraceFormPage, and then that page reloads its
 * trace; any other editor or page is ignored.
 */
package com.sap.ndb.studio.admin.mergedtrace;

import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditor;
import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceFormPage;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class MergedTraceRefreshHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart part = HandlerUtil.getActiveEditor(event);
		// A null or unrelated active editor fails this check, so the command does nothing.
		if (part instanceof MergedTraceEditor) {
			IFormPage page = ((MergedTraceEditor) part)
					.getActivePageInstance();
			if (page instanceof MergedTraceFormPage) {
				((MergedTraceFormPage) page).refreshMergedTrace();
			}
		}		
		return null;
	}

}
