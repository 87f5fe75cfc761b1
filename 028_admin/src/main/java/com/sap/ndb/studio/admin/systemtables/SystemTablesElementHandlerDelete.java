/*
 * Deletes every selected folder and statement after a confirmation. Each one is removed from its
 * parent's maps and reported to the content publisher; afterwards the parent folder is selected
 * and the editor form is marked dirty.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;

/**
 * Action to remove a statement or folder from the statement list
 */
public class SystemTablesElementHandlerDelete extends SystemTablesElementHandler {
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		prepare(event);
		
		if(!MessageDialog.openConfirm(shell, Messages.SYS_INFO_CONFIRM_DEL_xtit,
				getMessage())) return null;
			
		// A folder is removed only if its parent still maps its name. clearSystemTableFolder then
		// walks its subfolders before the publisher is told of the deletion.
		for(Object o : elements) {
			if(o instanceof SystemTablesFolder) {
		
				SystemTablesFolder folder = (SystemTablesFolder)o;
				SystemTablesFolder parent = folder.getParent();
				if(parent.existsSystemTableFolder(folder.getName())) {
					parent.removeSystemTableFolder(folder);
					folder.clearSystemTableFolder();
					AdminContentPublisher.getInstance().deleteElement(folder);
				}
			
			} else {
				
				SystemTablesStatement statement = (SystemTablesStatement)o;
				statement.getParent().removeSystemTableStatement(statement);	
				AdminContentPublisher.getInstance().deleteElement(statement);
			}
		}
		// select parent folder
		AdminContentPublisher.getInstance().selectElement(parentFolder);
		page.getManagedForm().dirtyStateChanged();
		
		return null;
	}
	
	private String getMessage() {
			
		// The wording depends on the first element only. Three elements led by a folder give the
		// plural folder text with count 3; a single element shows its own name.
		if(elements.length > 1) {
			if(firstElement instanceof SystemTablesFolder) {
				return NLS.bind(Messages.SYS_INFO_DEL_FLDS_ymsg, elements.length);
			}
			return NLS.bind(Messages.SYS_INFO_DEL_STMTS_ymsg, elements.length);
		}
		if(firstElement instanceof SystemTablesFolder) {
			return NLS.bind(Messages.SYS_INFO_DEL_FLD_ymsg, elements[0].getName());
		}
		return NLS.bind(Messages.SYS_INFO_DEL_STMT_ymsg, elements[0].getName());
	}

}
