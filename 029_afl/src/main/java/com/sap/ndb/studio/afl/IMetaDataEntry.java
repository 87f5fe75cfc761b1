/*
 * Identity and text fields shared by areas, packages, functions and parameters.
 */
package com.sap.ndb.studio.afl;

public interface IMetaDataEntry {
	
	Long getOId();
	
	String getName();
	
	String getDisplayName();
	
	String getDescription();
	
	String getDocumentation();

}
