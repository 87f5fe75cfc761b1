/* Stand-in for the com.sap.ui SWT controls library: a multi navigator with panels stacked vertically. */
package com.sap.ui.controls.swt.composites.navigator;

import org.eclipse.swt.widgets.Composite;

/**
 * Shows the selected items in panels stacked one below the other.
 */
public class OutlookMultiNavigator extends AbstractMultiNavigator {

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public OutlookMultiNavigator(Composite parent, int style) {
		super(parent, style, true);
	}
}
