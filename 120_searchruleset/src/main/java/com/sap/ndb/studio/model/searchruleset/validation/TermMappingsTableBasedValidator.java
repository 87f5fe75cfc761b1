/*
 * Declares boolean checks for table-based term mappings: validate for the whole object, plus one
 * check each for schema, table and columns. The column elements share their type with
 * StopwordsTableBasedValidator.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased}.
 */
public interface TermMappingsTableBasedValidator
{
  boolean validate();

  boolean validateSchema(String value);
  boolean validateTable(String value);
  boolean validateColumn(EList<StopwordTermMappingColumnTableBased> value);
}
