/*
 * Mapping node in a parent-child tree: type, target, source, value, null flag and length.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

public interface ICalcMappingNode extends IParentChildContainer
{
	String getNodeTypeName();
	String getType();
	String getTarget();
	String getSource();
	String getValue();
	String getIsNullFlag();
	String getLength();
}
