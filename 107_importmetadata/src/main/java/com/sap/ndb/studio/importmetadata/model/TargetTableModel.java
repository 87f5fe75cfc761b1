/*
 * Wraps an array of TableStatusObject entries for imported tables. The array is stored and
 * returned by reference, and it stays null when the no-argument constructor is used.
 */
package com.sap.ndb.studio.importmetadata.model;

/**
 * Model for imported tables.
 * 
 *
 */
public class TargetTableModel {
	
	private TableStatusObject[] aiTableDetailList;

	public TableStatusObject[] getAiTableDetailList() {
		return aiTableDetailList;
	}

	public void setAiTableDetailList(TableStatusObject[] aiTableDetailList) {
		this.aiTableDetailList = aiTableDetailList;
	}
	

	public TargetTableModel(TableStatusObject[] aiTableDetailList){
		this.aiTableDetailList = aiTableDetailList;
	}
	
	
	public TargetTableModel(){
		
	}

}
