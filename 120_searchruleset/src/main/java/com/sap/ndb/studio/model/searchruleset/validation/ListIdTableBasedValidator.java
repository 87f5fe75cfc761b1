package com.sap.ndb.studio.model.searchruleset.validation;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.ListIdTableBased}.
 */
public interface ListIdTableBasedValidator
{
  boolean validate();

  /**
   * The id is a String reference, so null can reach this check.
   */
  boolean validateId(String value);
}
