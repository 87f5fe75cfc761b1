/*
 * Wraps an SWT CCombo as a JFace cell editor whose value is the combo's text, so a cell takes
 * either one of the listed values or any typed text. Picking from the closed list, default
 * selection, Enter and focus loss all end in applyAndDeactivate, which marks the value dirty and
 * valid, applies it and closes the editor. Escape fires a cancel instead.
 */
package com.sap.ndb.studio.flowgraph.ui.viewer;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A cell editor with a combo box whose value is its text: the user picks one of the offered
 * values or types any other text. Picking a value or pressing Enter applies it, Escape cancels.
 */
public class TextComboCellEditor extends CellEditor {

	private CCombo combo;
	private String[] values = new String[0];

	public TextComboCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Sets the values offered in the drop-down list.
	 */
	public void setValues(String[] values) {
		// A null argument becomes an empty array, so setItems never receives null from here.
		this.values = values != null ? values : new String[0];
		// The combo may not exist yet or may already be disposed; in that case the values are only
		// stored.
		if (combo != null && !combo.isDisposed()) {
			// The current text is saved and restored around setItems, so replacing the list keeps
			// what the user typed or the value set earlier.
			String text = combo.getText();
			combo.setItems(this.values);
			combo.setText(text);
		}
	}

	@Override
	protected Control createControl(Composite parent) {
		combo = new CCombo(parent, getStyle() | SWT.BORDER);
		combo.setFont(parent.getFont());
		combo.setItems(values);
		combo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Selection events that arrive while the drop-down list is still open do not end
				// the edit; only one that arrives with the list closed applies the value.
				if (!combo.getListVisible()) {
					applyAndDeactivate();
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				applyAndDeactivate();
			}
		});
		combo.addKeyListener(new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				// Keys are handled on press by routing them to keyReleaseOccured, which reacts
				// only to Escape and Enter.
				keyReleaseOccured(e);
			}
		});
		combo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				TextComboCellEditor.this.focusLost();
			}
		});
		return combo;
	}

	@Override
	protected Object doGetValue() {
		// The value is the text, not a list index, so text that is not among the values is kept as
		// is.
		return combo.getText();
	}

	@Override
	protected void doSetFocus() {
		combo.setFocus();
	}

	@Override
	protected void doSetValue(Object value) {
		// A null value shows as empty text.
		combo.setText(value != null ? value.toString() : ""); //$NON-NLS-1$
	}

	@Override
	protected void focusLost() {
		// The guard keeps a focus loss that follows deactivation or a cancel from applying the
		// value a second time.
		if (isActivated()) {
			applyAndDeactivate();
		}
	}

	@Override
	protected void keyReleaseOccured(KeyEvent keyEvent) {
		if (keyEvent.character == SWT.ESC) {
			fireCancelEditor();
		} else if (keyEvent.character == SWT.CR || keyEvent.character == SWT.KEYPAD_CR) {
			applyAndDeactivate();
		}
	}

	private void applyAndDeactivate() {
		// Any text counts as valid. The value is applied before deactivate, so listeners read the
		// combo while the editor is still active.
		markDirty();
		setValueValid(true);
		fireApplyEditorValue();
		deactivate();
	}

}
