/*
 * Wraps a CheckboxButton as a JFace cell editor and exchanges its selection as a Boolean value.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Editor for a checkbox
 * 
 *
 */
public class CheckboxCellEditor extends CellEditor {
  
  private CheckboxButton checkBox;  

	/**
	 * Creates a checkbox cell editor with the given style.
	 */
	public CheckboxCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	protected Control createControl(Composite parent) {
    // CellEditor's constructor calls createControl, so checkBox is set before any value or focus
    // call.
    checkBox = new CheckboxButton(parent, SWT.NONE);    
    return checkBox;
	}

	protected Object doGetValue() {
		return new Boolean(checkBox.getSelection());
	}

	protected void doSetFocus() {
		// Focus goes to the checkbox's grandparent, not to the checkbox itself.
		checkBox.getParent().getParent().setFocus();
	}

	protected void doSetValue(Object value) {
		
		// Non-Boolean values, including null, leave the selection unchanged.
		if (value instanceof Boolean) {
			checkBox.setSelection(((Boolean) value).booleanValue());
		}
	}

}
