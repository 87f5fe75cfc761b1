package com.sap.ndb.hampton.analysis.model;

/**
 * Basic representation of a table's index: its name, under which TableInformation keeps it.
 */
public class BasicTableIndex {

	private final String name;		// index name


	public BasicTableIndex(String name) {
		this.name = name;
	}


	public String getName() {
		return name;
	}

}
