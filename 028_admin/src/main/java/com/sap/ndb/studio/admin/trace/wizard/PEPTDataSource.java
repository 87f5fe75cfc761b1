package com.sap.ndb.studio.admin.trace.wizard;

/**
 * A data source (table or view) used by a traced statement: its schema and object name.
 */
public class PEPTDataSource {

	private final String schemaName;
	private final String name;

	public PEPTDataSource(String schemaName, String name) {
		this.schemaName = schemaName;
		this.name = name;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public String getName() {
		return name;
	}
}
