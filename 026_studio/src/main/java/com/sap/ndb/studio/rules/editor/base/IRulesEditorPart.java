package com.sap.ndb.studio.rules.editor.base;

import org.eclipse.ui.IEditorPart;

/**
 * Operations a rules editor offers for focusing and refreshing its editors.
 */
public interface IRulesEditorPart {

	/**
	 * Sets the focus on the composite
	 */
	public void setFocusOnComposite();

	/**
	 * Refreshes the currently active editor
	 */
	public void refreshEditorWithNewInputs(); 
	
	/**
	 * Returns the currently active editor
	 * @return the active editor
	 */
	public IEditorPart getActiveEditor();

	/**
	 * Refreshes all the editors for this form if dirty flag is set
	 * @param flag
	 */
	public void refreshEditors(boolean flag);
}
