/*
 * Dependent-attribute node contract: a node type name plus two child lists, key attributes and
 * nested dependent attributes, each with a has-check and an add method.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

import java.util.List;

public interface ICalcDependentAttributeNode extends IPropertyContainer
{
	String getNodeTypeName();
	boolean hasKeyAttributes();
	boolean hasDependentAttributes();
	List<ICalcKeyAttrNode> getKeyAttributes();
	List<ICalcDependentAttributeNode> getDependentAttributes();
	void addKeyAttribute(ICalcKeyAttrNode cKeyAttrNode);
	void addDependentAttributeNode(ICalcDependentAttributeNode cDependentAttributeNode);
}
