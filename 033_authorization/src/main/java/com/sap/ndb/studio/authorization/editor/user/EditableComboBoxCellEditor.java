/*
 * Combo-box cell editor whose value is either an item index or free text typed into the combo.
 */
package com.sap.ndb.studio.authorization.editor.user;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class EditableComboBoxCellEditor extends ComboBoxCellEditor {

  private CCombo ownComboBox;

  public EditableComboBoxCellEditor(Composite parent, String[] items) {
    super(parent, items);
  }

  @Override
  protected Control createControl(Composite parent) {
    // Keeps the combo built by the superclass so doSetValue and doGetValue can reach it.
    ownComboBox = (CCombo) super.createControl(parent);
    return ownComboBox;
  }
  
  @Override
  protected void doSetValue(Object value) {
    Assert.isTrue(ownComboBox != null);
    // An Integer selects that item; any other value is cast to String, so a non-String value
    // throws ClassCastException.
    if ((value instanceof Integer)) {
      int selection = ((Integer) value).intValue();
      ownComboBox.select(selection);
    }
    else {
      ownComboBox.setText((String) value);
    }
  }

  @Override
  protected Object doGetValue() {
    // A selected item is returned as its index, for example 1 for the second item; with no
    // selection the typed text is returned.
    if (ownComboBox.getSelectionIndex() > -1)
    {
      return new Integer(ownComboBox.getSelectionIndex());
    }
    return ownComboBox.getText();
  }

}
