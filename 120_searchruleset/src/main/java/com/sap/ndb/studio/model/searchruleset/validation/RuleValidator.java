/*
 * Declares boolean checks for a rule: validate for the whole object, plus one check each for its
 * name, fuzziness, weight, rule cut and list of columns.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.Column;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.Rule}.
 */
public interface RuleValidator
{
  boolean validate();

  boolean validateName(String value);
  boolean validateMinFuzziness(float value);
  boolean validateWeight(float value);
  /**
   * Rule cut arrives as a primitive long, so this check cannot receive null.
   */
  boolean validateRuleCut(long value);
  boolean validateColumn(EList<Column> value);
}
