/*
 * Lets callers ask whether a rule id applies and whether rule state has been set up.
 */
package com.sap.ndb.studio.sdk.base.rules;

public interface IApplicableRules {

	public boolean isApplicable(String ruleId);

	public boolean isInitialized();
}
