package com.sap.ndb.studio.bi.analyticprivilege.util;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;

/**
 * Reloads an analytic privilege editor whose file changed on disk.
 */
public final class RefreshPrivilegeEditorUtil {

	private RefreshPrivilegeEditorUtil() {
	}

	/**
	 * Closes the editor without saving and opens the file again in an editor of the same kind, so
	 * that it shows the file's current content. Call on the UI thread.
	 *
	 * @param editorPart
	 *            the open editor
	 * @param file
	 *            the file it edits
	 */
	public static void openAndCloseEditor(IEditorPart editorPart, IFile file) {
		IWorkbenchPage page = editorPart.getSite().getPage();
		String editorId = editorPart.getSite().getId();
		page.closeEditor(editorPart, false);
		try {
			IDE.openEditor(page, file, editorId);
		} catch (PartInitException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
	}
}
