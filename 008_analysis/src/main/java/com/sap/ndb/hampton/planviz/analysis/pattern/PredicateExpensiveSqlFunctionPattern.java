/*
 * A pattern with the predicates-expensive-SQL-function id and the default score of 0.
 */
package com.sap.ndb.hampton.planviz.analysis.pattern;

public class PredicateExpensiveSqlFunctionPattern extends Pattern {

	public PredicateExpensiveSqlFunctionPattern() {
		super(PatternId.PREDICATES_EXPENSIVE_SQL_FUNCTION_PATTERN);
	}
}
