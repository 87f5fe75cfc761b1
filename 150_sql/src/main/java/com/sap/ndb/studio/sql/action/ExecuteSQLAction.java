/*
 * Runs the SQL of the editor last passed to setActiveEditor, and decides from that same stored
 * editor whether the action is enabled. The run method branches on the editor type: visual SQL
 * editor, SQL form editor, or catalog object editor. When the connection's system has the
 * PRODUCTION usage type, it first opens a Yes/No warning dialog and executes only on Yes. For SQL
 * and catalog editors the warning appears only while the editor's own warning flag is on, and the
 * dialog's answer is written back into that flag.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPProperties;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorProperties;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLEditorInput;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.dialogs.ProductionSystemWarningDialogYesNo;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorPart;

/**
 * This action executes the SQL of the active editor.
 */
public class ExecuteSQLAction extends Action {

  /**
   * The ID of menu/toolbar item
   */
  public static final String ID = "com.sap.ndb.studio.sql.action.ExecuteSQL"; //$NON-NLS-1$
  /**
   * Editor the action works on, and null until setActiveEditor receives a non-null editor; while
   * it is null, isEnabled returns false and run does nothing because every instanceof test fails.
   */
  private EditorPart m_parent;

  /**
   * Constructor for this action.
   */
  public ExecuteSQLAction() {
    super();
    // The same ID is used as the action id and as the command definition id, so bindings for that
    // command reach this action.
    setId(ID);
    setActionDefinitionId(ID);
    setImageDescriptor(Images.IMAGES_OBJ16.EXECUTE.imageDescriptor());
  }

  /**
   * Constructor for this action.
   * @param name the text and tool tip of this action
   */
  public ExecuteSQLAction(String name) {
    this();
    setName(name);
  }

  /**
   * Text and tool tip are always set to the same string.
   */
  public void setName(String name) {
    setText(name);
    setToolTipText(name);
  }

  /**
   * This method enables/disables the menu/toolbar item for execute SQL
   */
  @Override
  public boolean isEnabled() {
    // Enabled state is recomputed from the current editor on every query, and any editor type not
    // listed below leaves it false.
    boolean enabled = false;
    if (m_parent != null) {
      if (m_parent instanceof SQLEditorFormEditor) {
        SQLEditorFormEditor editor = ((SQLEditorFormEditor) m_parent);
        // Assumes a SQL form editor always has a ResourceEditorInput; any other input type throws
        // ClassCastException here.
        ResourceEditorInput editorInput = (ResourceEditorInput) editor.getEditorInput();
        IConnectionResource resource = editorInput.getResource();
        // Requiring an SQLResource here matches the cast to SQLResource that run performs on the
        // production path for this editor.
        if ((false == editor.isExecuting()) && (resource instanceof SQLResource)) {
          enabled = true;
        } else {
          enabled = false;
        }
      } else if (m_parent instanceof ResultEditor) {
        // Result editors are always enabled.
        enabled = true;
      } else if (m_parent instanceof CatalogObjectEditor) {
        CatalogObjectEditor editor = (CatalogObjectEditor) m_parent;
        SDBCatalogObject catObj = editor.getCatalogObject();
        if (catObj != null) {
          // Modes 1 and 0 both require a non-empty name, and any other mode stays disabled; for
          // example, mode 0 with name "" gives false.
          if (catObj.getMode() == 1) {
            enabled = (catObj.getName() != null && catObj.getName().length() > 0);
          }
          if (catObj.getMode() == 0) {
            enabled = (catObj.getName() != null && catObj.getName().length() > 0);
          }
        }
      } else if (m_parent instanceof VisualSQLFormEditor) {
        VisualSQLFormEditor editor = (VisualSQLFormEditor) m_parent;
        // The visual editor needs valid SQL and must not already be executing.
        if ((true == editor.isSQLValid()) && (false == editor.isExecuting())) {
          enabled = true;
        } else {
          enabled = false;
        }
      }
    }

    return enabled;
  }

  /**
   * @param targetEditor the target editor
   */
  public void setActiveEditor(IEditorPart targetEditor) {
    if (targetEditor == null) {
      return;
    }
    // The cast means any editor that is not an EditorPart throws ClassCastException; a null
    // argument keeps the previously stored editor.
    m_parent = (EditorPart) targetEditor;
  }

