package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.ForeignKeyDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * This class represents a table remove foreignkey action that removes the selected foreignkeys
 * in a table definition editor.
 */
public class RemoveForeignKeyAction extends Action {

  private TableDefFormEditor m_parent;

  /**
   * @param targetEditor the active editor part
   */
  public void setActiveEditor(IEditorPart targetEditor) {
    if (targetEditor == null) {
      return;
    }
    m_parent = (TableDefFormEditor) targetEditor;

    setText(Resources.Remove_ForeignKey_XMIT);
    setToolTipText(Resources.Remove_ForeignKey_XMIT);

    // While the editor is disconnected, the action stays disabled.
    if (m_parent.isConnected()) {
      /*
       * this item is not enabled when the table is in mode 2
       */
      SDBTable table = m_parent.getSDBTable();
      // Enablement ignores the active page; run checks for the foreign key page itself.
      setEnabled(table != null && table.getMode() != 2);
    } else {
      setEnabled(false);
    }
  }

  /**
   * Executes this action.
   */
  public void run() {
    // Connection, mode and page are all checked again at run time. The table must be non-null.
    if (m_parent.isConnected()) {
      SDBTable table = m_parent.getSDBTable();
      if (table.getMode() != 2
          && m_parent.getActivePageInstance() instanceof ForeignKeyDefFormPage) {
        ForeignKeyDefFormPage foreignKeys =
            (ForeignKeyDefFormPage) m_parent.getActivePageInstance();
        foreignKeys.removeSelectedForeignKey();
      }
    }

  }

}
