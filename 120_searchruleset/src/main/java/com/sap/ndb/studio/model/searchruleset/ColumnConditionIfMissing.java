/*
 * Condition for a missing value that adds nothing to the shared action and replacement fields.
 */
package com.sap.ndb.studio.model.searchruleset;

public interface ColumnConditionIfMissing extends ColumnConditionBase {

}
