/*
 * Declares boolean checks for a term mapping: validate for the whole object, plus one check each
 * for its table string and its list of term-mapping list ids.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.TermMappingListIds;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.TermMapping}.
 */
public interface TermMappingValidator
{
  boolean validate();

  boolean validateTable(String value);
  boolean validateListID(EList<TermMappingListIds> value);
}
