/* Stand-in for the com.sap.ui SWT controls library: a tooltip for a whole control. */
package com.sap.ui.controls.swt.basic.tooltips;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

/**
 * Shows the tooltip that a provider gives for the control itself while the pointer rests over it.
 * The provider is asked each time, so the tooltip follows the state of the control.
 */
public class ControlTooltip extends HoverTooltip {

	private final ITooltipProvider tooltipProvider;

	/**
	 * @param control the control
	 * @param tooltipProvider asked with the control as element
	 */
	public ControlTooltip(Control control, ITooltipProvider tooltipProvider) {
		super(control);
		this.tooltipProvider = tooltipProvider;
	}

	@Override
	Object getKeyAt(Point point) {
		return control;
	}

	@Override
	TooltipDescriptor getDescriptor(Object key) {
		return tooltipProvider.getTooltipDescriptor(key);
	}
}
