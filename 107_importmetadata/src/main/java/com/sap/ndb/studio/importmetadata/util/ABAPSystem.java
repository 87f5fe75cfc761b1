/*
 * Immutable record of one ABAP source system as read by MassImportServices: SID, host, schema,
 * load control path and a numeric status, set once in the constructor and exposed only through
 * getters; the no-argument constructor leaves them null and 0.
 */
package com.sap.ndb.studio.importmetadata.util;

public class ABAPSystem {
	private String abapSystemSID;
	private String abapDBHost;
	private String abapDBSchema;
	private String loadControlPath;
	private int massImportStatus;
	
	public ABAPSystem(){}
	
	public ABAPSystem(String abapSystemSID, String abapDBHost, String abapDBSchema, String loadControlPath, int sChemaCopyStatus) {
		super();
		this.abapSystemSID = abapSystemSID;
		this.abapDBHost = abapDBHost;
		this.abapDBSchema = abapDBSchema;
		this.loadControlPath = loadControlPath;
		// The fifth argument is stored as massImportStatus; MassImportServices passes the parsed
		// SCHEMACOPY_IS_DONE column here.
		this.massImportStatus = sChemaCopyStatus;
	}
	
	public String getABAPSystemSID() {
		return abapSystemSID;
	}
	
	
	public String getABAPDBHost() {
		return abapDBHost;
	}

	public String getABAPDBSchema() {
		return abapDBSchema;
	}
	

	public String getLoadControlPath() {
		return loadControlPath;
	}
	
	public int getMassImportStatus() {
		return massImportStatus;
	}
}
