/*
 * Property descriptor whose editor is a SchemaSelectionDialogCellEditor bound to the view context
 * given at construction, so editing the property opens the schema selection dialog. A validator
 * set on the descriptor is passed to each new editor.
 */
package com.sap.ndb.studio.view.ui.properties.schema;

import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class SchemaTreePropertyDescriptor extends PropertyDescriptor {

  private final IViewContext context;

  public SchemaTreePropertyDescriptor(final Object id, final String displayName, final IViewContext viewContext) {
    super(id, displayName);
    this.context = viewContext;
  }

  @Override
  public CellEditor createPropertyEditor(final Composite parent) {

    final SchemaSelectionDialogCellEditor editor = new SchemaSelectionDialogCellEditor(parent, this.context);
    if (getValidator() != null) {
      editor.setValidator(getValidator());
    }
    return editor;
  }
}
