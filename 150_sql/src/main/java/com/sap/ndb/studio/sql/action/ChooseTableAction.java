package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.editor.indexeditor.IndexEditor;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLEditorInput;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorPart;

/**
 * An action to trigger the Choose table dialog. The
 * ChooseTableAction supports the Index Editor and the VisualSQL editor.
 * The action will not run if not connection exists or if the editor is not an
 * valid editor
 * 
 */
public class ChooseTableAction extends Action {

	/** The choose table action ID */
	public static final String ID = "com.sap.ndb.studio.sql.action.ChooseTableAction"; //$NON-NLS-1$

	private EditorPart m_parent;

	/**
	 * Constructor for the choose table action, this action is used to select
	 * a table.
	 */
	public ChooseTableAction() {
		setText(Resources.Choose_Table_XMIT);
		setToolTipText(Resources.Choose_Table_XMIT);
		setId(ID);
	}

	/**
	 * Set active editor for action
	 * @param targetEditor
	 */
	public void setActiveEditor(final IEditorPart targetEditor) {
		if (targetEditor == null) {
			return;
		}
		// Stored for any editor part; the enablement below decides whether the action can be
		// triggered.
		m_parent = (EditorPart) targetEditor;
		
		if (targetEditor instanceof IndexEditor) {
			IndexEditor editor = (IndexEditor)targetEditor;
			// Enabled only while the index editor has a connection.
			setEnabled( editor.isConnected() );
		} else if (targetEditor instanceof VisualSQLFormEditor) {
			
			VisualSQLFormEditor editor = (VisualSQLFormEditor)targetEditor;
			// Assumes a VisualSQLFormEditor always has a VisualSQLEditorInput; otherwise the cast
			// fails.
			VisualSQLEditorInput input = (VisualSQLEditorInput)targetEditor.getEditorInput();;
		
			// this action is not available on Reference Action
			if (input.getEditorType() != VisualSQLEditorInput.VisualRefAction)
				setEnabled( editor.isConnected() );
				else
					setEnabled( false );
		} else {
			setEnabled( false );
		}
	}

	/**
	 * Defines what should happen when action is run.
	 * For example a dialog.
	 */
	public void run() {

		// Only the index editor is handled; for any other editor, including the visual SQL editor,
		// running just disables the action.
		if (m_parent instanceof IndexEditor ) {
			IndexEditor editor = (IndexEditor) m_parent;
			editor.addTableAction ();
		}  else {
			setEnabled( false );
		}
	}
}
