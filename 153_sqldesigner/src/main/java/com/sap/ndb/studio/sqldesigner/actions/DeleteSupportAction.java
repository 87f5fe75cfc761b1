package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.FrameworkIcons;
import com.sap.ndb.studio.sqldesigner.editor.IDeleteSupport;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Delete action that hands both the check and the deletion to an IDeleteSupport. Its enablement
 * follows selectionChanged.
 */
public class DeleteSupportAction extends Action {
	/** The delete support object. */
	private IDeleteSupport deleteSupport = null;

	/** The selection. */
	private IStructuredSelection selection = null;

	/** True if the current selection represents a deletable object. */
	private boolean isSupported = false;

	/**
	 * Instantiates a new delete action.
	 * 
	 * @param deleteSupport
	 *            the delete support object
	 */
	public DeleteSupportAction(IDeleteSupport deleteSupport) {
		super();
		this.deleteSupport = deleteSupport;
		setText(Messages.DELETE_XMIT);
		setImageDescriptor(FrameworkIcons.Small.DELETE);
		// set as disabled
		setEnabled(false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		// Runs without a selection, or with an empty one, do nothing.
		if ((selection == null) || (selection.size() <= 0)) {
			return;
		}

		// canDelete is checked again at run time rather than relying on the enabled state set in
		// selectionChanged.
		if (deleteSupport.canDelete(selection)) {
			deleteSupport.delete(selection);
		}
	}

	/**
	 * Update the action based on the structured selection. This method
	 * represents and handles only the common cases. If more complex actions are
	 * needed, create a new override for this method.
	 * 
	 * @param selection
	 *            the current selection
	 */
	public void selectionChanged(IStructuredSelection selection) {
		this.selection = selection;

		boolean isEnabled = false;
		// Both flags are reset, so a null or empty selection leaves the action unsupported and
		// disabled.
		isSupported = false;

		if ((selection != null) && (selection.size() > 0)) {
			// Support and enablement come from separate checks, so the action can be supported but
			// disabled.
			isSupported = deleteSupport.canSupportDelete(selection);
			isEnabled = deleteSupport.canDelete(selection);
		}

		setEnabled(isEnabled);
	}

	/**
	 * Determine if the the delete action is supported (based on the selection).
	 * 
	 * @return true if supported
	 */
	public boolean isSupported() {
		return isSupported;
	}

}
