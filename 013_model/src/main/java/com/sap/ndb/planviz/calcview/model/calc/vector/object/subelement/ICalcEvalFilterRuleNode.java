/*
 * Eval filter rule node contract: node type name, attribute and rule.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

public interface ICalcEvalFilterRuleNode extends IPropertyContainer
{
	String getNodeTypeName();
	String getAttribute();
	String getRule();
}
