/* Stand-in for the com.sap.ui SWT controls library: how the search field of a viewer composite works. */
package com.sap.ui.controls.swt.composites.viewers;

/**
 * What the search field of a viewer composite does with its text.
 */
public enum SearchMode {
	/** Only the elements that match (and, in trees, their ancestors) are shown. */
	FILTER,
	/** All elements stay; the matching ones are highlighted and the first is selected. */
	FIND
}
