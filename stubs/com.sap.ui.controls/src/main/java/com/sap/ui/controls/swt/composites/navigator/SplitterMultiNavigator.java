/* Stand-in for the com.sap.ui SWT controls library: a multi navigator with panels side by side. */
package com.sap.ui.controls.swt.composites.navigator;

import org.eclipse.swt.widgets.Composite;

/**
 * Shows the selected items in panels side by side, with splitters between them.
 */
public class SplitterMultiNavigator extends AbstractMultiNavigator {

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public SplitterMultiNavigator(Composite parent, int style) {
		super(parent, style, false);
	}
}
