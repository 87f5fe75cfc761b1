/*
 * Stand-in for the com.sap.ui SWT controls library: a cell editor with a text field and a button
 * that opens a dialog, built from an SWT Text and Button.
 */
package com.sap.ui.controls.swt.celleditors;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Edits a text value in place, with a "..." button that opens a dialog for it. The value is a
 * string; Enter applies it, Escape cancels, and a value returned by the dialog is applied at once.
 */
public abstract class ButtonTextCellEditor extends CellEditor {

	private Composite composite;
	private Text text;
	private Button button;

	/**
	 * @param parent the table or tree the editor works in
	 * @param style the styles of the text field
	 */
	public ButtonTextCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * Opens the dialog of the button.
	 *
	 * @param cellEditorWindow the control of the editor, for the parent shell
	 * @return the new value, or null to keep the current one
	 */
	protected abstract String openDialogBox(Control cellEditorWindow);

	@Override
	protected Control createControl(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		composite.setLayout(layout);
		text = new Text(composite, SWT.SINGLE | (getStyle() & (SWT.PASSWORD | SWT.READ_ONLY)));
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		text.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == SWT.CR) {
					markDirty();
					fireApplyEditorValue();
					deactivate();
				} else if (e.character == SWT.ESC) {
					fireCancelEditor();
				}
			}
		});
		text.addListener(SWT.Modify, e -> {
			markDirty();
			valueChanged(true, true);
		});
		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				if (button != null && !button.isDisposed() && button.isFocusControl()) {
					return;
				}
				ButtonTextCellEditor.this.focusLost();
			}
		});
		button = new Button(composite, SWT.PUSH);
		button.setText("..."); //$NON-NLS-1$
		button.setLayoutData(new GridData(SWT.END, SWT.FILL, false, true));
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String newValue = openDialogBox(composite);
				if (newValue != null && !composite.isDisposed()) {
					text.setText(newValue);
					markDirty();
					fireApplyEditorValue();
					deactivate();
				}
			}
		});
		return composite;
	}

	@Override
	protected Object doGetValue() {
		return text != null && !text.isDisposed() ? text.getText() : null;
	}

	@Override
	protected void doSetFocus() {
		if (text != null && !text.isDisposed()) {
			text.setFocus();
			text.selectAll();
		}
	}

	@Override
	protected void doSetValue(Object value) {
		if (text != null && !text.isDisposed()) {
			text.setText(value != null ? value.toString() : ""); //$NON-NLS-1$
		}
	}
}
