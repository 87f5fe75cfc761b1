/* Stand-in for the com.sap.ui SWT controls library: vertical alignment of drawn text and images. */
package com.sap.ui.controls.swt.enums;

/**
 * Vertical alignment of content inside a rectangle.
 */
public enum VerticalAlignment {
	/** Aligned to the top edge. */
	TOP,
	/** Centred vertically. */
	CENTER,
	/** Aligned to the bottom edge. */
	BOTTOM
}
