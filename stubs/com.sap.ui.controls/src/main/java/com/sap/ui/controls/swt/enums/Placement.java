/* Stand-in for the com.sap.ui SWT controls library: the side of a control that something is placed on. */
package com.sap.ui.controls.swt.enums;

/**
 * Side of a control: used for tab bands and for the collapsible panel of a CollapsibleComposite.
 */
public enum Placement {
	/** The top side. */
	TOP,
	/** The bottom side. */
	BOTTOM,
	/** The left side. */
	LEFT,
	/** The right side. */
	RIGHT
}
