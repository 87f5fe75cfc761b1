/*
 * Data-type node contract: node type name, type, length, scale, SQL type and length.
 */
package com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement;

public interface ICalcDataTypeNode extends IPropertyContainer			
{
	String getNodeTypeName();
	String getType();
	String getLength();
	String getScale();
	String getSqlType();
	String getSqlLength();
}
