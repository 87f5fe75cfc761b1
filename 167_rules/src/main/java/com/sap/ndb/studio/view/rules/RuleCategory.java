/*
 * Rule categories; get maps a rule's category string to the constant with exactly that name and
 * throws if none matches.
 */
package com.sap.ndb.studio.view.rules;

import com.torvevia.mds.integrity.Rule;

public enum RuleCategory {
	View_General, Join, Hierarchies, Variables_and_Paramaters, Name_and_Description, Content, Analytic_Privilege, Performance_Workbench;

	public static RuleCategory get(Rule rule) {
		return valueOf(rule.getCategory());
	}
}
