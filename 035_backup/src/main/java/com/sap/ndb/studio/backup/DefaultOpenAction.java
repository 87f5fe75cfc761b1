/*
 * Opens the backup editor for whatever the stored selection provider currently selects.
 */
package com.sap.ndb.studio.backup;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionProvider;

public class DefaultOpenAction extends Action {

	private ISelectionProvider selectionProvider;

	public DefaultOpenAction(ISelectionProvider selectionProvider) {
		this.selectionProvider = selectionProvider;
	}

	/**
	 * The selection is read at run time, not at construction time, so it follows the user's latest
	 * choice.
	 */
	public void run() {
		OpenBackupEditorHelper helper = new OpenBackupEditorHelper();
		helper.openEditor(selectionProvider.getSelection());
	}
}
