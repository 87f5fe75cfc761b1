/* Stand-in for the com.sap.ui SWT controls library: the titled panel around an editing area. */
package com.sap.ui.controls.swt.composites.panels;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A {@link Panel} around an editing area: its content has the background of lists and editors.
 */
public class EditorPanel extends Panel {

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public EditorPanel(Composite parent, int style) {
		super(parent, style);
		setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
	}
}
