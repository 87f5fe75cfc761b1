/*
 * Refreshes the merged trace in the active fast merged-trace editor. It acts only when that
 * editor's active page is a MergedTraceFastFormPage; otherwise the command does nothing.
 */
package com.sap.ndb.studio.admin.mergedtrace.fast;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class MergedTraceFastRefreshHandler extends AbstractHandler {

	public MergedTraceFastRefreshHandler() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		IEditorPart part = HandlerUtil.getActiveEditor(event);
		if (part instanceof MergedTraceFastEditor) {
			MergedTraceFastEditor mergedTraceEditor = (MergedTraceFastEditor) part;
			// Only the form page holds the refresh logic, so other page types are ignored.
			IFormPage page = mergedTraceEditor.getActivePageInstance();
			if (page instanceof MergedTraceFastFormPage) {
				((MergedTraceFastFormPage) page).refreshMergedTrace();
			}
		}
		return null;
	}
}
