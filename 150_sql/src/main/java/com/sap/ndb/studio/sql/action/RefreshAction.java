/*
 * Refresh action that reuses the workbench refresh command id and copies the shortcut, texts and
 * disabled image from the supplied workbench action, replacing only the normal icon. Only catalog
 * object editors are actually refreshed.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.EditorPart;

/**
 * This action is used to refresh the details of the catalog object like ViewEditor or TableEditor.
 */
public class RefreshAction extends Action {

  public static String ID = "org.eclipse.ui.file.refresh"; //$NON-NLS-1$
  private EditorPart m_parent;

  public RefreshAction(ActionFactory.IWorkbenchAction action) {
    super();
    setId(ID);
    setActionDefinitionId(ID);
    // Copying from the workbench action keeps the same key shortcut and wording as the standard
    // refresh.
    setAccelerator(action.getAccelerator());
    setDescription(action.getDescription());
    setDisabledImageDescriptor(action.getDisabledImageDescriptor());
    setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());
    setText(action.getText());
    setToolTipText(action.getToolTipText());
  }

  public void setActiveEditor(IEditorPart targetEditor) {
    // A null editor is accepted and stored, which disables the action until another editor is set.
    m_parent = (EditorPart) targetEditor;
  }

  @Override
  public void run() {
    // Any editor other than a catalog object editor makes run do nothing.
    if (m_parent instanceof CatalogObjectEditor) {
      ((CatalogObjectEditor) m_parent).refresh();
    }
  }

  @Override
  public boolean isEnabled() {
    // Result editors always report enabled.
    if (m_parent instanceof ResultEditor) {
      return true;
    }

    if (m_parent instanceof CatalogObjectEditor) {
      SDBCatalogObject obj = ((CatalogObjectEditor) m_parent).getCatalogObject();
      if (obj != null) {
        // A catalog object editor is enabled only for an object in mode 2; a null object or any
        // other mode gives false.
        if (obj.getMode() == 2) {
          return true;
        } else {
          return false;
        }
      }
      return false;
    }
    return false;
  }
}
