/*
 * Extends the combo cell editor, whose value is a selection index, to also take free text. A
 * numeric value is used as an index. Any other text is looked up among the items, and if absent it
 * is shown and, when non-empty, appended as a new item. addValue sends strings through the same
 * path.
 */
package com.sap.ndb.studio.sql.editor;

import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.widgets.Composite;

/**
 * Combo box cell editor that also accepts free text values.
 */
public class ToolsTextComboBoxCellEditor extends ComboBoxCellEditor {

	public ToolsTextComboBoxCellEditor(Composite parent, String[] items) {
		super(parent, items, SWT.NONE);
	}

	/**
	 * Example: "2" selects index 2, then the text typed before the call is put back. "ABC" not in
	 * the list passes index -1, shows ABC and appends it, so a later "ABC" is found. A null value
	 * changes nothing.
	 */
	protected void doSetValue(Object value) {
		try {
			String tmp = ((CCombo) getControl()).getText();
			if (value != null) {
				Integer.parseInt(value.toString());
				if (!(value instanceof Integer)) {
					value = Integer.valueOf(value.toString());
				}
				super.doSetValue(value);
				((CCombo) getControl()).setText(tmp);
			}
		} catch (NumberFormatException e) {
			// Reached only for non-numeric text, so value is non-null here.
			int index = findItemIndex(value.toString());
			super.doSetValue(new Integer(index));
			if (index < 0) {
				((CCombo) getControl()).setText(value.toString());
				if (value.toString().length() > 0) {
					((CCombo) getControl()).add(value.toString());
				}
			}
		}
	}

	public void addValue(String value) {
		doSetValue(value);
	}

	public void setText(String text) {
		((CCombo) getControl()).setText(text);
	}

	/**
	 * Exact, case-sensitive match against the current combo items. Returns -1 when nothing
	 * matches.
	 */
	private int findItemIndex(String value) {
		String[] items = ((CCombo) getControl()).getItems();
		for (int i = 0; i < items.length; i++) {
			if (value.equals(items[i])) {
				return i;
			}
		}
		return -1;
	}

	public void addSelectionListener(SelectionAdapter listener) {
		((CCombo) getControl()).addSelectionListener(listener);
	}

	public void removeSelectionListener(SelectionAdapter listener) {
		// The listener may be removed after the combo is disposed, for example during teardown, so
		// this skips disposed controls.
		if (!((CCombo) getControl()).isDisposed()) {
			((CCombo) getControl()).removeSelectionListener(listener);
		}		
	}

}
