/*
 * A pattern with the inverted-index-not-used id and the default score of 0.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class InvertedIndexNotUsedPattern extends Pattern {

	public InvertedIndexNotUsedPattern() {
		super(PatternId.INVERTED_INDEX_NOT_USED_PATTERN);
	}
}
