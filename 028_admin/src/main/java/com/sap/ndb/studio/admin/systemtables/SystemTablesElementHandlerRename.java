/*
 * Renames the first selected element through a SystemTablesElementDialog prefilled with its
 * values. An anonymous subclass overrides validateInput to reject a name already used by a sibling
 * of the same kind in parentFolder. On OK the folder re-keys the element under its new name, the
 * publisher updates the view and the form is marked dirty; cancel changes nothing.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;

/**
 * Action to rename a statement or folder.
 */
public class SystemTablesElementHandlerRename extends SystemTablesElementHandler {
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		prepare(event);

		if(firstElement instanceof SystemTablesFolder) {
			
			final SystemTablesFolder folder = (SystemTablesFolder) firstElement;
			SystemTablesElementDialog dialog = new SystemTablesElementDialog(shell, Messages.SYS_INFO_RENAME_FLD_xtit) {
				@Override
				protected boolean validateInput() {
					// Keeping the current name passes, so only the description changes. Renaming A
					// to B fails and leaves the dialog open when parentFolder already holds a
					// folder B.
					if(!firstElement.getName().equals(getName())) { // exclude the current name
						if(parentFolder.existsSystemTableFolder(getName())) {
							MessageDialog.openWarning(getShell(), 
									Messages.SYS_INFO_RENAME_FLD_xtit, 
									Messages.SYS_INFO_FLD_EXISTS_ytxt);
							return false;
						}
					}
					return true;
				}
			};
			dialog.setInput(folder);
			// Only the OK return code reaches this branch, and by then the dialog has already
			// trimmed and validated the name.
			if (dialog.open() != Window.CANCEL) {
				parentFolder.renameSystemTableFolder(folder, dialog.getName(), 
						dialog.getDescription());
				AdminContentPublisher.getInstance().updateElement(folder);
				page.getManagedForm().dirtyStateChanged();
			}
			
		} else {
			
			final SystemTablesStatement statement = (SystemTablesStatement)firstElement;
			SystemTablesElementDialog dialog = new SystemTablesElementDialog(shell, Messages.SYS_INFO_RENAME_STMT_xtit) {
				@Override
				protected boolean validateInput() {
					// For a statement, prepare set parentFolder to the statement's own folder, so
					// this checks its sibling statements.
					if(!firstElement.getName().equals(getName())) { // exclude the current name
						if(parentFolder.existsSystemTableStatement(getName())) {
							MessageDialog.openWarning(getShell(), 
									Messages.SYS_INFO_RENAME_STMT_xtit, 
									Messages.SYS_INFO_STMT_EXISTS_ytxt);
							return false;
						}
					}
					return true;
				}
			};
			dialog.setInput(statement);
			if (dialog.open() != Window.CANCEL) {
				parentFolder.renameSystemTableStatement(statement, dialog.getName(), 
						dialog.getDescription());
				AdminContentPublisher.getInstance().updateElement(statement);
				page.getManagedForm().dirtyStateChanged();
			}
		}
		return null;
	}
}
