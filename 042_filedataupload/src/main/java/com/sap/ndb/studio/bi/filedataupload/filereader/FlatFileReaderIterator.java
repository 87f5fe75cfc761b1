package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.filereader.csv.CSVParser;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**********************************************************************************************************
 * This class imlements the iterator interface and controls the iteration of flat file processing.
 * This is done to enable partial processing to manage size of data loaded into memory at any point of time.
 ***********************************************************************************************************/

public class FlatFileReaderIterator implements Iterator<List<FileDataRow>> {

	/**
	 * The constructor decides whether any batch exists. After that, each range calculation decides
	 * whether another batch follows.
	 */
	boolean hasNext = false;
	FlatFileReadManager fileReader;
	long batchCount;
	long startRecord = -1;
	long endRecord = 0;
	/**
	 * currentRecord is the last index of the previous batch. It starts one before startRecord so
	 * the first batch begins at startRecord.
	 */
	long currentRecord = -1;
	long totalNumberOfRecords = -1;

	public FlatFileReaderIterator(FlatFileReadManager fileReader, int batchCount) {
		// Covers the whole file, from index 0 up to the record count.
		this(fileReader, batchCount, 0, fileReader.getNumberOfRecords());
	}


	/**********************************************************************************************************
	 * Constructor
	 * @param fileReader The File Reader instance being used to process the file.
	 * @param batchCount The size of the batch for each file processing iteration - optimal size can be based on system configuration being used.
	 ***********************************************************************************************************/

	public FlatFileReaderIterator(FlatFileReadManager fileReader, long batchCount, long startRecord, long endRecord) {

		this.fileReader = fileReader;
		this.batchCount = batchCount;
		this.startRecord = startRecord;
		// TODO handle reverse to current record if start is not hihger
		// than the end record
		this.currentRecord = startRecord - 1;

		// The field starts at -1, so the count is always fetched here. A count of 0 or less leaves
		// hasNext false.
		if (totalNumberOfRecords == -1) {

			totalNumberOfRecords = fileReader.getNumberOfRecords();

			if (totalNumberOfRecords > 0) {
				hasNext = true;
			}
		}

		// -1 as the end means up to the last record.
		if (endRecord == -1) {
			// if end set to -1 (to indicate end of records) then
			// set it to the totalNumberOfRecords
			this.endRecord = totalNumberOfRecords;
		} else {
			this.endRecord = endRecord;
		}
		// Ends beyond the record count are clamped to it.
		if (endRecord > totalNumberOfRecords) {
			this.endRecord = totalNumberOfRecords;
		}

		// A reversed range or a start past the record count yields no batches.
		if (this.endRecord < startRecord) {
			hasNext = false;
		}

		if (startRecord > totalNumberOfRecords) {
			hasNext = false;
		}
	}

	/**********************************************************************************************************
	 * This method indicates if there is anymore data to be processed in the data file.
	 * @return boolean true if there is more data to be processed in the file; false otherwise.
	 ***********************************************************************************************************/

	public boolean hasNext() {

		return hasNext;
	}

	/**********************************************************************************************************
	 * This method fetches the next set of records for processing.
	 * @return java.util.List A list of records thats been fetched greater than the size of the next batch.
	 *
	 *
	 ***********************************************************************************************************/

	public List<FileDataRow> next() {
		try {
			calculateNextFetchRecordRange();
			// The shared break-line counter is reset only after the range calculation has used the
			// value left by the previous read. Swapping these two lines would discard that value.
			CSVParser.NUMBER_OF_BREAKLINES = 0;
			// Both bounds are inclusive.
			return fileReader.read(startRecord, currentRecord);
		} catch (FileReadParametersNotSetException e) {
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);

		} catch (IOException e) {
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);

		} catch (FileMappingNotSetException e) {
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);

		} catch (InvalidTargetColumnInformationDataException e) {

			FileDataUploadActivator.getLogger().log(e.getMessage(), e);

		} catch (NoRecordsFoundException e) {
			e.printStackTrace();
		}
		// Read failures are logged and give a null batch instead of an exception, so callers must
		// handle null.
		return null;
	}

	private void calculateNextFetchRecordRange() {

		// First batch example: start 0 and batch size 500 give currentRecord -1 + 500 = 499, so
		// records 0 to 499 are read.
		startRecord = currentRecord + 1;
		currentRecord = currentRecord + batchCount;

	

		// After the first batch the start moves forward by the break-line count CSVParser recorded
		// during the previous read.
		if(startRecord > 1){
			startRecord = startRecord + CSVParser.NUMBER_OF_BREAKLINES;
			currentRecord = startRecord + batchCount;
		}
		// The batch that reaches endRecord is still returned. hasNext only stops the calls that
		// follow it.
		if (currentRecord >=endRecord) {
			hasNext = false;
		} else {
			hasNext = true;
		}
	}

	/**********************************************************************************************************
	 * This method is not being used as of now
	 ***********************************************************************************************************/

	public void remove() {
	}
	
	/**
	 * Bounds of the batch last returned by next, both inclusive.
	 */
	public long getBatchStartRecord(){
		return startRecord;
	}

	public long getBatchEndRecord(){			
		return currentRecord;
	}
}
