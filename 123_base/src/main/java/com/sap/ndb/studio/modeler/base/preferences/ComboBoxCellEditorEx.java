package com.sap.ndb.studio.modeler.base.preferences;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Cell editor on an editable {@link CComboEx}. Its value is the index of the
 * entry shown, as a combo box property expects; typed text that is not in the
 * list yields -1 and stays readable from the combo's text.
 */
public class ComboBoxCellEditorEx extends CellEditor {

	private String[] items;

	private CComboEx comboBox;

	/**
	 * @param parent the parent composite
	 * @param items the entries of the list
	 */
	public ComboBoxCellEditorEx(Composite parent, String[] items) {
		super(parent, SWT.NONE);
		setItems(items);
	}

	/**
	 * @param items the entries of the list
	 */
	public void setItems(String[] items) {
		this.items = items == null ? new String[0] : items;
		if (comboBox != null && !comboBox.isDisposed()) {
			comboBox.setItems(this.items);
		}
	}

	public String[] getItems() {
		return items;
	}

	@Override
	protected Control createControl(Composite parent) {
		comboBox = new CComboEx(parent, getStyle());
		comboBox.setFont(parent.getFont());
		if (items != null) {
			comboBox.setItems(items);
		}
		comboBox.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
				fireApplyEditorValue();
				deactivate();
			}
		});
		comboBox.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				keyReleaseOccured(e);
			}
		});
		comboBox.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				ComboBoxCellEditorEx.this.focusLost();
			}
		});
		return comboBox;
	}

	@Override
	protected Object doGetValue() {
		String text = comboBox.getText();
		String[] current = comboBox.getItems();
		for (int i = 0; i < current.length; i++) {
			if (current[i].equals(text)) {
				return Integer.valueOf(i);
			}
		}
		return Integer.valueOf(-1);
	}

	@Override
	protected void doSetFocus() {
		comboBox.setFocus();
	}

	@Override
	protected void doSetValue(Object value) {
		if (value instanceof Integer) {
			int index = ((Integer) value).intValue();
			if (index >= 0 && index < comboBox.getItemCount()) {
				comboBox.select(index);
				return;
			}
		}
		if (value != null && !(value instanceof Integer)) {
			comboBox.setText(String.valueOf(value));
		}
	}
}
