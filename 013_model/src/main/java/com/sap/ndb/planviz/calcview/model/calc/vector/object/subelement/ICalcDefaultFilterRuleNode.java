/*
 * Default filter rule node contract: node type name, operand mask and rule.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

public interface ICalcDefaultFilterRuleNode extends IPropertyContainer
{
	String getNodeTypeName();
	String getOperandMask();
	String getRule();
}
