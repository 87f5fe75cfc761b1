package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.HeaderRowNotFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.UnsupportedFileTypeException;
import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/***************************************************************
 * Manager class for reading a flat file
 * when provided with the file and determines the type of the
 * file reader to create an instance of.
 ****************************************************************/
public class FlatFileReadManager implements IFlatFileReadManager {

	/**
	 * The reader chosen at construction. Every method here delegates to it, and hashCode and
	 * equals depend on nothing else.
	 */
	AbstractFileReader reader;

	/************************************************
	 * Constructor creates a file reader instance
	 * based on the file type for the file provided
	 **************************************************/
	public FlatFileReadManager(File file, FileReadParameters fileReadParameters) throws FileNotFoundException, UnsupportedFileTypeException {

		FlatFileReaderFactory factory = new FlatFileReaderFactory();

		// The factory picks the reader from the file name extension only. Any name that is not
		// csv, xls or xlsx gets the CSV reader.
		reader = factory.getFileReader(file, fileReadParameters);

	}

	/****************************************************
	 * This method reads the header records using the File Reader instance and returns the FileDataRow object.
	 * @return FileDataRow The row of FileDataCell's read from the header row record.
	 * @throws FileReadParametersNotSetException This exception is thrown in case of an incorrect/invalid file read parameters defined at the iterator
	 * @throws IOException This exception is thrown when this object could not be initialized with the required readers.
	 * @throws NoRecordsFoundException This exception is thrown when no valid records were found in the data file.
	 * @throws FileMappingNotSetException
	 * @throws InvalidTargetColumnInformationDataException
	 * @throws HeaderRowNotFoundException
	 */

	public FileDataRow getFileHeader() throws FileReadParametersNotSetException, IOException, FileMappingNotSetException,
			InvalidTargetColumnInformationDataException, HeaderRowNotFoundException, NoRecordsFoundException {

		List<FileDataCell> cells = new ArrayList<FileDataCell>();

		// check if header record is set - i.e set to a valid row index (not -1)
		if (getFileReadParameters().getHeaderRecordIndex() != -1) {

			// read specifies range
			List<FileDataRow> dataRowList = reader.readData(getFileReadParameters().getHeaderRecordIndex(), getFileReadParameters().getHeaderRecordIndex());
			// A null list from the reader yields a null header rather than an exception, so
			// callers must be ready for null.
			if (dataRowList != null) {
				// An empty list means the configured header index produced no row, which counts as
				// a missing header.
				if (dataRowList.size() > 0) {

					FileDataRow dataRow = dataRowList.get(0);

					// A row with no cells, or with one empty cell, counts as no header at all.
					// This check runs before the naming loop, which would otherwise turn that
					// single empty cell into a generated name.
					if (dataRow != null
							&& (dataRow.getColumns().size() == 0 || (dataRow.getColumns().size() == 1 && dataRow.getCell(0).getCellData().length() == 0))) {

						throw new HeaderRowNotFoundException();
					}

					if (dataRow != null && dataRow.getColumns().size() > 0) {
						// i is raised before use, so blank header cells are named by their
						// one-based position: a blank third cell becomes "COLUMN_3".
						int i = 0;

						for (FileDataCell cell : dataRow.getColumns()) {
							i++;
							if (cell.getCellData() != null && cell.getCellData().length() > 0) {
								cells.add(cell);
							} else {
								cells.add(FileDataUploadModelFactory.createFileDataCell("COLUMN_" + i, getFileReadParameters().isWhiteSpaceTrimmed()));
							}
						}

						// add more cells if the max cell count is larger
						// than the number of cells in the row read

						int numberOfColumns = getNumberOfColumns();

						// Pads the header up to the file's column count so every data column has a
						// name. Padding names use the zero-based index j.
						for (int j = cells.size(); j < numberOfColumns; j++) {
							cells.add(FileDataUploadModelFactory.createFileDataCell("COLUMN_" + j, getFileReadParameters().isWhiteSpaceTrimmed()));
						}
					}

					return FileDataUploadModelFactory.createFileDataRow(cells);
				} else {
					throw new HeaderRowNotFoundException();
				}
			} else {
				return null;
			}

		} else {
			// construct from the number of columns
			int numberOfColumns = getNumberOfColumns();

			// Without a header row every column gets a generated name, starting at "COLUMN_0".
			for (int i = 0; i <= numberOfColumns; i++) {
				cells.add(FileDataUploadModelFactory.createFileDataCell("COLUMN_" + i, getFileReadParameters().isWhiteSpaceTrimmed()));
			}

			return FileDataUploadModelFactory.createFileDataRow(cells);
		}
	}

	/************************************************
	 * This method sets the file mapping on the file reader thats reading the file data
	 * @param fileMapping The file mapping to be used when reading data.
	 */

	public void setFileMapping(IFileMapping fileMapping) {
		reader.setFileMapping(fileMapping);
	}

	/************************************************
	 * This method returns the file type of the file this object represents.
	 * @return FileType The file type of the file this object represents.
	 */

	public FileType getFileType() {
		return reader.getFileType();
	}

	/************************************************
	 * This method returns the workbooks within a .xls or .xlsx file
	 * 
	 * @return The list of excel workbooks in a .xls or .xlsx file
	 * @throws UnsupportedFileTypeException
	 *             Thrown when the worksheets could not be read
	 */

