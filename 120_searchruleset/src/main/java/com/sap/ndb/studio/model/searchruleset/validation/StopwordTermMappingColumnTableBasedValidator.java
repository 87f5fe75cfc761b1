/*
 * Declares boolean checks for a table-based stopword or term-mapping column: validate for the
 * whole object, plus one check each for its name and its list of table-based list ids.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.ListIdTableBased;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased}.
 */
public interface StopwordTermMappingColumnTableBasedValidator
{
  boolean validate();

  boolean validateName(String value);
  boolean validateList(EList<ListIdTableBased> value);
}
