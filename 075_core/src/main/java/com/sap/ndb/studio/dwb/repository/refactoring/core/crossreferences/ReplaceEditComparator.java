package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import java.util.Comparator;

/**
 * Comparison of ReplaceEdit objects, sorting them by decreasing offset.
 *
 */
public class ReplaceEditComparator implements Comparator<XRefReplaceEdit> {
	
	/**
	 * The default constructor
	 */
	public ReplaceEditComparator() {
		// nothing to do
	}
	
	public int compare(XRefReplaceEdit o1, XRefReplaceEdit o2) {
		// Sorts by descending offset, e.g. offsets 0, 4, 3 sort as 4, 3, 0.
		return o2.getOffset()-o1.getOffset();
	}
}
