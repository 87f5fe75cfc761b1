/* Stand-in for the com.sap.ui SWT controls library: the sort order of a viewer. */
package com.sap.ui.controls.swt.enums;

/**
 * Sort order of the elements of a viewer.
 */
public enum SortType {
	/** Elements keep the order of the content provider. */
	NONE,
	/** Elements are sorted in ascending order. */
	ASCENDING,
	/** Elements are sorted in descending order. */
	DESCENDING
}
