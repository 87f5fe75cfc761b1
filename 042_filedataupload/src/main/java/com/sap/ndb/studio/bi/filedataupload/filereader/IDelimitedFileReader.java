package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.enums.CSVDelimiter;

/*********************************************************
 * Interface that defines the methods required 
 * to handle delimited files
 **********************************************************/

public interface IDelimitedFileReader	extends IFlatFileReader{

	/**
	 * FlatFileReadManager compares this with the parameters' delimiter and forces a column recount
	 * when they differ.
	 */
	CSVDelimiter getDelimiter();
	void setDelimiter(CSVDelimiter delimiter);

}
