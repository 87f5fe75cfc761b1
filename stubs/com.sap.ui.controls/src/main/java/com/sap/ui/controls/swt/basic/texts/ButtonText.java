/*
 * Stand-in for the com.sap.ui SWT controls library: a text field with a browse button, built from an
 * SWT Text and an SWT Button.
 */
package com.sap.ui.controls.swt.basic.texts;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

/**
 * A text field followed by a "..." button that opens a value help; the selection listeners are
 * notified when the button is pressed. With SWT.READ_ONLY the text can only be set by the program.
 */
public class ButtonText extends Composite {

	private final Text text;
	private final Button button;
	private final List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();
	private boolean editEnabled;
	private boolean buttonEnabled = true;

	/**
	 * @param parent the parent composite
	 * @param style SWT.BORDER for a bordered text, SWT.READ_ONLY for a text that cannot be edited,
	 *            SWT.RIGHT or SWT.TRAIL for a right-aligned text
	 */
	public ButtonText(Composite parent, int style) {
		super(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 2;
		setLayout(layout);
		int textStyle = SWT.SINGLE | (style & (SWT.BORDER | SWT.READ_ONLY | SWT.FLAT));
		if ((style & (SWT.RIGHT | SWT.TRAIL)) != 0) {
			textStyle |= SWT.RIGHT;
		}
		text = new Text(this, textStyle);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		editEnabled = (style & SWT.READ_ONLY) == 0;
		button = new Button(this, SWT.PUSH);
		button.setText("..."); //$NON-NLS-1$
		button.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				fire(e);
			}
		});
	}

	/**
	 * @return the text of the field
	 */
	public String getText() {
		checkWidget();
		return text.getText();
	}

	/**
	 * @param value the new text; null clears the field
	 */
	public void setText(String value) {
		checkWidget();
		text.setText(value != null ? value : ""); //$NON-NLS-1$
	}

	/**
	 * @return the text field
	 */
	public Text getTextControl() {
		checkWidget();
		return text;
	}

	/**
	 * @return the button
	 */
	public Button getButtonControl() {
		checkWidget();
		return button;
	}

	/**
	 * @param enabled true to let the user type into the field
	 */
	public void setEditEnabled(boolean enabled) {
		checkWidget();
		this.editEnabled = enabled;
		text.setEditable(enabled);
	}

	/**
	 * @param enabled true to enable the button
	 */
	public void setButtonEnabled(boolean enabled) {
		checkWidget();
		this.buttonEnabled = enabled;
		button.setEnabled(enabled && getEnabled());
	}

	/**
	 * @param listener notified when the button is pressed
	 */
	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		if (listener != null && !selectionListeners.contains(listener)) {
			selectionListeners.add(listener);
		}
	}

	/**
	 * @param listener notified when the text changes
	 */
	public void addModifyListener(ModifyListener listener) {
		checkWidget();
		text.addModifyListener(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
		text.setEditable(editEnabled);
		button.setEnabled(enabled && buttonEnabled);
	}

	@Override
	public boolean setFocus() {
		checkWidget();
		return text.setFocus();
	}

	private void fire(SelectionEvent cause) {
		Event event = new Event();
		event.widget = this;
		event.display = getDisplay();
		event.time = cause.time;
		SelectionEvent selectionEvent = new SelectionEvent(event);
		for (SelectionListener listener : new ArrayList<SelectionListener>(selectionListeners)) {
			listener.widgetSelected(selectionEvent);
		}
	}
}
