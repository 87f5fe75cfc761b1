/*
 * Declares boolean checks for an attribute view: validate for the whole object, plus one check
 * each for its package, its name and its list of key columns.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.KeyColumn;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.AttributeView}.
 */
public interface AttributeViewValidator
{
  boolean validate();

  boolean validatePackage(String value);
  boolean validateName(String value);
  boolean validateKeyColumn(EList<KeyColumn> value);
}
