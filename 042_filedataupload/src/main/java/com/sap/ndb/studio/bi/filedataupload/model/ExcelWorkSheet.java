/*
 * Pairs a workbook sheet's zero-based index with its name, as getAllWorkSheets builds them.
 */
package com.sap.ndb.studio.bi.filedataupload.model;

public interface ExcelWorkSheet {

	public String getWorkbookName();
	 
	public void setWorkbookName(String workbookName);
	 
	public int getWorkbookNumber();
	
	public void setWorkbookNumber(int workbookNumber);

}
