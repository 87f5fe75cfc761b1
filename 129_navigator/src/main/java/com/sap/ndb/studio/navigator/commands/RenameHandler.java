package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.navigator.dialogs.RenameFolderDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;

/**
 * Custom Command Handler to rename a folder or link in the Navigator Tree.
 * 
 */
public class RenameHandler extends AbstractSAPSystemHandler {

	/**
	 * The command has been executed, so extract the needed information
	 * from the application context.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		prepare(event);

		// firstElement is filled in by prepare. Only folders and links can be renamed.
		if (firstElement instanceof IFolder || firstElement instanceof ILink) {
			RenameFolderDialog dialog = new RenameFolderDialog(shell);
			dialog.setInput(firstElement);
			// Any dialog result other than CANCEL counts as confirmed and publishes the update.
			if (dialog.open() != Window.CANCEL) {
				DataModelPublisher.getInstance().updateElement(firstElement);
			}
		} else {
			MessageDialog.openWarning(shell,
					Messages.RenameHandler_Rename_xtit,
					Messages.RenameHandler_NO_VALID_INPUT_xmsg);
		}
		return null;
	}
}
