package com.sap.ndb.studio.joinviewer.actions;

import com.sap.ndb.studio.joinviewer.FrameworkIcons;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.osgi.util.NLS;

/**
 * The standard CTRL+Z action to undo the last operation.
 * 
 *
 */
public class EMFUndoAction extends Action {

	/**
	 * Editing Domain that owns the model object.
	 */
	private EditingDomain editingDomain = null;

	/**
	 * Creates an instance on specified editing domain to be operated on by this
	 * action.
	 * 
	 * @param editingDomain
	 */
	public EMFUndoAction(EditingDomain editingDomain) {
		super(com.sap.ndb.studio.joinviewer.i18n.Messages.UNDO_XMIT, FrameworkIcons.Small.UNDO);
		this.editingDomain = editingDomain;
		update();
	}

	/**
	 * Undoes the last command of the editing domain
	 */
	public void run() {
		// Requires a non-null editing domain.
		editingDomain.getCommandStack().undo();
	}

	/**
	 * Interrogates editing domain whether to enable this action with respect to
	 * undoable or non-undoable state, and prettifies with undoable command data.
	 */
	public void update() {
		// Keeps enablement and text in sync with the stack; must be called again after each stack
		// change.
		setEnabled(editingDomain.getCommandStack().canUndo());
		Command undoCommand = editingDomain.getCommandStack().getUndoCommand();
		if (undoCommand != null && undoCommand.getLabel() != null) {
			// "&" marks the mnemonic, and the text after "@" is shown as the accelerator. With the
			// label "Auto arrange" this gives "&<undo text> Auto arrange@Ctrl+Z".
			setText(String.format("&" + com.sap.ndb.studio.joinviewer.i18n.Messages.UNDO_XMIT + " %s@Ctrl+Z",undoCommand.getLabel()));
		} else {
			setText("&" + com.sap.ndb.studio.joinviewer.i18n.Messages.UNDO_XMIT + " @Ctrl+Z");
		}
		if (undoCommand != null && undoCommand.getDescription() != null) {
			// {0} is replaced by the command description.
			setDescription(NLS.bind(com.sap.ndb.studio.joinviewer.i18n.Messages.UNDO_XMIT + ": {0}", undoCommand.getDescription()));
		} else {
			setDescription(com.sap.ndb.studio.joinviewer.i18n.Messages.UNDO_XTXT);
		}
	}

}
