package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.FrameworkIcons;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.osgi.util.NLS;

/**
 * The Class EMFUndoAction.
 */
public class EMFUndoAction extends Action {
	/** The editing domain. */
	private EditingDomain editingDomain = null;

	/**
	 * Instantiates a new EMF undo action.
	 * 
	 * @param editingDomain
	 *            the editing domain
	 */
	public EMFUndoAction(EditingDomain editingDomain) {
		super(Messages.UNDO_XMIT, FrameworkIcons.Small.UNDO);
		this.editingDomain = editingDomain;
		// The initial state comes from the command stack. update must be called again whenever the
		// stack changes.
		update();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		editingDomain.getCommandStack().undo();
	}

	/**
	 * Update the action based on the editing domain command stack.
	 */
	public void update() {
		setEnabled(editingDomain.getCommandStack().canUndo());
		Command undoCommand = editingDomain.getCommandStack().getUndoCommand();
		
		if ((undoCommand != null) && (undoCommand.getLabel() != null)) {
			// '&' marks the mnemonic and the text after '@' is the accelerator. For a label
			// "Create Join", the text is "&" + UNDO_XMIT + " Create Join@Ctrl+Z".
			setText(String.format("&" + Messages.UNDO_XMIT + " %s@Ctrl+Z", undoCommand.getLabel())); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			setText("&" + Messages.UNDO_XMIT + " @Ctrl+Z"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if ((undoCommand != null) && (undoCommand.getDescription() != null)) {
			// NLS.bind replaces {0} with the undo command's description.
			setDescription(NLS.bind(Messages.UNDO_XMIT + ": {0}", undoCommand.getDescription())); //$NON-NLS-1$
		} else {
			setDescription(Messages.UNDO_XTXT);
		}
	}
}
