package com.sap.ndb.studio.bi.integrity.rules;

import com.torvevia.mds.integrity.Rule;

/**
 * The Enum RuleCategory.
 */
public enum RuleCategory {

	Tables, Joins, Attribute,AttributeView,AnalyticView,CalculationView,
	Name_Validation,Data_Foundation, View_General, Join, Hierarchies,
	Variables_and_Paramaters, Name_and_Description, Analytic_Privilege, Content, DecisionTable,mappings,datasources,
	Performance_Workbench;

	/**
	 * Gets the category of the given rule.
	 *
	 * @param rule the rule
	 * @return the rule category
	 */
	public static RuleCategory get(Rule rule) {
		// The category string must match a constant name exactly, case and underscores included,
		// or valueOf throws IllegalArgumentException.
		return valueOf(rule.getCategory());
	}
}
