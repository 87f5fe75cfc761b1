package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.FrameworkIcons;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.osgi.util.NLS;

/**
 * The Class EMFRedoAction.
 */
public class EMFRedoAction extends Action {

	/** The editing domain. */
	private EditingDomain editingDomain = null;

	/**
	 * Instantiates a new EMF redo action.
	 * 
	 * @param editingDomain
	 *            the editing domain
	 */
	public EMFRedoAction(EditingDomain editingDomain) {
		super(Messages.REDO_XMIT, FrameworkIcons.Small.REDO);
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
		editingDomain.getCommandStack().redo();
	}

	/**
	 * Update the action based on the editing domain command stack.
	 */
	public void update() {
		setEnabled(editingDomain.getCommandStack().canRedo());
		Command redoCommand = editingDomain.getCommandStack().getRedoCommand();

		if ((redoCommand != null) && (redoCommand.getLabel() != null)) {
			// '&' marks the mnemonic and the text after '@' is the accelerator. For a label
			// "Create Join", the text is "&" + REDO_XMIT + " Create Join@Ctrl+Y".
			setText(String.format("&" + Messages.REDO_XMIT + " %s@Ctrl+Y", redoCommand.getLabel())); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			setText("&" + Messages.REDO_XMIT + " @Ctrl+Y"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		if ((redoCommand != null) && (redoCommand.getDescription() != null)) {
			// NLS.bind replaces {0} with the redo command's description.
			setDescription(NLS.bind(Messages.REDO_XMIT + ": {0}", redoCommand.getDescription())); //$NON-NLS-1$
		} else {
			setDescription(Messages.REDO_XTXT);
		}
	}
}
