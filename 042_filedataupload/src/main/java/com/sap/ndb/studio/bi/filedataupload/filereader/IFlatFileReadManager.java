package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.HeaderRowNotFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/*********************************************************************
 * Specifies the methods required in the implementations of file reader managers 
 * The file reader manager also handles and acts as the entry point for user taking 
 * details of the actual file reader implementation handling to be used in fetching
 * the file data.
 **********************************************************************/


public interface IFlatFileReadManager {

	int getNumberOfColumns();

	long getNumberOfRecords();

	/**
	 * Both indexes are zero-based and inclusive. The implementation clamps a negative start to 0.
	 */
	List<FileDataRow> read(long startRecordIndex, long endRecordIndex) throws FileReadParametersNotSetException, IOException, FileMappingNotSetException,
	InvalidTargetColumnInformationDataException, NoRecordsFoundException;

	/**
	 * Can return null when the reader returns no list for the header index.
	 */
	FileDataRow getFileHeader() throws FileReadParametersNotSetException, IOException, FileMappingNotSetException,
			InvalidTargetColumnInformationDataException, HeaderRowNotFoundException, NoRecordsFoundException;
	
	Iterator getIterator();

	Iterator getIterator(long batchCount);

	/**
	 * An endRecord of -1 means up to the last record. Larger ends are clamped to the record count.
	 */
	Iterator getIterator(long batchCount, long startRecord, long endRecord);

	File getFile();

	FileReadParameters getFileReadParameters();

	/**
	 * The implementation returns the AbstractFileReader it delegates to.
	 */
	IFileReader getReader();

	FileType getFileType();
	  
	  void setFileMapping(IFileMapping fileMapping);

}
