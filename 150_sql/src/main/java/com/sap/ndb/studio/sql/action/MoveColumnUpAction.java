package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBColumn;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.ColumnDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * This class represents a table column move up action that moves the selected column up
 * in the column list of a table definition editor.
 */
public class MoveColumnUpAction extends Action {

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

    setText(Resources.Move_Column_Up_XMIT);
    setToolTipText(Resources.Move_Column_Up_XMIT);

    /*
     * enabled when the table is not in mode 2 and the selected column
     * is past position 1 and not among the existing columns of an altered table
     */
    SDBTable table = m_parent.getSDBTable();
    if (table != null) {
      if (m_parent.getActivePageInstance() instanceof ColumnDefFormPage) {
        if (table.getMode() != 2) {
          ColumnDefFormPage columns = (ColumnDefFormPage) m_parent.getActivePageInstance();
          SDBColumn col = (SDBColumn) columns.getSelectedTablePart();
          boolean reachedOldColumns = false;
          // Example: the altered table has 3 columns, so positions up to 4 are blocked. The column
          // at 4 cannot move above them, while the one at 5 can move to 4.
          if (table.getMode() == 1 && table.getAlterTable() != null) {
            int size = table.getAlterTable().getColumns().size();
            // can't move up first available column if old columns exist
            reachedOldColumns = (col.getPos() <= size + 1);
          }
          // Position 1 is the first column and can never move up. Assumes a column is selected.
          setEnabled(table.getMode() != 2 && col.getPos() > 1
                     && !reachedOldColumns);
        }
      }
    } else {
      setEnabled(false);
    }
  }

  /**
   * Executes this action.
   */
  public void run() {
    // Page and mode are checked again at run time. The table must be non-null here.
    SDBTable table = m_parent.getSDBTable();
    if (m_parent.getActivePageInstance() instanceof ColumnDefFormPage) {
      if (table.getMode() != 2) {
        ColumnDefFormPage columns = (ColumnDefFormPage) m_parent.getActivePageInstance();
        columns.moveSelectedColumnUp();
      }
    }
  }

}
