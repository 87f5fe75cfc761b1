/*
 * Declares the same two checks as ColumnConditionBaseValidator, for the replacement string and the
 * action, but does not extend it, so neither interface type can stand in for the other.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.ColumnConditionAction;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.ColumnCondition}.
 */
public interface ColumnConditionValidator
{
  boolean validate();

  boolean validateReplaceBy(String value);
  boolean validateAction(ColumnConditionAction value);
}
