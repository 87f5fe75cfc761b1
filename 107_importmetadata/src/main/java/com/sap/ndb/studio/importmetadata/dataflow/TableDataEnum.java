/*
 * Lists the attribute keys that SourceTableXMLBuilder writes on each DITable element, using each
 * constant's name().
 */
package com.sap.ndb.studio.importmetadata.dataflow;

public enum TableDataEnum 
{

	
	name,
	owner,
	datastore,
	database,
	description
	
}
