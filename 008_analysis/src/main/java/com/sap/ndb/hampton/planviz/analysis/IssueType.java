/*
 * Enumerates the kinds of analysis findings, each fixed to one severity at declaration. The ERR_,
 * WARN_ and INFO_ prefixes match the ERROR, WARNING and INFO severity given to each constant.
 * IssueList files every issue under its type's severity.
 */
package com.sap.ndb.hampton.planviz.analysis;

public enum IssueType {
	
	ERR_INCONSISTENT_PLAN(Severity.ERROR),
	
	ERR_NUMBER_ENCODING_ERROR(Severity.ERROR),
	
	ERR_PARSING_ERROR(Severity.ERROR),
	
	WARN_INCONSISTENT_PARALLELIZATION_FACTOR(Severity.WARNING),
	
	WARN_INCONSISTENT_TIMES(Severity.WARNING),
		
	WARN_ZERO_CPU_TIME(Severity.WARNING), 
	
	WARN_CALC_ENGINE_DEBUG_MODE(Severity.WARNING),	
	
	WARN_CARTESIAN_PRODUCT(Severity.WARNING),
	
	WARN_CYCLIC_JOIN(Severity.WARNING),
	
	WARN_EXPENSIVE_SQL_FUNCTION(Severity.WARNING),
	
	WARN_NO_INDEX_EXISTING(Severity.WARNING),
	
	WARN_NO_INDEX_USED(Severity.WARNING),
	
	WARN_POOR_ESTIMATE(Severity.WARNING),
	
	WARN_STACKED_COLUMN_PLANS_INPUT(Severity.WARNING),
	
	INFO_ZERO_OUTPUT(Severity.INFO),
	
	INFO_STACKED_COLUMN_PLANS(Severity.INFO);
	
	/**
	 * Declaration order INFO, WARNING, ERROR is the order in which IssueList.toString prints the
	 * groups.
	 */
	public static enum Severity { INFO, WARNING, ERROR };
	
	private Severity severity;
	
	/**
	 * Each constant's severity is set once here and never changes.
	 */
	private IssueType(Severity severity) {
		this.severity = severity;
	}
	
	public Severity getSeverity() {
		return severity;
	}
}
