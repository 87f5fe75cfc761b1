/*
 * A pattern with the inverted-index-not-existing id and the default score of 0.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class InvertedIndexNotExistingPattern extends Pattern {

	public InvertedIndexNotExistingPattern() {
		super(PatternId.INVERTED_INDEX_NOT_EXISTING_PATTERN);
	}
}
