/* Stand-in for the com.sap.ui SWT controls library: the provider of tooltips for elements. */
package com.sap.ui.controls.swt.basic.tooltips;

/**
 * Gives the tooltip of an element.
 */
public interface ITooltipProvider {

	/**
	 * @param element the element under the pointer
	 * @return the tooltip to show, or null for none
	 */
	TooltipDescriptor getTooltipDescriptor(Object element);
}
