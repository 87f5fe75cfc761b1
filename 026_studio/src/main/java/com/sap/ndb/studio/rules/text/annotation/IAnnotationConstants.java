/*
 * Shared constants for rule-text annotations: the Type enum marks an annotation as an error,
 * warning or search result. The strings are user-facing validation messages for default condition
 * templates, mismatched brackets, unset ForEach L-values, unset arguments and an unset Execute
 * alias.
 */
package com.sap.ndb.studio.rules.text.annotation;

public interface IAnnotationConstants
{
	enum Type {ERROR, WARNING, SEARCH_RESULT}
	
	public static final String DEF_COND = "This is a default condition template. Set a valid LHS value by clicking on Operation.isSuccessful()";
	
	public static final String DEF_ADDNL_COND = "This is a default condition template. Set a valid LHS value by clicking on System.currentTimeMillis";
	
	//brackets don't match
	public static final String BR_MISMATCH = "The complex expression has a mismatched bracket.";
	
	public static final String EMPTY_FOREACH_LVAL = "The L-value of the ForEach task action's condition is not set";
	
	public static final String EMPTY_ARG = "One or more of the arguments is not set.";
	
	public static final String DEFAULT_EXECUTE_ALIAS = "The Execute method alias is not set.";
}
