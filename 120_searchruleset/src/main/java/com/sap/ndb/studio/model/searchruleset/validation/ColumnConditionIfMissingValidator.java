package com.sap.ndb.studio.model.searchruleset.validation;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.ColumnConditionIfMissing}.
 */
public interface ColumnConditionIfMissingValidator
{
  /**
   * No per-feature checks are declared, only this whole-object check without arguments.
   */
  boolean validate();
}
