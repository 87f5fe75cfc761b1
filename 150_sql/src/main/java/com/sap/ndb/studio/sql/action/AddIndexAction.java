package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.IndexDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * Class for a add index action.
 * 
 */
public class AddIndexAction extends Action {

	private TableDefFormEditor m_parent;

	/**
	 * Set active editor for action
	 * @param targetEditor
	 */
	public void setActiveEditor(final IEditorPart targetEditor) {
		if (targetEditor == null) {
			return;
		}
		m_parent = (TableDefFormEditor) targetEditor;
		
		setText(Resources.Add_Index_XMIT);
		setToolTipText(Resources.Add_Index_XMIT);

		if (m_parent.isConnected()) {
			// An index needs at least one column, so an empty column list keeps the action
			// disabled, as do mode 2 and a missing table.
			SDBTable table = m_parent.getSDBTable();
			// don't enable it when there are no columns
			setEnabled(table != null && table.getMode() != 2
					&& table.getColumns().size() > 0);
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
			// At run time only connection, mode and active page are checked; any other page makes
			// this a no-op.
			if ((table.getMode() != 2)
					&& m_parent.getActivePageInstance() instanceof IndexDefFormPage) {
				IndexDefFormPage idfp = (IndexDefFormPage) m_parent.getActivePageInstance();
				idfp.addIndexToList();
			}
		}
	}
}
