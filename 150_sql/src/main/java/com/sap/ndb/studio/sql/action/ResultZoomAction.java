package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorPart;

/**
 * Binary or string cell zoom from the toolbar.
 *
 */
public class ResultZoomAction extends Action {

	private EditorPart m_parent;
	/**
	 * Fixed at construction. It selects both the label and the kind of zoom passed to zoomCell.
	 */
	private boolean m_binary;

	/**
	 * Binary or string zoom parameterization.
	 * @param binary do binary zoom - TRUE, otherwise it's a string
	 */
	public ResultZoomAction(boolean binary) {

		m_binary = binary;

	}


	/**
	 * Binds the action to the active editor and sets text and tooltip.
	 * @param targetEditor the active editor
	 */
	public void setActiveEditor(IEditorPart targetEditor) {

		m_parent = (EditorPart) targetEditor;
		if (!m_binary) {
			setText(Resources.Zoom_XMIT);
			setToolTipText(Resources.Zoom_XMIT);
		}
		else {
			setText(Resources.Zoom_Binary_XMIT);
			setToolTipText(Resources.Zoom_Binary_XMIT);
		}

	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// A null binding, or an editor that is not a ResultEditor, makes this a no-op.
		if (m_parent instanceof ResultEditor) {
				((ResultEditor) m_parent).zoomCell(m_binary);
		}

	}


}
