/*
 * Stand-in for the com.sap.ui SWT controls library: tooltips for the elements drawn on a composite,
 * such as the figures of a diagram canvas.
 */
package com.sap.ui.controls.swt.basic.tooltips;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

/**
 * Shows the tooltip of the element drawn under the pointer. Subclasses find the element at a
 * point; the provider gives its tooltip.
 */
public abstract class AbstractCompositeTooltip extends HoverTooltip {

	private final ITooltipProvider tooltipProvider;

	/**
	 * @param control the control the elements are drawn on
	 * @param tooltipProvider the provider of the element tooltips
	 */
	public AbstractCompositeTooltip(Control control, ITooltipProvider tooltipProvider) {
		super(control);
		this.tooltipProvider = tooltipProvider;
	}

	/**
	 * @param point a point in the coordinates of the control
	 * @return the element drawn at the point, or null
	 */
	protected abstract Object getElementAt(Point point);

	@Override
	Object getKeyAt(Point point) {
		return getElementAt(point);
	}

	@Override
	TooltipDescriptor getDescriptor(Object key) {
		return tooltipProvider != null ? tooltipProvider.getTooltipDescriptor(key) : null;
	}
}
