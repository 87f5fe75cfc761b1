/*
 * Names the editor operation behind a rules event; RulesWBEvent defaults to NONE when none is
 * given.
 */
package com.sap.ndb.studio.rules.event;

public enum RulesEventOperations {
	MODIFY_DT,
	DT_ADD_CONDITIONS,
	DT_ADD_ACTIONS,
	DT_ADD_VARIABLES,
	DT_ADD_ATTRIBUTES,
	DT_REMOVE_ACTION,
	DT_ALIAS_RENAME,
	DT_CHANGE_lAYOUT,
	EDIT_VARIABLE,
	DT_REMOVE_ROW,
	DT_ADD_ROW,
	DT_IMPORT,
	DT_DROP_OBJECT,
	NONE,
	SORT_DEFINITIONS,
	SORT_ALIASES,
}
