/*
 * Adds selection-driven updates of an action's text, image and enablement on top of the undoable
 * delegate, and enables the action only while a SQL designer editor is active.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.editor.SQLDesignerEditor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;

public abstract class AbstractSQLDesignerActionDelegate extends AbstractUndoableActionDelegate {

	/**
	 * {@inheritDoc}
	 */
	public final void selectionChanged(IAction action, ISelection selection) {
		// The base handling runs first, so the stored selection and dynamic enablement are current
		// before the hook and the getters below read them.
		super.selectionChanged(action, selection);
		onSelectionChanged(action, selection);

		// Dynamically update the assigned action, or the one passed as
		// parameter (object actions, part actions)

		IAction targetAction = action != null ? action : getAction();
		if (targetAction != null) {
			String newText = getTextFromSelection();
			ImageDescriptor newDescriptor = getImageDescriptorFromSelection();
			Boolean newEnablement = getEnablementFromSelection();

			// A getter that returns null leaves that property unchanged; a non-null enablement
			// overrides any value set by dynamic enablement in the base call.
			if (newText != null) {
				targetAction.setText(newText);
			}
			if (newDescriptor != null) {
				targetAction.setImageDescriptor(newDescriptor);
			}
			if (newEnablement != null) {
				targetAction.setEnabled(newEnablement.booleanValue());
			}
		}
	}

	protected String getTextFromSelection() {
		return null;
	}

	protected ImageDescriptor getImageDescriptorFromSelection() {
		return null;
	}

	protected Boolean getEnablementFromSelection() {
		return null;
	}

	protected void onSelectionChanged(IAction action, ISelection selection) {
	}

	public boolean isEnabled() {
		return (getActiveEditor() instanceof SQLDesignerEditor);
	}
}
