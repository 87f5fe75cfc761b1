/*
 * Operator names for value filters, mostly read from ValueFilterOperator names, and fixed arrays
 * listing which operators each editing context offers.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

/**
 * To hold all operators that used in modeler
 *
 */
public class OperatorsUtil {
	/**
	 * Both delimiters are plain one-character strings, usable for splitting or joining entered
	 * values.
	 */
	public static final String Between_Value_Delimiter = "-"; //$NON-NLS-1$
	public static final String Equal_Value_Delimiter = ",";   //$NON-NLS-1$
	/**
	 *Comparison Operators in modeler
	 */
	public static class OPERATORS{
		public static final String EQUAL = ValueFilterOperator.EQUAL.getName();
		public static final String BETWEEN = ValueFilterOperator.BETWEEN.getName();
		public static final String GREATER_THAN = ValueFilterOperator.GREATER_THAN.getName();
		public static final String LESS_THAN = ValueFilterOperator.LESS_THAN.getName();
		public static final String GREATER_EQUAL = ValueFilterOperator.GREATER_EQUAL.getName();
		public static final String LESS_EQUAL = ValueFilterOperator.LESS_EQUAL.getName();
		public static final String CONTAINS_PATTERN = ValueFilterOperator.CONTAINS_PATTERN.getName();
		public static final String IS_NULL = ValueFilterOperator.IS_NULL.getName();
		/**
		 * These two names are literal strings, not taken from ValueFilterOperator, so they must
		 * match the expected text exactly.
		 */
		public static final String IS_NOT_NULL = "Is Not Null";
		public static final String IS_NOT_EQUAL = "Not Equal";
		public static final String IN = ValueFilterOperator.IN.getName();
		
		
		public static final String[] ANALYTIC_PRIVILEGE_VALUES = new String[] {
			EQUAL,
			BETWEEN,
			GREATER_THAN, 
			GREATER_EQUAL, 
			LESS_THAN, 
			LESS_EQUAL, 
			CONTAINS_PATTERN };
		/**
		 * Same as the analytic privilege list with IN added at the end.
		 */
		public static final String[] DYNAMIC_ANALYTIC_PRIVILEGE_VALUES = new String[] {
			EQUAL,
			BETWEEN,
			GREATER_THAN, 
			GREATER_EQUAL, 
			LESS_THAN, 
			LESS_EQUAL, 
			CONTAINS_PATTERN ,
			IN};
		/**
		 * The analytic privilege list followed by the two null checks.
		 */
		public static final String[] ANALYTIC_PRIVILEGE_VALUES_NULL = new String[] {
			EQUAL,
			BETWEEN,
			GREATER_THAN, 
			GREATER_EQUAL, 
			LESS_THAN, 
			LESS_EQUAL, 
			CONTAINS_PATTERN, 
			IS_NULL, 
			IS_NOT_NULL };
		/**
		 * Leaves out BETWEEN and CONTAINS_PATTERN, and lists LESS_THAN before GREATER_EQUAL,
		 * unlike the privilege lists.
		 */
		public static final String[] RESTRICTED_MEASURE_VALUES = new String[] { 
			EQUAL,
			GREATER_THAN, 
			LESS_THAN, 
			GREATER_EQUAL, 
			LESS_EQUAL, 
			IS_NULL, 
			IS_NOT_NULL };
		/**
		 * The only list that offers IS_NOT_EQUAL.
		 */
		public static final String[] VARIABLE_VALUES = new String[] {
			EQUAL,
			BETWEEN,
			GREATER_THAN, 
			LESS_THAN, 
			GREATER_EQUAL, 
			LESS_EQUAL, 
			IS_NULL, 
			IS_NOT_NULL,
			IS_NOT_EQUAL };
		/**
		 * Input parameters offer just equality and the null test.
		 */
		public static final String[] INPUT_PARAMETER_VALUES = new String[] {
			EQUAL,
			IS_NULL};
		public static final String[] VARIABLE_VALUES_FOR_EQUAL = new String[] {
			EQUAL, IS_NULL, IS_NOT_NULL };
		
	}
}
