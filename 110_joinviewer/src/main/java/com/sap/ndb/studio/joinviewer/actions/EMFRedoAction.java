package com.sap.ndb.studio.joinviewer.actions;

import com.sap.ndb.studio.joinviewer.FrameworkIcons;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.osgi.util.NLS;

/**
 * The standard CTRL+Y action to redo the last undone operation.
 * 
 *
 */
public class EMFRedoAction extends Action {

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
	public EMFRedoAction(EditingDomain editingDomain) {
		super(com.sap.ndb.studio.joinviewer.i18n.Messages.REDO_XMIT, FrameworkIcons.Small.REDO);
		this.editingDomain = editingDomain;
		// Called here so the initial state matches the stack. Callers must call update again
		// whenever the stack changes.
		update();
	}

	/**
	 * Redoes the last undone command of the editing domain
	 */
	public void run() {
		// Requires a non-null editing domain.
		editingDomain.getCommandStack().redo();
	}

	/**
	 * Interrogates editing domain whether to enable this action with respect to
	 * redoable or non-redoable state, and prettifies with redoable command data.
	 */
	public void update() {
		setEnabled(editingDomain.getCommandStack().canRedo());
		Command redoCommand = editingDomain.getCommandStack().getRedoCommand();
		if (redoCommand != null && redoCommand.getLabel() != null) {
			// "&" marks the mnemonic, and the text after "@" is shown as the accelerator. With the
			// label "Auto arrange" this gives "&<redo text> Auto arrange@Ctrl+Y".
			setText(String.format("&" + com.sap.ndb.studio.joinviewer.i18n.Messages.REDO_XMIT + " %s@Ctrl+Y",
					redoCommand.getLabel()));
		} else {
			setText("&" + com.sap.ndb.studio.joinviewer.i18n.Messages.REDO_XMIT + " @Ctrl+Y");
		}
		if (redoCommand != null && redoCommand.getDescription() != null) {
			// {0} is replaced by the command description.
			setDescription(NLS.bind(com.sap.ndb.studio.joinviewer.i18n.Messages.REDO_XMIT + ": {0}", redoCommand
					.getDescription()));
		} else {
			setDescription(com.sap.ndb.studio.joinviewer.i18n.Messages.REDO_XTXT);
		}
	}
	
}
