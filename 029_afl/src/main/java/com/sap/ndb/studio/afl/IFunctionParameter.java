/*
 * Contract for one function parameter: position, IO type, data types, sizes, and its owning
 * function, package and area.
 */
package com.sap.ndb.studio.afl;

public interface IFunctionParameter extends IMetaDataEntry {
	
	String getSchemaName();

	String getAreaName();

	String getFunctionName();
	
	/**
	 * 1-based; AFLMetaData pads the list so this slot exists.
	 */
	int 	getPosition();

	String getIOType();

	String getDataType();
	
	String getCSDataType();

	String getCSDataTypeExpression();

	String getSQLName();

	String getSQLDataType();
	
	int getLength();

	int getRawSize();

	int getScale();

	String getUsage();

	int getBusinessTextId();

	IFunction getFunction();
	
	IPackage getPackage();
	
	IArea getArea();

}
