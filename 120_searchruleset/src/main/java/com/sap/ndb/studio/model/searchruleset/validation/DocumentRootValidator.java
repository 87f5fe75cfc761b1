/*
 * Declares boolean checks for a document root: validate for the whole object, plus one check each
 * for its mixed feature map, its two string-to-string maps and its rule set.
 */
package com.sap.ndb.studio.model.searchruleset.validation;

import com.sap.ndb.studio.model.searchruleset.RuleSet;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A sample validator interface for {@link com.sap.ndb.studio.model.searchruleset.DocumentRoot}.
 */
public interface DocumentRootValidator
{
  boolean validate();

  boolean validateMixed(FeatureMap value);
  boolean validateXMLNSPrefixMap(EMap<String, String> value);
  boolean validateXSISchemaLocation(EMap<String, String> value);
  boolean validateRuleSet(RuleSet value);
}
