/* Stand-in for the com.sap.ui SWT controls library: a text cell editor that accepts any value. */
package com.sap.ui.controls.swt.celleditors;

import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * JFace's text cell editor for string values, where a null value edits as an empty text and any
 * other value as its string.
 */
public class StringCellEditor extends TextCellEditor {

	/**
	 * @param parent the table or tree the editor works in
	 * @param style the styles of the text field (SWT.PASSWORD, ...)
	 */
	public StringCellEditor(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * @return the text field of the editor
	 */
	public Text getTextControl() {
		return text;
	}

	@Override
	protected void doSetValue(Object value) {
		super.doSetValue(value != null ? value.toString() : ""); //$NON-NLS-1$
	}
}
