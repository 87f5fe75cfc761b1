package com.sap.ndb.studio.joinviewer.actions;

import com.sap.ndb.studio.joinviewer.editor.JoinViewerEditor;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;

/**
 * Abstract base class for any SQL Designer / Join Viewer action delegate.
 */
public abstract class AbstractSQLDesignerActionDelegate extends
		AbstractUndoableActionDelegate {

	public AbstractSQLDesignerActionDelegate() {
		super();
	}

	/**
	 * Final so subclasses hook in through onSelectionChanged and the getXFromSelection methods.
	 * The base call runs first, so a non-null enablement from getEnablementFromSelection overrides
	 * the base's dynamic enablement.
	 */
	public final void selectionChanged(IAction action, ISelection selection) {
		// Call implementation in base class as we overwrite it:
		super.selectionChanged(action, selection);
		onSelectionChanged(action, selection);
		// Allow for override of text, image resource and enablement:
		IAction a = (action != null) ? action : getAction();
		if (a != null) {
			String newText = getTextFromSelection();
			ImageDescriptor newDescriptor = getImageDescriptorFromSelection();
			Boolean newEnablement = getEnablementFromSelection();
			if (newText != null) {
				a.setText(newText);
			}
			if (newDescriptor != null) {
				a.setImageDescriptor(newDescriptor);
			}
			if (newEnablement != null) {
				a.setEnabled(newEnablement);
			}
		}
	}

	/**
	 * Returns the new action text for the current selection, or
	 * <code>null</code> to keep the current one.
	 */
	protected String getTextFromSelection() {
		return null;
	}

	/**
	 * Returns the new action image for the current selection, or
	 * <code>null</code> to keep the current one.
	 */
	protected ImageDescriptor getImageDescriptorFromSelection() {
		return null;
	}

	/**
	 * Returns the new action enablement for the current selection, or
	 * <code>null</code> to keep the current one.
	 */
	protected Boolean getEnablementFromSelection() {
		return null;
	}

	/**
	 * Optionally overridden implementation to deal with a selection change.
	 * By default, this action delegate does nothing here.
	 */
	protected void onSelectionChanged(IAction action, ISelection selection) {
		// Do nothing here. If adaption of text is necessary, override by
		// returning new text, if applicable.

	}

	/**
	 * We're only interested in this type of actions in case the active editor
	 * is a join viewer editor.
	 */
	public boolean isEnabled() {
		// True only while a join viewer editor is active. The base class consults this only when
		// isDynamicEnablement returns true.
		return (getActiveEditor() instanceof JoinViewerEditor);
	}

}
