/*
 * Runs the add or edit command for a system-tables statement. It opens a statement dialog seeded
 * from the current selection. If the user confirms, it refreshes or updates the shown content,
 * selects the dialog's statement and marks the form page dirty.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentPublisher;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.window.Window;

public class SystemTablesStatementHandler extends SystemTablesElementHandler {
	
	public final static String PARAMETER_ADD = "ADD";
	public final static String PARAMETER_EDIT = "EDIT";

	public Object execute(final ExecutionEvent event) throws ExecutionException {
		
		// Must run first, because the selection, shell, target folder and page read below are
		// inherited fields used only after this call.
		prepare(event);
		
		final String parameter = event.getParameter("com.sap.ndb.studio.admin.systemtables.commandparameter");
		SystemTablesStatement firstElementContainerElement = null;
		if (firstElement instanceof SystemTablesStatement) {
			firstElementContainerElement = (SystemTablesStatement)firstElement;
		}
		
		final SystemTablesStatementDialog dialog = new SystemTablesStatementDialog
				(parameter, shell, targetFolder, firstElementContainerElement);
		
		// Returning here on cancel leaves the content untouched and the page not dirty.
		if (dialog.open() == Window.CANCEL) {
			return null;
		}
		
		// Any parameter other than ADD takes the edit branch.
		if (parameter.equals(PARAMETER_ADD)) {
			if (targetFolder.isRoot()) {
				AdminContentPublisher.getInstance().refresh();
			} else {
				AdminContentPublisher.getInstance().refreshElement(targetFolder);
			}
			AdminContentPublisher.getInstance().expandElement(targetFolder);
		} else { // EDIT
			AdminContentPublisher.getInstance().updateElement(firstElementContainerElement);
		} 
		AdminContentPublisher.getInstance().selectElement(dialog.getStatement());
			
		page.getManagedForm().dirtyStateChanged();
		
		return null;
	}
}
