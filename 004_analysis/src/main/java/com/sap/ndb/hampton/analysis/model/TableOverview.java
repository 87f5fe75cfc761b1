package com.sap.ndb.hampton.analysis.model;

/**
 * The overview of a table as TableInformation keeps it: the basic overview plus the system the
 * table was looked up on and whether the schema analysis has verified the table there.
 * Identity (equals, hashCode) stays that of BasicTableOverview.
 */
public class TableOverview extends BasicTableOverview {

	private String systemName = "";		// system the table belongs to; "" while unknown
	private boolean verified;			// whether the table was verified against the system


	public TableOverview(String schema, String tableName) {
		super(schema, tableName);
	}


	public TableOverview(String schema, String tableName, String location, String partition) {
		super(schema, tableName, location, partition);
	}


	public String getSystemName() {
		return systemName;
	}


	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}


	public boolean isVerified() {
		return verified;
	}


	public void setVerified(boolean verified) {
		this.verified = verified;
	}

}
