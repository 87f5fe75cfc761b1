/*
 * XML document root for a rule set: mixed content, namespace-prefix and schema-location maps, and
 * the single top-level rule set.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {

	FeatureMap getMixed();

	EMap<String, String> getXMLNSPrefixMap();

	EMap<String, String> getXSISchemaLocation();

	RuleSet getRuleSet();

	void setRuleSet(RuleSet value);

}
