/*
 * Index kind that TableInformation stores under the name from getName.
 */
package com.sap.ndb.hampton.analysis.model;

public class TableIndex extends BasicTableIndex {
		
	public TableIndex(String name) {
		super(name);
	}
	
}
