package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.ForeignKeyDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * Class for a add foreign key action.
 * 
 */
public class AddForeignKeyAction extends Action {

	private TableDefFormEditor m_parent;

	/**
	 * Set active editor for action
	 * @param targetEditor
	 */
	public void setActiveEditor(final IEditorPart targetEditor) {
		if (targetEditor == null) {
			return;
		}
		// Any other editor type fails the cast.
		m_parent = (TableDefFormEditor) targetEditor;
		
		setText(Resources.Add_ForeignKey_XMIT);
		setToolTipText(Resources.Add_ForeignKey_XMIT);

		if (m_parent.isConnected()) {
			SDBTable table = m_parent.getSDBTable();
			// Enabled only when connected, a table exists and its mode is not 2.
			setEnabled(table != null && table.getMode() != 2);
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Defines what should happen when action is run.
	 * For example a dialog.
	 * 
	 * @see org.eclipse.jface.action.IAction#run()
	 */
	public void run() {
		if (m_parent.isConnected()) {
			SDBTable table = m_parent.getSDBTable();
			// Checked again at run time; the dialog is only shown from the foreign key page,
			// otherwise run does nothing.
			if ((table.getMode() != 2)
					&& m_parent.getActivePageInstance() instanceof ForeignKeyDefFormPage) {
				ForeignKeyDefFormPage fks = (ForeignKeyDefFormPage) m_parent.getActivePageInstance();
				fks.showForeignKeyDialog();
			}
		}
	}
}
