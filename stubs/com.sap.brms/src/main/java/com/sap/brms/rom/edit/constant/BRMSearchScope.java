/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.constant): where a search looks. */
package com.sap.brms.rom.edit.constant;

/**
 * What a search for aliases matches and where in a decision table it looks.
 */
public enum BRMSearchScope {

	/** Match the alias objects given to the search. */
	SEARCH_SCOPE_ALIAS_OBJECT,
	/** Match names exactly rather than by containment. */
	SEARCH_SCOPE_EXACT,
	/** Look at what the conditions test. */
	SEARCH_IN_DT_CONDITIONS,
	/** Look at what the actions set. */
	SEARCH_IN_DT_ACTIONS,
	/** Look at the values in the cells. */
	SEARCH_IN_DT_CELLS
}
