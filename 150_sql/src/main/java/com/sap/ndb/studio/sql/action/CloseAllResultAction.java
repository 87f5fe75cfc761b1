package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;

/**
 * Action to close all result pages of the SQL editor.
 * 
 */
public class CloseAllResultAction extends Action {

	private SQLExecuteFormEditor m_multiPageEditor;
	
	/**
	 * Constructs a CloseAllResultAction
	 * @param multiPageEditor
	 */
	public CloseAllResultAction(final SQLExecuteFormEditor multiPageEditor) {
		// May be null; run() then does nothing.
		m_multiPageEditor = multiPageEditor;
		setId(CloseAllResultAction.class.getName() + ".close"); //$NON-NLS-1$
		setText(Resources.Close_All_Result_XTIT);
		setToolTipText(Resources.Close_All_Result_XTIT);
		// Binds the action to this command id so that a key binding for the command can trigger
		// it.
		setActionDefinitionId("com.sap.ndb.studio.sql.action.CloseAllResults");
	}

	/**
	 * Defines what should happen when action is run.
	 * For example a dialog.
	 */
	public void run() {
		if (m_multiPageEditor != null)
			m_multiPageEditor.closeAllResultPages();
	}
}
