/*
 * Mirrors the if-equals condition: a comparison value on top of the shared action and replacement
 * fields.
 */
package com.sap.ndb.studio.model.searchruleset;

public interface ColumnConditionIfNotEquals extends ColumnConditionBase {

	String getValue();

	void setValue(String value);

}
