/*
 * Supplies undo, redo and refresh actions for the backup multi-page editor, taking them from the
 * page that is currently selected.
 */
package com.sap.ndb.studio.backup.editors;

import com.sap.ndb.studio.backup.editors.pages.AbstractBackupPage;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.operations.RedoActionHandler;
import org.eclipse.ui.operations.UndoActionHandler;
import org.eclipse.ui.part.MultiPageEditorActionBarContributor;

public class BackupContributor extends MultiPageEditorActionBarContributor {

	/**
	 * Static, so it is shared by every instance; each constructor call sets its id again.
	 */
	private static final Separator SEPERATOR = new Separator("group.editor");

	public BackupContributor() {

		SEPERATOR.setId("group.editor");

	}

	/**
	 * Action ids are matched ignoring case. Undo and redo handlers are bound to the selected
	 * page's workspace context. Any other id or editor type yields null, and a selected page that
	 * is not an AbstractBackupPage makes the cast throw.
	 */
	protected IAction getAction(IEditorPart editor, String actionID) {
		if (editor instanceof BackupEditor) {
			BackupEditor backupEditor = (BackupEditor) editor;
			AbstractBackupPage page = (AbstractBackupPage) backupEditor.getSelectedPage();
			if (actionID.equalsIgnoreCase(ActionFactory.UNDO.getId())) {
				return new UndoActionHandler(backupEditor.getEditorSite(), page.getWorkspaceContext());
			} else if (actionID.equalsIgnoreCase(ActionFactory.REDO.getId())) {
				return new RedoActionHandler(backupEditor.getEditorSite(), page.getWorkspaceContext());

			} else if (actionID.equalsIgnoreCase(ActionFactory.REFRESH.getId())) {
				return page.getRefreshAction();
			}

		}

		return null;
	}

	/**
	 * Left empty, so activating an editor does nothing here instead of running the base class
	 * behaviour.
	 */
	@Override
	public void setActiveEditor(IEditorPart part) {

	}

	@Override
	public void setActivePage(IEditorPart activeEditor) {
	}

}
