package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditor.PAGE;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Collects diagnosis information, or lists the collections made, for the system of the active
 * administration editor. The type parameter names the action (COLLECT or LIST, COLLECT when
 * absent); the manager parameter may hand on the manager, else the diagnosis files tab's is used.
 */
public class LogFilesDiagInfoHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		Object manager = event.getParameters().get(LogFilesDiagInfoManager.COMMAND_DIAG_INFO_PARAM_MANAGER);
		if (!(manager instanceof LogFilesDiagInfoManager)) {
			IEditorPart editor = HandlerUtil.getActiveEditor(event);
			if (editor instanceof AdministrationEditor) {
				AdministrationFormPage page = ((AdministrationEditor) editor).getFormPage(PAGE.LOG_FILES);
				if (page instanceof LogFilesPage && ((LogFilesPage) page).getLogFilesSection() != null) {
					LogFilesContent content = ((LogFilesPage) page).getLogFilesSection().getLogFileGroup().getLogFilesContent();
					manager = content != null ? content.getLogFilesDiagInfoManager() : null;
				}
			}
		}
		if (manager instanceof LogFilesDiagInfoManager) {
			Object type = event.getParameters().get(LogFilesDiagInfoManager.COMMAND_DIAG_INFO_PARAM_TYPE);
			((LogFilesDiagInfoManager) manager).performAction(HandlerUtil.getActiveShell(event),
					type == null ? LogFilesDiagInfoManager.COLLECT_INFO_ACTION_TYPE.COLLECT
							: LogFilesDiagInfoManager.COLLECT_INFO_ACTION_TYPE.valueOf(type.toString()));
		}
		return null;
	}
}
