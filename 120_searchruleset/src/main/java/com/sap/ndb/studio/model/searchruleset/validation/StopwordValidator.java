/*
 * Declares boolean checks for a stopword entry: validate for the whole object, plus one check each
 * for its table string and its list of stopword list ids.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.StopwordListIds;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.Stopword}.
 */
public interface StopwordValidator
{
  boolean validate();

  boolean validateTable(String value);
  boolean validateListID(EList<StopwordListIds> value);
}