  /**
   * Executes this action.
   * On a production system the user has to confirm the execution first.
   */
  public void run() {
    ISAPSystem system = null;
    if (m_parent instanceof VisualSQLFormEditor) {
      VisualSQLFormEditor editor = ((VisualSQLFormEditor) m_parent);
      system = ((VisualSQLEditorInput) editor.getEditorInput()).getResource().getSAPSystem();
      // Production is detected by comparing the USAGETYPE property with the enum constant's name;
      // a null system or a missing property skips the warning and executes directly.
      if (system != null
          && system.getData(ISAPProperties.PROPERTY.USAGETYPE) != null
          && system.getData(ISAPProperties.PROPERTY.USAGETYPE)
              .equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())) {
        // Display.getCurrent() returns null off the UI thread, so run has to be called on the UI
        // thread.
        ProductionSystemWarningDialogYesNo warningDialog = showProductionSysWarningMessage(Display
            .getCurrent().getActiveShell(), system);
        // 0 is the index of the YES button
        if (warningDialog.open() == 0) {
          editor.executeSQL();
        }
      } else {
        editor.executeSQL();
      }
    } else if (m_parent instanceof SQLEditorFormEditor) {
      SQLEditorFormEditor editor = ((SQLEditorFormEditor) m_parent);
      system = ((ResourceEditorInput) editor.getEditorInput()).getResource().getSAPSystem();
      if (system != null
          && system.getData(ISAPProperties.PROPERTY.USAGETYPE) != null
          && system.getData(ISAPProperties.PROPERTY.USAGETYPE)
              .equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())) {
        // Unlike the visual editor, which warns on every run, this editor warns only while its
        // warning flag is on.
        if (editor.getProductionSystemWarningMessage()) {
          ProductionSystemWarningDialogYesNo warningDialog = showProductionSysWarningMessage(
              Display.getCurrent().getActiveShell(), system);
          if (warningDialog.open() == 0) {
            // The flag is updated only when the user answers Yes, so answering No leaves the
            // warning active for the next run.
            editor.setProductionSystemWarningMessage(warningDialog
                .isShowProductionWarningMessage());
            // Fresh SQL editor properties for this editor and system are attached to the resource
            // before execution starts.
            SQLEditorProperties m_sqlProperties = new SQLEditorProperties(editor, system);
            ResourceEditorInput editorInput = (ResourceEditorInput) editor.getEditorInput();
            IConnectionResource resource = editorInput.getResource();
            ((SQLResource) resource).setSQLProperties(m_sqlProperties);
            editor.executeSQL();
          }
        } else {
          // Warning switched off for this editor: execute without asking.
          editor.executeSQL();
        }
      } else {
        editor.executeSQL();
      }
    } else if (m_parent instanceof CatalogObjectEditor) {
      CatalogObjectEditor editor = ((CatalogObjectEditor) m_parent);
      system = ((ResourceEditorInput) editor.getEditorInput()).getResource().getSAPSystem();
      if (system != null
          && system.getData(ISAPProperties.PROPERTY.USAGETYPE) != null
          && system.getData(ISAPProperties.PROPERTY.USAGETYPE)
              .equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())) {
        // Same confirmation flow as the SQL editor, but no SQL properties are attached.
        if (editor.getProductionSystemWarningMessage()) {
          ProductionSystemWarningDialogYesNo warningDialog = showProductionSysWarningMessage(
              Display.getCurrent().getActiveShell(), system);
          if (warningDialog.open() == 0) {
            editor.setProductionSystemWarningMessage(warningDialog
                .isShowProductionWarningMessage());
            editor.executeSQL();
          }
        } else {
          editor.executeSQL();
        }
      } else {
        editor.executeSQL();
      }
    }
  }

  /**
   * @param parentShell - Shell
   * @param system - Selected System
   * @return the production system warning dialog
   */
  private ProductionSystemWarningDialogYesNo showProductionSysWarningMessage(Shell parentShell,
                                                                             ISAPSystem system) {

    String dialogMessage = Resources.Production_System_YMSG;
    // Example: system name "HDB", host "db01" and instance "00" give the Execute title followed by
    // " - 'HDB db01 00'".
    String dialogTitle = Resources.Execute_XTIT + " - '" + system.getSystemName() + " "
        + system.getHostName() + " " + system.getInstanceNumber() + "'";

    // Yes is button index 0 and No is index 1; the final argument 1 makes No the default button,
    // so pressing Enter declines. The dialog is returned unopened, and callers open it.
    ProductionSystemWarningDialogYesNo warningDialog = new ProductionSystemWarningDialogYesNo(
        parentShell,
        dialogTitle,
        null,
        dialogMessage,
        MessageDialog.WARNING,
        new String[] {IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL},
        1);
    return warningDialog;
  }
}
