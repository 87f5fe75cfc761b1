/*
 * Contract for an AFL area: its schema, creation time, and packages and functions keyed by name.
 */
package com.sap.ndb.studio.afl;

import java.sql.Date;
import java.util.LinkedHashMap;

public interface IArea extends IMetaDataEntry {
	
	String getSchemaName();

	Date getCreateTimeStamp();
	
	LinkedHashMap<String, IPackage> getPackages();

	LinkedHashMap<String, IFunction> getFunctions();

}
