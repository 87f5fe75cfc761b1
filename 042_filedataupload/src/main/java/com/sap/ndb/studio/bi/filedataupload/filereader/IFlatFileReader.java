/*
 * Declares the ranged row reads and the record and column counts that FlatFileReadManager
 * delegates to.
 */
package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;

import java.io.IOException;
import java.util.List;

/*********************************************************
 * Interface that defines the methods required  
 * for the flat file reader implementations for .csv file types
 **********************************************************/

public interface IFlatFileReader extends IFileReader {

	FileType getFileType();

	/**
	 * In XLSFileReader both indexes are inclusive, and the end index is clamped to the record
	 * count.
	 */
	List<FileDataRow> readData(long startRecordIndex, long endRecordIndex) throws FileReadParametersNotSetException,
			IOException, FileMappingNotSetException, InvalidTargetColumnInformationDataException, NoRecordsFoundException;

	/**
	 * FlatFileReadManager passes true only when an Excel reader's sheet differs from the requested
	 * workbook number.
	 */
	long getNumberOfRecords(boolean refresh);

	/**
	 * FlatFileReadManager passes true after a sheet change, or after it resets a changed
	 * delimiter.
	 */
	int getNumberOfColumns(boolean refresh);

}
