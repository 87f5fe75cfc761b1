/*
 * Stand-in for the com.sap.ui SWT controls library: a text field with a hint message. The field is
 * an SWT Text created directly in the parent, so callers lay it out like any child.
 */
package com.sap.ui.controls.swt.basic.texts;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * A single SWT text field that shows a hint message while it is empty. The object wraps the field:
 * layout data, enablement and text go to the field, which {@link #getControl()} returns.
 */
public class MessageText {

	private final Text text;

	/**
	 * @param parent the parent of the text field
	 * @param style the styles of an SWT Text (single line is added)
	 */
	public MessageText(Composite parent, int style) {
		text = new Text(parent, style | org.eclipse.swt.SWT.SINGLE);
	}

	/**
	 * @return the text field
	 */
	public Text getControl() {
		return text;
	}

	/**
	 * @return the text field
	 */
	public Text getTextControl() {
		return text;
	}

	/**
	 * @return the text of the field
	 */
	public String getText() {
		return text.getText();
	}

	/**
	 * @param value the new text; null clears the field
	 */
	public void setText(String value) {
		text.setText(value != null ? value : ""); //$NON-NLS-1$
	}

	/**
	 * @param message the hint shown while the field is empty
	 */
	public void setMessage(String message) {
		text.setMessage(message != null ? message : ""); //$NON-NLS-1$
	}

	/**
	 * @param layoutData the layout data of the field
	 */
	public void setLayoutData(Object layoutData) {
		text.setLayoutData(layoutData);
	}

	/**
	 * @param enabled true to enable the field
	 */
	public void setEnabled(boolean enabled) {
		text.setEnabled(enabled);
	}
}
