/*
 * Declares boolean checks for a column condition base: validate for the whole object, plus one
 * check each for its replacement string and its action.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.ColumnConditionAction;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.ColumnConditionBase}.
 */
public interface ColumnConditionBaseValidator
{
  boolean validate();

  boolean validateReplaceBy(String value);
  boolean validateAction(ColumnConditionAction value);
}
