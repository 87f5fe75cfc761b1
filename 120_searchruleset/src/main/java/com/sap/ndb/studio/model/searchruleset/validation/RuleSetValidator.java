/*
 * Declares boolean checks for a rule set: validate for the whole object, plus one check each for
 * its attribute view, its stopword and term-mapping table settings, its rules and its score
 * selection.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.Rule;
import com.sap.ndb.studio.model.searchruleset.ScoreSelection;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.RuleSet}.
 */
public interface RuleSetValidator
{
  boolean validate();

  boolean validateAttributeView(AttributeView value);
  boolean validateStopwordsTableBased(StopwordsTableBased value);
  boolean validateTermMappingsTableBased(TermMappingsTableBased value);
  /**
   * Rules are passed as an entire EList, unlike the single-object parameters of the other checks.
   */
  boolean validateRule(EList<Rule> value);
  boolean validateScoreSelection(ScoreSelection value);
}
