package com.sap.ndb.studio.importmetadata.connection.source;

/**
 * XMLConnectionBuilder compares application_type values with R3 exactly, including case.
 */
public class ApplicationTypes {
	
	// Sap ECC Application Type
	public static String R3 = "R/3";
	
}
