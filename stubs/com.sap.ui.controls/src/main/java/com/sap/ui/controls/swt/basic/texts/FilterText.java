/* Stand-in for the com.sap.ui SWT controls library: a search field for filtering, built on SWT's search Text. */
package com.sap.ui.controls.swt.basic.texts;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * A search field with a search icon and a button that clears it; the modify listeners are told of
 * every change of the filter text.
 */
public class FilterText extends Composite {

	private final Text text;

	/**
	 * @param parent the parent composite
	 * @param style SWT.BORDER for a bordered field
	 */
	public FilterText(Composite parent, int style) {
		super(parent, SWT.NONE);
		setLayout(new FillLayout());
		text = new Text(this, SWT.SINGLE | SWT.SEARCH | SWT.ICON_SEARCH | SWT.ICON_CANCEL | (style & SWT.BORDER));
	}

	/**
	 * @return the filter text
	 */
	public String getText() {
		checkWidget();
		return text.getText();
	}

	/**
	 * @param value the new filter text; null clears it
	 */
	public void setText(String value) {
		checkWidget();
		text.setText(value != null ? value : ""); //$NON-NLS-1$
	}

	/**
	 * @return the hint shown while the field is empty
	 */
	public String getMessage() {
		checkWidget();
		return text.getMessage();
	}

	/**
	 * @param message the hint shown while the field is empty
	 */
	public void setMessage(String message) {
		checkWidget();
		text.setMessage(message != null ? message : ""); //$NON-NLS-1$
	}

	/**
	 * @return the text field
	 */
	public Text getTextControl() {
		checkWidget();
		return text;
	}

	/**
	 * @param listener notified when the filter text changes
	 */
	public void addModifyListener(ModifyListener listener) {
		checkWidget();
		text.addModifyListener(listener);
	}

	/**
	 * @param listener the listener to remove
	 */
	public void removeModifyListener(ModifyListener listener) {
		checkWidget();
		text.removeModifyListener(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		text.setEnabled(enabled);
	}

	@Override
	public boolean setFocus() {
		checkWidget();
		return text.setFocus();
	}
}
