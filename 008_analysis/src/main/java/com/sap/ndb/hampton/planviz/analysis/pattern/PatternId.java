/*
 * Gives each pattern kind a fixed number. Pattern.getPatternId formats it as P followed by five
 * zero-padded digits, so STACKED_COLUMN_PLANS_LARGE_TRANSFER_PATTERN (4) becomes P00004.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public enum PatternId {
	STACKED_COLUMN_PLANS_PATTERN(1), STACKED_COLUMN_PLANS_CARTESIAN_PRODUCT_PATTERN(2), STACKED_COLUMN_PLANS_CYCLIC_JOIN_PATTERN(
			3), STACKED_COLUMN_PLANS_LARGE_TRANSFER_PATTERN(4), PAYLOAD_POOR_ESTIMATE_PATTERN(5), PAYLOAD_ZERO_OUTPUT_PATTERN(
			6), INVERTED_INDEX_NOT_EXISTING_PATTERN(7), INVERTED_INDEX_NOT_USED_PATTERN(8), CALC_ENGINE_DEBUG_MODE_PATTERN(
			9), PREDICATES_EXPENSIVE_SQL_FUNCTION_PATTERN(10);

	private int id;

	PatternId(int id) {
		this.id = id;
	}

	public int toInt() {
		return id;
	}
}
