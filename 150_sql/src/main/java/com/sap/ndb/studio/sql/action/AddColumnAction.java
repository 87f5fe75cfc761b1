package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.ColumnDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IEditorPart;

/**
 * Class for a add column action.
 * 
 */
public class AddColumnAction extends Action {

	private TableDefFormEditor m_parent;

	/**
	 * Set active editor for action
	 * @param targetEditor
	 */
	public void setActiveEditor(final IEditorPart targetEditor) {
		if (targetEditor == null) {
			return;
		}
		// Any other editor type fails this cast; a null editor keeps the previously stored one.
		m_parent = (TableDefFormEditor) targetEditor;
		
		setText(Resources.Add_Column_XMIT + '\t' + Resources.Alt_Enter_Key_XMIT);
		setToolTipText(Resources.Add_Column_XMIT);
		setAccelerator(SWT.ALT | 'N');

		SDBTable table = m_parent.getSDBTable();
		// Disabled without a table or in mode 2; run() checks the mode again because the table can
		// change after enabling.
		setEnabled(table != null && table.getMode() != 2);
	}

	/**
	 * Defines what should happen when action is run.
	 * For example a dialog.
	 */
	public void run() {
		SDBTable table = m_parent.getSDBTable();
		if (table.getMode() != 2
				&& m_parent.getActivePageInstance() instanceof ColumnDefFormPage) {
			ColumnDefFormPage columns = (ColumnDefFormPage) m_parent.getActivePageInstance();
			columns.addColumn();
		}
	}
}
