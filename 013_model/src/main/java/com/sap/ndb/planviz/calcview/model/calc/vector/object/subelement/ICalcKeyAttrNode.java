/*
 * Key attribute node: a property container with a node type name.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

public interface ICalcKeyAttrNode extends IPropertyContainer
{
	String getNodeTypeName();
}
