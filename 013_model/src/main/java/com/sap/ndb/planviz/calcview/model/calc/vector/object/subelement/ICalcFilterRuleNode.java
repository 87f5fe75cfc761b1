/*
 * Filter rule node contract: node type name and flags plus two child lists, default rules and eval
 * rules, each with a has-check, getter and add method.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

import java.util.List;

public interface ICalcFilterRuleNode extends IPropertyContainer
{
	String getNodeTypeName();
	String getFlags();
	boolean hasDefaultRules();
	boolean hasEvalRules();
	List<ICalcDefaultFilterRuleNode> getDefaultFilterRules();
	List<ICalcEvalFilterRuleNode> getEvalFilterRules();
	
	void addDefaultFilterRule(ICalcDefaultFilterRuleNode defaultFilterRule);
	void addEvalFilterRule(ICalcEvalFilterRuleNode evalFilterRule);
}
