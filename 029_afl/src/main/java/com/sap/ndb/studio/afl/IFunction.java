/*
 * Contract for an AFL function in a package and area, with counts, type, ordered parameters and
 * key-value properties.
 */
package com.sap.ndb.studio.afl;

import java.sql.Date;
import java.util.LinkedHashMap;
import java.util.List;

public interface IFunction extends IMetaDataEntry {
	
	String getSchemaName();

	String getAreaName();

	String getPackageName();
	
	Date getCreateTimeStamp();

	int getInputParameterCount();
	
	int getReturnValueCount();

	String getFunctionType();

	String getTechnicalCategory();
	
	IPackage getPackage();

	IArea getArea();

	/**
	 * AFLMetaData fills this at index position minus one.
	 */
	List<IFunctionParameter> getParameters();
	
	LinkedHashMap<String, String> getProperties();

}
