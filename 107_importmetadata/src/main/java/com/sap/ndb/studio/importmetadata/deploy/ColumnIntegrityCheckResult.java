/*
 * Holds the outcome of a column name check: a validity flag that starts as true and an error
 * message that stays empty until setValidIndentifier sets both.
 */
package com.sap.ndb.studio.importmetadata.deploy;

public class ColumnIntegrityCheckResult {
	
	private boolean isValidIndentifier = true;
	private String nameErorMsg = "";
	
	public	boolean	isValidIndentifier(){
		return isValidIndentifier;
	}
	
	public void setValidIndentifier(boolean isValidIndentifier,String errorMsg){
		this.isValidIndentifier = isValidIndentifier;
		nameErorMsg = errorMsg;
	}
	
	public	String getNameErrorMsg(){
		return nameErorMsg;
	}
}
