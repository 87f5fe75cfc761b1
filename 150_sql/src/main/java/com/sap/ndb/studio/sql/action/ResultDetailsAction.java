package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorPart;

/**
 * Result details from the toolbar.
 *
 */
public class ResultDetailsAction extends Action {

	private EditorPart m_parent;

	/**
	 * Binds the action to the active editor and sets text and tooltip.
	 * @param targetEditor the active editor
	 */
	public void setActiveEditor(IEditorPart targetEditor) {

		// Unlike RemoveIndexAction, a null editor is bound too. run() then does nothing, because
		// the instanceof test fails on null.
		m_parent = (EditorPart) targetEditor;
		setText(Resources.RESULT_DETAILS_XMIT);
		setToolTipText(Resources.RESULT_DETAILS_XTIT);

	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		if (m_parent instanceof ResultEditor) {
				((ResultEditor) m_parent).showDetails();
		}

	}


}
