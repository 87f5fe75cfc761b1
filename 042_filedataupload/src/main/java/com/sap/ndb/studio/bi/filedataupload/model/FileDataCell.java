/*
 * Holds the text value of one cell read from a file.
 */
package com.sap.ndb.studio.bi.filedataupload.model;

public interface FileDataCell {
	
	public String getCellData();
	
	public void setCellData(String data);
}
