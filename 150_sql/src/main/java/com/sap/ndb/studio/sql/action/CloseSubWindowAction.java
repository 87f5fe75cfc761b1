package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.part.EditorPart;

/**
 * Action to close the sub window of an editor.
 * 
 */
public class CloseSubWindowAction extends Action {

	private EditorPart m_editor;
	
	/**
	 * Constructs a CloseSubWindowAction
	 * @param editor
	 */
	public CloseSubWindowAction(final CatalogObjectEditor editor) {
		// Runs the no-arg constructor first for id, label and command; both typed constructors
		// only add the editor.
		this ();
		m_editor = editor;
	}
	
	/**
	 * Constructs a CloseSubWindowAction
	 * @param editor
	 */
	public CloseSubWindowAction(final SQLExecuteFormEditor editor) {
		this ();
		m_editor = editor;
	}
	
	/**
	 * Constructs a CloseSubWindowAction
	 */
	public CloseSubWindowAction() {
		setId(CloseSubWindowAction.class.getName() + ".close"); //$NON-NLS-1$
		setText("C&lose");
		setToolTipText("Close");
		setActionDefinitionId("com.sap.ndb.studio.sql.editor.CloseSubWindow");
	}

	/**
	 * Defines what should happen when action is run.
	 * For example a dialog.
	 */
	public void run() {
		// With the no-arg constructor m_editor stays null, so neither branch runs and the action
		// does nothing.
		if ( m_editor instanceof CatalogObjectEditor ) {
			((CatalogObjectEditor)m_editor).close();
		}
		if ( m_editor instanceof SQLExecuteFormEditor ) {
			((SQLExecuteFormEditor)m_editor).closeSubWindow();
		}
	}
}
