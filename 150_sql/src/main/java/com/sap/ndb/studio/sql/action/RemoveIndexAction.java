package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.IndexDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * Remove Index - from the toolbar.
 *
 */
public class RemoveIndexAction extends Action {


	private TableDefFormEditor m_parent;
	

	/**
	 * Binds the action to the table definition editor and updates
	 * text, tooltip and enablement.
	 * @param targetEditor the active table definition editor
	 */
	public void setActiveEditor(IEditorPart targetEditor) {
		// A null editor leaves the previous binding, text and enablement as they were.
		if (targetEditor == null) {
			return;
		}

		m_parent = (TableDefFormEditor) targetEditor;
		setText(Resources.Remove_Index_XMIT);
		setToolTipText(Resources.Remove_Index_XMIT);
		if( m_parent.isConnected() ) {
			SDBTable table = m_parent.getSDBTable();
			// mode 2 marks a table that is not yet created
			setEnabled( (table != null) && (table.getMode() != 2) );
		}
		else {
			setEnabled(false);
		}

	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		//Only act while the editor is connected
		if ( m_parent.isConnected() ){
			SDBTable table = m_parent.getSDBTable();
			// The enablement test is repeated here, because enablement is only computed when an
			// editor is bound.
			if( table.getMode() != 2 ) { 
				// Removal acts only while the index page is the active page. On any other page the
				// action does nothing.
				if (m_parent.getActivePageInstance() instanceof IndexDefFormPage) {
					IndexDefFormPage indexes = (IndexDefFormPage) m_parent.getActivePageInstance();
					indexes.removeSelectedIndex();
				}
			}
		}		
	}

	
}
