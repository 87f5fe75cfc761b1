package com.sap.ndb.studio.bi.filedataupload.filereader;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;
import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/*********************************************************************************
 * This is a class which handles the reading of data from .xls (excel) files.
 **********************************************************************************/

class XLSFileReader extends AbstractFileReader implements IExcelFileReader {

	HSSFWorkbook myWorkBook;
	HSSFSheet mySheet;
	/**
	 * Stays -1 until a sheet is loaded, so the first comparison with the parameters always loads
	 * one.
	 */
	int sheetNumber = -1;

	public XLSFileReader(File file, FileReadParameters fileReadParameters) throws FileNotFoundException {
		super(file, fileReadParameters);

	}

	/***********************************************************************************
	 * Returns the FileType of the file thats associated with this instance of the file reader.
	 * 
	 ***********************************************************************************/

	@Override
	public FileType getFileType() {

		return FileType.XLS;

	}

	/*****************************************************************************************************************
	 * This method reads data from the excel file. It starts a session to the file if not initialized previously and then reads data based on the start
	 * and end record indexes passed to this method.
	 * @param startRecordIndex The record index from which to start reading data
	 * @param endRecordIndex The record index till which to read data
	 * @return A List of FileDataRow's representing the data read from the file
	 *******************************************************************************************************************/

	@Override
	public List<FileDataRow> readData(long startRecordIndex, long endRecordIndex) throws FileReadParametersNotSetException, IOException,
			FileMappingNotSetException, InvalidTargetColumnInformationDataException, NoRecordsFoundException {

		// The workbook is loaded on first use. initialise marks success only when the open works,
		// so a failed open is tried again on the next call.
		if (!isInitialised()) {
			initialise();
		}

		// First row contents is row 0 in the model
		List<FileDataRow> dataRows = new ArrayList<FileDataRow>();

		// The record count here is the sheet's last row index, so clamping the end to it still
		// includes the last row.
		if (endRecordIndex > getNumberOfRecords(false)) {

			endRecordIndex = getNumberOfRecords(false);
		}

		// Checked after the clamp.
		if (getNumberOfRecords(false) <= 0) {
			throw new NoRecordsFoundException();
		}
 		// Switches sheets when the parameters have selected a different sheet since the last load.
 		if (sheetNumber != getFileReadParameters().getWorkBookNumber()) {

			mySheet = myWorkBook.getSheetAt(getFileReadParameters().getWorkBookNumber());
			sheetNumber = getFileReadParameters().getWorkBookNumber();
		}

		// Sheet rows are zero-based, and the header row is included when it lies inside the range.
		for (int i = (int)startRecordIndex; i <= endRecordIndex; i++) {

			HSSFRow myRow = mySheet.getRow(i);

			// Rows that POI never created come back null and are skipped. The returned list can
			// therefore be shorter than the range, and list positions need not match sheet row
			// indexes.
			if (myRow != null) {

				FileDataRow dataRow = FileDataUploadModelFactory.createFileDataRow();

				// POI returns one past the last cell index, or -1 for a row without cells, in
				// which case the loop does not run.
				int columnCount = myRow.getLastCellNum();

				for (int j = 0; j < columnCount; j++) {

					HSSFCell myCell = myRow.getCell(j);

					// Missing cells become empty strings so column positions stay aligned with the
					// sheet.
					if (myCell != null) {

						// POI's toString gives its default text for the value, which can differ
						// from what the sheet displays.
						String data = myCell.toString();

						FileDataCell dataCell = FileDataUploadModelFactory.createFileDataCell(data, getFileReadParameters().isWhiteSpaceTrimmed());

						dataRow.getColumns().add(dataCell);

					} else {

						dataRow.getColumns().add(FileDataUploadModelFactory.createFileDataCell("", getFileReadParameters().isWhiteSpaceTrimmed()));
					}

				}

				// Blank rows are dropped before any mapping is applied.
				if (!isBlankRow(dataRow)) {

					// apply mapping to this row if set
					if (getFileReadParameters().isMappingConsidered()) {

						// Mapping is applied only when the parameters ask for it.
						dataRows.add(applyMappingFilter(dataRow));
					} else {
						dataRows.add(dataRow);
					}

				}
			}

		}
		return dataRows;
	}

	/**************************************************************************************************************
	 * This method fetches the total number of records in the .xls excel file being handled by this object.
	 *@return The total number of records in the file being handled by this object.
	 **************************************************************************************************************/

	@Override
	protected long getTotalNumberOfRecords() {
		if (!isInitialised()) {
			initialise();
		}

		// The sheet is synced first, so the count belongs to the selected sheet.
		if (sheetNumber != getFileReadParameters().getWorkBookNumber()) {

			mySheet = myWorkBook.getSheetAt(getFileReadParameters().getWorkBookNumber());
			sheetNumber = getFileReadParameters().getWorkBookNumber();
		}
		if (mySheet != null) {
			// getLastRowNum is zero-based, so this stores the index of the last row, and that is
			// what getNumberOfRecords(false) returns afterwards.
			setNumberOfRecords(mySheet.getLastRowNum());
			return getNumberOfRecords(false);
		} else {
			// -1 when no sheet could be loaded.
			return -1;
		}

	}

	/*********************************************************************************************************************
	 * This method establishes a session to the file being handled by this object.
	 *********************************************************************************************************************/

	public void initialise() {
		FileInputStream fileInputStream = null;

		try {
			// The stream is needed only while POI builds the workbook in memory. It is closed in
			// the finally block whether or not that succeeds.
			fileInputStream = new FileInputStream(getFile());

			myWorkBook = new HSSFWorkbook(new POIFSFileSystem(fileInputStream));
			mySheet = myWorkBook.getSheetAt(getFileReadParameters().getWorkBookNumber());
			// Recorded so that later calls can detect a sheet switch.
			sheetNumber = getFileReadParameters().getWorkBookNumber();

			setInitialised(true);

		} catch (IOException e) {
			// I/O errors are logged, not thrown, and the reader stays uninitialised.
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);

		} finally {
			try {
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (IOException e) {
				FileDataUploadActivator.getLogger().log("File Input Stream Close Failed", e);

			}
		}

	}

	/*********************************************************************************************************************
	 * This method returns the workbooks within a .xls
	 * 
	 * @return The list of excel workbooks in a .xls file, or null if they could not be read
	 *********************************************************************************************************************/

	@Override
	public List<ExcelWorkSheet> getAllWorkSheets() {

		if (!isInitialised()) {

			initialise();
		}
		// Also syncs the current sheet with the parameters.
		if (sheetNumber != getFileReadParameters().getWorkBookNumber()) {
			mySheet = myWorkBook.getSheetAt(getFileReadParameters().getWorkBookNumber());
			sheetNumber = getFileReadParameters().getWorkBookNumber();
		}
		try {

			List<ExcelWorkSheet> workSheets = new ArrayList<ExcelWorkSheet>();
			ExcelWorkSheet excelWorkSheet;

			// Sheet indexes are zero-based and follow the workbook order.
			for (int i = 0; i < myWorkBook.getNumberOfSheets(); i++) {

				excelWorkSheet = FileDataUploadModelFactory.createExcelWorkSheet(i, myWorkBook.getSheetAt(i).getSheetName());
				workSheets.add(excelWorkSheet);
			}

			return workSheets;

		} catch (Exception e) {

			// Any failure while listing yields null, which FlatFileReadManager turns into
			// UnsupportedFileTypeException.
			return null;
		}
	}

	public int getSheetNumber() {
		return this.sheetNumber;
	}


}// End of class XLSFileReader
