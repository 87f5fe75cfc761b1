/*
 * Command handler. When the active editor is an AdministrationEditor whose active page is a
 * PerformancePage, it updates that page's PerformanceSection. In every other case it does nothing,
 * and it always returns null.
 */
package com.sap.ndb.studio.admin.performance;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class HideSessionsRefreshHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor){
			IFormPage activePage = ((AdministrationEditor)editor).getActivePageInstance();
			if (activePage instanceof PerformancePage) {
				PerformanceSection performanceSection = ((PerformancePage)activePage).getSection();
				performanceSection.update();
			}
		}
		return null;
	}

}
