/*
 * Contract for an AFL package: schema, creation time, owning area and functions keyed by name.
 */
package com.sap.ndb.studio.afl;

import java.sql.Date;
import java.util.LinkedHashMap;

public interface IPackage extends IMetaDataEntry {
	
	String getSchemaName();

	String getAreaName();

	Date getCreateTimeStamp();

	IArea getArea();
	
	LinkedHashMap<String, IFunction> getFunctions();

}
