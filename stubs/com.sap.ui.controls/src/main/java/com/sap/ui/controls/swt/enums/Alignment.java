/* Stand-in for the com.sap.ui SWT controls library: the alignment of a splitter or button along an axis. */
package com.sap.ui.controls.swt.enums;

/**
 * Position along one axis: the near end, the middle or the far end.
 */
public enum Alignment {
	/** The start of the axis (left or top). */
	NEAR,
	/** The middle of the axis. */
	CENTER,
	/** The end of the axis (right or bottom). */
	FAR
}
