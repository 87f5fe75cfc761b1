/*
 * Condition that adds a comparison value to the shared action and replacement fields.
 */
package com.sap.ndb.studio.model.searchruleset;

public interface ColumnConditionIfEquals extends ColumnConditionBase {

	String getValue();

	void setValue(String value);

}
