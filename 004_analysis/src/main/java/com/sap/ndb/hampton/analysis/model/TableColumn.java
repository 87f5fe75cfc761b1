/*
 * Column kind stored by TableInformation, with all state inherited from BasicTableColumn.
 */
package com.sap.ndb.hampton.analysis.model;

public class TableColumn extends BasicTableColumn {
	
	public TableColumn(String name, String sqlDataType) {
		super(name, sqlDataType);
	}
	
}
