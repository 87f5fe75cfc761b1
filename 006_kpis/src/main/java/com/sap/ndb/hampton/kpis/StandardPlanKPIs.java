/*
 * Provides plan-level KPIs as shared constants, each pairing a display name with a
 * PlanValueCollectors entry. Unlike StandardKPIs, which builds a fresh KPI per request, these
 * PlanKPI objects are created once when the class loads. Every user gets the same instance.
 */
package com.sap.ndb.hampton.kpis;

public class StandardPlanKPIs {

	/**
	 * Names passed to the PlanKPI constants below; MEMORY_USAGE_NAME backs MEMORY_USED.
	 */
	public static final String EXECUTION_TIME_NAME = "execution time";
	public static final String COMPILATION_TIME_NAME = "compilation time";
	public static final String ISSUES_NAME = "issues";
	public static final String ISSUE_TYPES_NAME = "issue types";
	public static final String RESULT_SIZE_NAME = "result size";
	public static final String MEMORY_USAGE_NAME = "memory used";

	public static final PlanKPI EXECUTION_TIME = new PlanKPI(EXECUTION_TIME_NAME,
			PlanValueCollectors.TOTAL_EXEC_TIME);
	public static final PlanKPI COMPILATION_TIME = new PlanKPI(COMPILATION_TIME_NAME,
			PlanValueCollectors.COMPILATION_TIME);
	public static final PlanKPI ISSUES = new PlanKPI(ISSUES_NAME, PlanValueCollectors.ISSUES);
	public static final PlanKPI ISSUE_TYPES = new PlanKPI(ISSUE_TYPES_NAME, PlanValueCollectors.ISSUE_TYPES);

	public static final PlanKPI RESULT_SIZE = new PlanKPI(RESULT_SIZE_NAME,
			PlanValueCollectors.RESULT_SIZE);
	public static final PlanKPI MEMORY_USED = new PlanKPI(MEMORY_USAGE_NAME,
			PlanValueCollectors.MEMORY_USAGE);
}
