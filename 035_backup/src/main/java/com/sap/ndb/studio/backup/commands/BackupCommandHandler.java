/*
 * Command handler that opens the complete-database backup wizard. It takes the active shell and
 * the current selection from the event and passes them to a helper, which does every check and the
 * scheduling.
 */
package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.backup.commands.recovery.AbstractBnrCommandHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;

public class BackupCommandHandler extends AbstractBnrCommandHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {

		Shell shell = getActiveShell(event);
		BackupCommandHandlerHelper helper = new BackupCommandHandlerHelper(shell);
		
		StructuredSelection selection = (StructuredSelection) getSelection(event);
		helper.openBackupCompleteDBWizard(selection);
		
		return null;
	}
	
}
