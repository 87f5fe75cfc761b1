/*
 * Numbers the optional capabilities a connection can report, each constant carrying a fixed int,
 * and maps ints back to constants.
 */
package com.sap.ndb.planviz.constant;

public enum FeatureNumber {
	NOT_SUPPORTED(0), 
	USE_SYSTEM_PROCEDURE(1), 
	GET_A_PLAN_FROM_PLAN_CACHE(2), 
	EXECUTION_WITH_QUERY_ID(3), 
	EXECUTION_VER_2(4), 
	SUBTREE_EXECUTION(5), 
	SHOW_PARTIAL_EXECUTION_TRACE_ON_EXCEPTION(6), 
	PLAN_CONTAINS_TABLE_INFORMATION(7), 
	EXECUTION_VER_3_FOR_INNER_PLANS(8),
	PLAN_TRACE_MODE(9),
	PLAN_PIN_MODE(10),
    PLAN_TRACE_ADVANCE_MODE(11),
    CALC_SCENARIO_ENABLED_MODE(12),
    PLAN_PREPARATION_WITH_PARAM(13),
    TRACE_CONFIGURATION(14),
    TRACE_ONLY_MODE_EXECUTION(15),
    PLAN_TRACE_TAR_ARCHIVE(16),
    TABLE_TYPE_SUPPORT(17),
    TABLE_BASED_STATS_GATHERING(18),
    PLAN_TRACE_ONOFF_WITH_SYSTEM_PROCEDURE(19);

    /**
     * Numbers run 0 to 19 in declaration order; the lookup stops at the first declared match, so
     * numbers must stay unique.
     */
    private int number;
	
	private FeatureNumber(int number) {
		this.number=number;
	}

	public int getNumber() {
		return number;
	}
	
	// returns the matching feature, or the highest known one if none matches
	public static FeatureNumber getFeatureNumberByInt(int number) {
		// Always overwritten on the first pass; e.g. 25 or -1 yields
		// PLAN_TRACE_ONOFF_WITH_SYSTEM_PROCEDURE (19), while 0 yields NOT_SUPPORTED.
		FeatureNumber ret=USE_SYSTEM_PROCEDURE;
		for(FeatureNumber featureNumber:FeatureNumber.values()) {
			ret = featureNumber;
			if( featureNumber.getNumber() == number ) {
				break;
			}
		}
		return ret;
	}
}
