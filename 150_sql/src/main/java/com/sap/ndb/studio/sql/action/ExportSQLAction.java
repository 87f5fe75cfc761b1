/*
 * Exports the contents of the active editor through a background user job. The setActiveEditor
 * method stores the editor and sets the label and icon, and isEnabled applies a separate validity
 * rule per editor type. The run method adapts the editor input to an IConnectionResource and
 * schedules ExportSQLActionJob, passing the action itself so the job can reach the editor via
 * getParent.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.editor.vieweditor.ViewDefFormEditor;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.jobs.ExportSQLActionJob;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

/**
 * This action exports the contents of the active editor (table defn/view defn/result).
 */
public class ExportSQLAction extends Action {

  /**
   * The ID of menu/toolbar item
   */
  public static final String ID = "com.sap.ndb.studio.sql.action.ExportSQL"; //$NON-NLS-1$
  /**
   * Editor being exported, and null until setActiveEditor receives a non-null editor.
   */
  private EditorPart m_parent;

  /**
   * Constructor for this action.
   */
  public ExportSQLAction() {
    super();
    setId(ID);
    setActionDefinitionId(ID);
  }

  /**
   * @param targetEditor the target editor
   */
  public void setActiveEditor(IEditorPart targetEditor) {
    // A null argument keeps both the previous editor and the previous labels.
    if (targetEditor == null) {
      return;
    }
    m_parent = (EditorPart) targetEditor;

    // Text, tool tip and icon are only set here, so before the first non-null editor the action
    // has none.
    setText(Resources.Export_SQL_XMIT);
    setToolTipText(Resources.Export_SQL_XMIT);
    setImageDescriptor(Images.IMAGES_OBJ16.EXPORT.imageDescriptor());
  }

  /**
   * This method enables/disables the item in toolbar
   */
  @Override
  public boolean isEnabled() {
    boolean enabled = false;

    // Branches are tested in order, so an editor matching several types gets the rule of the first
    // match.
    if (m_parent instanceof TableDefFormEditor) {
      TableDefFormEditor editor = ((TableDefFormEditor) m_parent);
      SDBTable table = editor.getSDBTable();
      // A table needs a non-empty name and at least one column; for example, a named table with 0
      // columns stays disabled.
      enabled =
          ((table != null) && (table.getName() != null) && (table.getName().length() > 0) && (table
              .getColumns().size() > 0));
    } else if (m_parent instanceof ResultEditor) {
      enabled = true;
    } else if (m_parent instanceof ViewDefFormEditor) {
      ViewDefFormEditor editor = (ViewDefFormEditor) m_parent;
      // Only NDBView objects qualify, and they need both a non-empty name and a non-empty view
      // definition.
      if (editor.getCatalogObject() instanceof NDBView) {
        NDBView view = (NDBView) editor.getCatalogObject();
        enabled =
            ((view != null) && (view.getName() != null) && (view.getName().length() > 0) && (view
                .getViewDefinition() != null) && (view.getViewDefinition().length() > 0));
      } else {
        enabled = false;
      }

    } else if (m_parent instanceof CatalogObjectEditor) {
      CatalogObjectEditor editor = (CatalogObjectEditor) m_parent;
      SDBCatalogObject catObj = null;
      catObj = editor.getCatalogObject();
      // Any other catalog object editor needs only a non-empty object name.
      enabled = ((catObj != null) && (catObj.getName() != null) && (catObj.getName().length() > 0));
    } else if (m_parent instanceof VisualSQLFormEditor) {
      VisualSQLFormEditor editor = (VisualSQLFormEditor) m_parent;
      // Same rule as execution: valid SQL and no execution in progress.
      if ((true == editor.isSQLValid()) && (false == editor.isExecuting())) {
        enabled = true;
      }
    }
    return enabled;
  }

  /**
   * Executes this action.
   * The export runs as a user job on the editor's connection resource.
   */
  public void run() {
    // The resource comes from the editor input's adapter; if the input supplies none, nothing is
    // scheduled.
    IConnectionResource resource =
        (IConnectionResource) (m_parent.getEditorInput()).getAdapter(IConnectionResource.class);
    if (null != resource) {
      ExportSQLActionJob actionJob =
          new ExportSQLActionJob(
              Resources.EXPORT_SQL_ymsg,
              resource,
              PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(),
              this);
      // Marks the job as user-initiated so the workbench shows its progress to the user.
      actionJob.setUser(true);
      // Scheduling returns at once; the export runs later on a job thread.
      actionJob.schedule();
    }

  }

  /**
   * @return EditorPart
   */
  public EditorPart getParent() {
    // Returns the editor last set, or null if none was set.
    return m_parent;
  }
}
