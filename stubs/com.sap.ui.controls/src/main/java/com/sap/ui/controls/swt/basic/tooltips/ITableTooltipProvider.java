/* Stand-in for the com.sap.ui SWT controls library: the provider of tooltips for table and tree cells. */
package com.sap.ui.controls.swt.basic.tooltips;

/**
 * Gives the tooltip of a cell of a table or tree.
 */
public interface ITableTooltipProvider {

	/**
	 * @param element the element of the row under the pointer
	 * @param columnIndex the column under the pointer
	 * @return the tooltip to show, or null for none
	 */
	TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex);
}