	public List<ExcelWorkSheet> getAllWorkSheets() throws UnsupportedFileTypeException {
		List<ExcelWorkSheet> excelWorkbooks = new ArrayList<ExcelWorkSheet>();

		// Only the Excel readers have worksheets. For other types the empty list is returned, not
		// an exception.
		if (reader.getFileType() == FileType.XLS) {
			excelWorkbooks = ((XLSFileReader)reader).getAllWorkSheets();
		} else if (reader.getFileType() == FileType.XLSX) {			
			excelWorkbooks = ((XLSXFileReader)reader).getAllWorkSheets();		
		}
		
		// The Excel readers return null when the sheet names could not be read, and that case is
		// reported as UnsupportedFileTypeException.
		if (excelWorkbooks != null) {
			return excelWorkbooks;
		} else {
			throw new UnsupportedFileTypeException();
		}
	}

	/************************************************
	 * Returns the number of columns that are in the file read with the file reader instance used by this object.
	 * @return int The number of columns in this flat file.
	 */

	public int getNumberOfColumns() {

		// excel workbook code
		if (reader instanceof IExcelFileReader) {
			// A loaded sheet that differs from the selected workbook number means the cached count
			// belongs to another sheet, so a recount is forced.
			if (((IExcelFileReader)reader).getSheetNumber() != getFileReadParameters().getWorkBookNumber()) {
				return reader.getNumberOfColumns(true);
			}

		} else if (reader instanceof IDelimitedFileReader) {

			// A changed delimiter changes how lines split into columns. The new delimiter is set
			// on the reader before the recount is asked for.
			if (((IDelimitedFileReader)reader).getDelimiter() != getFileReadParameters().getCSVDelimiter()) {
				((IDelimitedFileReader)reader).setDelimiter(getFileReadParameters().getCSVDelimiter());
				return reader.getNumberOfColumns(true);
			}
		}

		// Nothing relevant changed, so the cached count is used.
		return reader.getNumberOfColumns(false);
	}

	/************************************************
	 * Returns the number of records that are in the file read with the file reader instance used by this object.
	 * @return long The number of records in this flat file.
	 */

	public long getNumberOfRecords() {

		// Only a sheet switch forces a record recount here. A delimiter change does not.
		if (reader instanceof IExcelFileReader) {// excel code
			if (((IExcelFileReader)reader).getSheetNumber() != getFileReadParameters().getWorkBookNumber()) {

				return reader.getNumberOfRecords(true);
			}
		}
		return reader.getNumberOfRecords(false);
	}

	/**************************************************************************
	 * This method reads data between a list of record indexes and returns a list of FileDataRow's as a java.util.List.
	 * @param startRecordIndex The record index from where to start reading data.
	 * @param endRecordIndex The record index till where to read data.
	 * @return java.util.List A list of FileDataRow of data read from the file.
	 * @throws FileReadParametersNotSetException This exception is thrown in case of an incorrect/invalid file read parameters defined at the iterator
	 * @throws IOException This exception is thrown when this object could not be initialized with the required readers.
	 * @throws FileMappingNotSetException
	 * @throws InvalidTargetColumnInformationDataException
	 * @throws NoRecordsFoundException
	 *************************************************************************/

	public List<FileDataRow> read(long startRecordIndex, long endRecordIndex) throws FileReadParametersNotSetException, IOException, FileMappingNotSetException,
			InvalidTargetColumnInformationDataException, NoRecordsFoundException {

		// Negative starts are clamped to 0. The end index is passed on unchanged.
		if (startRecordIndex < 0) {
			startRecordIndex = 0;
		}
		return reader.readData(startRecordIndex, endRecordIndex);
	}

	/******************************************************
	 * This method returns an iterator that can be used to retrieve data stored in the flat file in specified batch sizes.
	 * @return Iterator The iterator object instance.
	 */

	public Iterator getIterator() {

		// 500 records per batch is the default.
		return getIterator(500);
	}

	/******************************************************
	 * This method returns an iterator that can be used to retrieve data stored in the flat file in specified batch sizes.
	 * @param batchCount The number of records to process in a single iteration
	 * @return Iterator The iterator object instance.
	 */

	public Iterator getIterator(long batchCount) {

		// Runs from the configured start record up to the current record count.
		return getIterator(batchCount, reader.getFileReadParameters().getStartRecordIndex(), getNumberOfRecords());
	}

	/******************************************************
	 * This method returns an iterator that can be used to retrieve data stored in the flat file in specified batch sizes.
	 * @param batchCount The number of records to process in a single iteration
	 * @param startRecord The record index from where to start reading data.
	 * @param endRecord The record index up to where to read data.
	 * @return Iterator The iterator object instance.
	 */

	public Iterator getIterator(long batchCount, long startRecord, long endRecord) {
		// Each call builds a new iterator with its own position. Its constructor fetches the
		// record count again.
		return new FlatFileReaderIterator(this, batchCount, startRecord, endRecord);
	}

	/************************************************
	 * This method returns the file reader the object is using to read data from the file.
	 * @return AbstractFileReader The file reader being used to read data from the file.
	 */

	public AbstractFileReader getReader() {

		return reader;
	}

	/************************************************
	 * This method can be used to fetch the file object representation of the file this object works with.
	 * @return java.io.File The file object representing the file used by this object.
	 */

	public File getFile() {

		return reader.getFile();
	}

	/************************************************
	 * This method can be used to retrieve the file read parameters based on which the file is processed by this object.
	 * @return FileReadParameters The java bean object holding all the file read parameters.
	 */

	public FileReadParameters getFileReadParameters() {

		return reader.getFileReadParameters();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hash follows only the reader, matching equals.
		result = prime * result + ((reader == null) ? 0 : reader.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		FlatFileReadManager other = (FlatFileReadManager)obj;
		if (reader == null) {
			if (other.reader != null) {
				return false;
			}
		} else if (!reader.equals(other.reader)) {
			return false;
		}
		return true;
	}

}
