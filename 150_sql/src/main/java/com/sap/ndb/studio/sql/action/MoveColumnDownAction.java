/*
 * Moves the selected column one place down on the column page of a table definition editor. The
 * setActiveEditor method both stores the editor and computes the enabled state, while run rechecks
 * the page and mode before delegating to ColumnDefFormPage.moveSelectedColumnDown.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.dbutil.SDBColumn;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.tabledefeditor.ColumnDefFormPage;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * This class represents a table column move down action that moves the selected column down
 * in the column list of a table definition editor.
 */
public class MoveColumnDownAction extends Action {

  /**
   * Typed as a table definition editor, so setActiveEditor throws ClassCastException for any other
   * editor.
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

    setText(Resources.Move_Column_Down_XMIT);
    setToolTipText(Resources.Move_Column_Down_XMIT);

    SDBTable table = m_parent.getSDBTable();
    if (table != null) {
      if (m_parent.getActivePageInstance() instanceof ColumnDefFormPage) {
        if (table.getMode() != 2) {
          ColumnDefFormPage columns = (ColumnDefFormPage) m_parent.getActivePageInstance();
          SDBColumn col = (SDBColumn) columns.getSelectedTablePart();
          // Enabled while the selected column's position is below the column count; with 3
          // columns, position 2 is enabled and position 3 is disabled.
          setEnabled(table.getMode() != 2
                     && col.getPos() < table.getColumns().size());
        }
      }
    } else {
      // Without a table the action is disabled; when the page or mode checks fail, the previous
      // enabled state stays unchanged.
      setEnabled(false);
    }
  }

  /**
   * Executes this action.
   */
  public void run() {
    // Rechecks the active page and mode at run time instead of relying on the enabled state.
    SDBTable table = m_parent.getSDBTable();
    if (m_parent.getActivePageInstance() instanceof ColumnDefFormPage) {
      if (table.getMode() != 2) {
        ColumnDefFormPage columns = (ColumnDefFormPage) m_parent.getActivePageInstance();
        columns.moveSelectedColumnDown();
      }
    }
  }

}
