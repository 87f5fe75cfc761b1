package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.ColumnDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * This class represents a table column remove action that removes the selected column
 * in a table definition editor.
 */
public class RemoveColumnAction extends Action {

  /**
   * Only a TableDefFormEditor can be assigned; other editors fail the cast in setActiveEditor.
   */
  private TableDefFormEditor m_parent;

  /**
   * @param targetEditor the active editor part
   */
  public void setActiveEditor(IEditorPart targetEditor) {
    if (targetEditor == null) {
      return;
    }
    m_parent = (TableDefFormEditor) targetEditor;

    setText(Resources.Remove_Column_XMIT);
    setToolTipText(Resources.Remove_Column_XMIT);

    /*
     * this item is enabled only when a table exists and is not in mode 2
     */
    SDBTable table = m_parent.getSDBTable();
    // Enablement ignores the active page; run checks for the column page itself.
    setEnabled(table != null && table.getMode() != 2);
  }

  /**
   * Executes this action.
   */
  public void run() {
    // The table must be non-null, and the mode is checked again at run time.
    SDBTable table = m_parent.getSDBTable();
    if (table.getMode() != 2
        && m_parent.getActivePageInstance() instanceof ColumnDefFormPage) {
      ColumnDefFormPage columns = (ColumnDefFormPage) m_parent.getActivePageInstance();
      columns.removeSelectedColumn();
    }
  }

}
