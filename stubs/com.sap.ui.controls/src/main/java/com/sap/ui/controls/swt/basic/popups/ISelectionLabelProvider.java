/* Stand-in for the com.sap.ui SWT controls library: a label provider that also says what may be picked. */
package com.sap.ui.controls.swt.basic.popups;

/**
 * Implemented by label providers of chooser popups to say which elements may be chosen; other
 * elements are shown but cannot be taken.
 */
public interface ISelectionLabelProvider {

	/**
	 * @param element an element shown in the popup
	 * @return true if the element may be chosen
	 */
	boolean canBeSelected(Object element);
}
