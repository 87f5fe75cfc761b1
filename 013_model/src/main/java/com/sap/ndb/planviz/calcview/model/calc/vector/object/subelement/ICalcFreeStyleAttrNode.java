/*
 * Free-style attribute node: parent-child container with a node type name.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

public interface ICalcFreeStyleAttrNode extends IParentChildContainer
{
	String getNodeTypeName();
}
