/*
 * Adds a subfolder to targetFolder, which prepare chose from the selection. It first shows a
 * dialog whose validateInput rejects a name already present there.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;

/**
 * Action to add a folder to the statement list
 */
public class SystemTablesFolderHandlerNew extends SystemTablesElementHandler {
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		prepare(event);
			
		SystemTablesElementDialog dialog = 
			new SystemTablesElementDialog(shell, Messages.SYS_INFO_NEW_FLD_xtit) {
			@Override
			protected boolean validateInput() {
				if(targetFolder.existsSystemTableFolder(getName())) {
					MessageDialog.openWarning(getShell(), 
							Messages.SYS_INFO_NEW_FLD_xtit, 
							Messages.SYS_INFO_FLD_EXISTS_ytxt);
					return false;
				}
				return true;
			}
		};
		
		// The new folder is created with the system flag off, so SystemTablesFolder.save will
		// persist it.
		if (dialog.open() != Window.CANCEL) {
			
			SystemTablesFolder newFolder = 
				targetFolder.addSystemTableFolder(dialog.getName(), dialog.getDescription());
			
			// A folder added under root triggers a full publisher refresh; elsewhere only
			// targetFolder is refreshed. The folder is then expanded so that the new child can be
			// selected.
			if(targetFolder.isRoot()) { // full refresh
				AdminContentPublisher.getInstance().refresh();
			} else { // assume that we have a folder
				
				AdminContentPublisher.getInstance().refreshElement(targetFolder);
			}
			
			// select and expand
			AdminContentPublisher.getInstance().expandElement(targetFolder);
			AdminContentPublisher.getInstance().selectElement(newFolder);
			
			page.getManagedForm().dirtyStateChanged();
		}
		return null;
	}
}
