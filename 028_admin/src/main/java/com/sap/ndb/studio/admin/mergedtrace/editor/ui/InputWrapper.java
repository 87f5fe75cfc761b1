package com.sap.ndb.studio.admin.mergedtrace.editor.ui;

import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Simple interface that represents the common features of the row of widgets that hosts various kind of filter input controls.
 */
public interface InputWrapper {
	Label getLabel();
	Text getValueText();
	String getInitialValue();
	void initializeValueText();
	boolean isInputValid();
	/**
	 * True while the box still shows the placeholder text from getInitialValue rather than user
	 * input.
	 */
	boolean isInputInitial();
}
