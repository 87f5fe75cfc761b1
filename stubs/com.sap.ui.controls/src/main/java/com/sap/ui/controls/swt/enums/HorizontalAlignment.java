/* Stand-in for the com.sap.ui SWT controls library: horizontal alignment of drawn text and images. */
package com.sap.ui.controls.swt.enums;

/**
 * Horizontal alignment of content inside a rectangle.
 */
public enum HorizontalAlignment {
	/** Aligned to the left edge. */
	LEFT,
	/** Centred horizontally. */
	CENTER,
	/** Aligned to the right edge. */
	RIGHT
}
