/*
 * Shows, in an error dialog, the last status of reading the files as kept by the log files section
 * of the active administration editor's log files page. Nothing happens if the active editor is
 * not an administration editor, the page or its section is missing, or no status has been kept;
 * execute returns null in every case.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditor.PAGE;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Shows the details of the last status of reading the diagnosis files (the "Details" link of the
 * administration editor's message header).
 */
public class LogFilesDetailedMessageHandler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			AdministrationFormPage page = ((AdministrationEditor) editor).getFormPage(PAGE.LOG_FILES);
			// The section is checked as well, since the page may exist without one.
			if (page instanceof LogFilesPage && ((LogFilesPage) page).getLogFilesSection() != null) {
				IStatus status = ((LogFilesPage) page).getLogFilesSection().getGetFileStatus();
				if (status != null) {
					// A null message lets the dialog take its message from the status itself.
					ErrorDialog.openError(editor.getSite().getShell(), Messages.DIAGFILES_DETAILS_xlnk, null, status);
				}
			}
		}
		return null;
	}
}
