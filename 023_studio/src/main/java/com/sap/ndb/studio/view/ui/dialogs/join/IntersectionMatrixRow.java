/*
 * Represents one row of an intersection matrix as a category plus a four-slot string array
 * addressed by column number.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

public class IntersectionMatrixRow {

	private IntersectionMatrixParameters row;
	
	String[] column = new String[4];
	
	IntersectionMatrixRow(IntersectionMatrixParameters intersectionMatrixParameter){
		this.row = intersectionMatrixParameter;
		initializeColumn();
	}
	
	/**
	 * Fills indices 1 through 3 with "*"; index 0 is not assigned here and stays null.
	 */
	private void initializeColumn(){
		for(int i=0;i<3;i++){
			column[i+1] = "*";
		}
	}

	public IntersectionMatrixParameters getRow() {
		return row;
	}

	public void setRow(IntersectionMatrixParameters row) {
		this.row = row;
	}

	/**
	 * No bounds check, so indices outside 0 to 3 throw ArrayIndexOutOfBoundsException.
	 */
	public String getColumn(int value) {
		return column[value];
	}

	public void setColumn(int columnNumber,String value) {
		column[columnNumber] = value;
	}

	
	
}
