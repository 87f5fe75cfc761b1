package com.sap.ndb.studio.model.searchruleset.validation;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.ColumnConditionIfEquals}.
 */
public interface ColumnConditionIfEqualsValidator
{
  boolean validate();

  /**
   * This is the only feature check here, and the compared value is a String that may be null.
   */
  boolean validateValue(String value);
}
