/*
 * Property-sheet cell editor that opens the schema selection dialog with both flags false, so OK
 * writes the view's default schema through the command stack. openDialogBox returns null, which
 * DialogCellEditor takes as no new cell value.
 */
package com.sap.ndb.studio.view.ui.properties.schema;

import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SchemaSelectionDialogCellEditor extends DialogCellEditor {

  private final IViewContext context;

  public SchemaSelectionDialogCellEditor(final Composite parent, final IViewContext viewContext) {
    super(parent);
    this.context = viewContext;
  }

  @Override
  protected Object openDialogBox(final Control cellEditorWindow) {

    final SchemaSelectionDialog dialog = new SchemaSelectionDialog(cellEditorWindow.getShell(), this.context, false, false);
    dialog.create();
    dialog.open();

    return null;
  }
}
