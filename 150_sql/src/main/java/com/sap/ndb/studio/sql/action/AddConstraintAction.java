package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.ConstraintDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * Class for a add constraint action.
 * 
 */
public class AddConstraintAction extends Action {

	private TableDefFormEditor m_parent;

	/**
	 * Set active editor for action
	 * @param targetEditor
	 */
	public void setActiveEditor(final IEditorPart targetEditor) {
		if (targetEditor == null) {
			return;
		}
		// Casting assumes a TableDefFormEditor; a null editor keeps the previous one.
		m_parent = (TableDefFormEditor) targetEditor;
		
		setText(Resources.Add_Constraint_XMIT);
		setToolTipText(Resources.Add_Constraint_XMIT);

		// Without a connection the action is always disabled, whatever the table state.
		if (m_parent.isConnected()) {
			SDBTable table = m_parent.getSDBTable();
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
			// The checks are repeated at run time; a constraint is only added when the constraint
			// page is the active page.
			if ((table.getMode() != 2)
					&& m_parent.getActivePageInstance() instanceof ConstraintDefFormPage) {
				ConstraintDefFormPage constrs = (ConstraintDefFormPage) m_parent.getActivePageInstance();
				constrs.addConstraint();
			}
		}
	}
}
