package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;

import java.util.List;

/*********************************************************
 * Interface that defines the methods required 
 * for the file reader implementations for .xls
 * and .xlsx file types
 **********************************************************/


public interface IExcelFileReader extends IFlatFileReader {

	public List<ExcelWorkSheet> getAllWorkSheets();
	/**
	 * Index of the sheet currently loaded. FlatFileReadManager compares it with the selected
	 * workbook number to decide on a recount.
	 */
	public int getSheetNumber();	
}
