/*
 * Value object describing one table by schema, name, location and partition, with type, record
 * count and preload flag as extra attributes. Equality and hashing both use one concatenated key
 * built from the four identifying fields, so the extra attributes never affect whether two
 * instances are equal.
 */
package com.sap.ndb.hampton.analysis.model;

public class BasicTableOverview {
	
	private String				schema;
	private String				tableName;
	private String				type;
	private String				location;
	private String				partition;
	/**
	 * Stays -1 until setRecordCount is called, marking a count that was not retrieved.
	 */
	private long				recordCount		= -1;
	private boolean					preload;						// whether or not table is marked for preload
	
	
	public BasicTableOverview(String schema, String tableName) {
		this.schema = schema;
		this.tableName = tableName;
    }

	public BasicTableOverview(String schema, String tableName, String location, String partition) {
		this.schema = schema;
		this.tableName = tableName;
		this.location = location;
		this.partition =partition;
    }


	
	
	/**
	 * Yields an empty string when schema is null; otherwise schema and table are joined by a dot,
	 * e.g. S and T give S.T.
	 */
	public String getFullTableName() {
		return this.schema == null ? "" : this.schema + "." + tableName;
	}
	
	public String getSchema() {
		return schema;
	}

	public String getType() {
		return type;
	}

	public String getLocation() {
		return location;
	}

	public String getPartition() {
		return partition;
	}

	public long getRecordCount() {
		return recordCount;
	}

	
	public boolean isPreload() {
		return preload;
	}
	
	
	public String getTableName() {
		return tableName;
	}

	
	public void setTableName(String tn) {
		this.tableName = tn;
	}
	
	
	public void setSchema(String schema) {
		this.schema = schema;
	}

	
	public void setType(String type) {
		this.type = type;
	}

	
	public void setLocation(String location) {
		this.location = location;
	}

	
	public void setPartition(String partition) {
		this.partition = partition;
	}

	
	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}


	public void setPreload(boolean preload) {
		this.preload = preload;
	}

	
	@Override
	public int hashCode() {
		return this.getUniqueRepresentative().hashCode();
	}

	
	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		if(obj != null && (obj instanceof BasicTableOverview)) {
			return this.getUniqueRepresentative().equals(((BasicTableOverview)obj).getUniqueRepresentative());
		}
		return result;
	}
	
	
	/**
	 * Joins the four fields with no separator; a null field contributes the text null, e.g. S, T,
	 * null, null gives STnullnull.
	 */
	protected String getUniqueRepresentative() {
		return this.getSchema() + this.getTableName() + this.getLocation() + this.getPartition();		
	}
	
	
	
}
