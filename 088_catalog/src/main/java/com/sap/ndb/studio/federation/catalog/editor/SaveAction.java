/*
 * Header toolbar action that saves its editor by calling doSave with a NullProgressMonitor, so no
 * progress is shown. As a property listener, it sets its enablement from the editor's isDirty and
 * refreshes the toolbar so the button redraws.
 */
package com.sap.ndb.studio.federation.catalog.editor;

import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.images.Images;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IPropertyListener;

public class SaveAction extends Action implements IPropertyListener {

  private AbstractFederationCatalogEditor editor;

  @Override
  public void propertyChanged(Object source, int propId) {
    setEnabled(editor.isDirty());
    editor.getHeaderForm().getForm().getToolBarManager().update(true);
  }

  public SaveAction(AbstractFederationCatalogEditor editor) {
    this.editor = editor;
    setImageDescriptor(Images.IMAGES_OBJ16.EXECUTE.imageDescriptor());
    setName(CatalogMessages.save_editor);
    setId("SAVE_EDITOR");
    setEnabled(editor.isDirty() ? false : true);
  }

  private void setName(String name) {
    setText(name);
    // The shortcut only appears in the tooltip text; no key binding is set up here.
    setToolTipText(name + " (Ctrl + s)");
  }

  public void run() {
    editor.doSave(new NullProgressMonitor());
  }
}
