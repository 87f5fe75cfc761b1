/*
 * Keeps one process-wide map from rule id to an on/off flag, reached through getInstance, which
 * builds the instance on its first call.
 */
package com.sap.ndb.studio.sdk.base.rules;

import java.util.HashMap;
import java.util.Map;

public class ApplicableRules implements IApplicableRules {
	private Map<String, Boolean> applicableRulesMap;
	private static ApplicableRules applicableRules = null;

	public static ApplicableRules getInstance() {
		if (applicableRules == null) {
			applicableRules = new ApplicableRules();
		}
		return applicableRules;
	}

	private ApplicableRules() {
		applicableRulesMap = new HashMap<String, Boolean>();
	}

	public void setApplicableRule(String ruleId) {
		applicableRulesMap.put(ruleId, true);

	}

	public void unsetApplicableRule(String ruleId) {
		applicableRulesMap.put(ruleId, false);
	}

	@Override
	public boolean isApplicable(String ruleId) {
		// Ids never set and ids that were unset both answer false. unsetApplicableRule still adds
		// a key, so it counts toward isInitialized.
		if (applicableRulesMap.containsKey(ruleId)) {
			return applicableRulesMap.get(ruleId);
		}

		return false;
	}

	@Override
	public boolean isInitialized() {
		if (applicableRulesMap.size() > 0) {
			return true;
		}

		return false;
	}
}
