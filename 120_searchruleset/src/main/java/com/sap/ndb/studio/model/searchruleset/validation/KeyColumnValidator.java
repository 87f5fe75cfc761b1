package com.sap.ndb.studio.model.searchruleset.validation;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.KeyColumn}.
 */
public interface KeyColumnValidator
{
  boolean validate();

  /**
   * The name is a String reference, so null can reach this check.
   */
  boolean validateName(String value);
}
