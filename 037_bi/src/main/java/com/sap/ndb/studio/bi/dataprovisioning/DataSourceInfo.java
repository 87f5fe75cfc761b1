/*
 * Plain holder for a target schema plus SID and host name of a source and a provisioning system,
 * all empty strings initially.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

public class DataSourceInfo {

	public String targetSchema;
	public String sourceSystemSID;
	public String sourceSystemHostName;
	public String provisioningSystemSID;
	public String provisioningSystemHostName;

	public DataSourceInfo() {
		targetSchema = "";
		sourceSystemSID = "";
		sourceSystemHostName = "";
		provisioningSystemSID = "";
		provisioningSystemHostName = "";
	}

}
