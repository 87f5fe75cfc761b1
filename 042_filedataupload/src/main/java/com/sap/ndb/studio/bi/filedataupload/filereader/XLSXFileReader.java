/*
 * Reads rows from one sheet of an .xlsx workbook through Apache POI and turns each row into a
 * FileDataRow of FileDataCell values. The workbook is loaded lazily: readData,
 * getTotalNumberOfRecords and getAllWorkSheets each call initialise first when the reader is not
 * yet initialised. Each then re-selects the sheet if the requested workbook number differs from
 * the cached sheetNumber. getTotalNumberOfRecords stores the sheet's last row index as the record
 * count, and readData clamps its range to that stored count.
 */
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
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

class XLSXFileReader extends AbstractFileReader implements IExcelFileReader {
	
	/**
	 * Assigned only in initialise, so it stays null until opening the file succeeds.
	 */
	XSSFWorkbook myWorkBook;
	
	XSSFSheet mySheet;
	
	/**
	 * Index of the sheet held in mySheet, or -1 before any is selected; comparing it with
	 * getWorkBookNumber lets a changed parameter trigger a new getSheetAt.
	 */
	int sheetNumber = -1;
	
	
	public XLSXFileReader(File file,FileReadParameters fileReadParameters)throws FileNotFoundException{
			
			super(file,fileReadParameters);
		
	}

	@Override 
	public FileType getFileType(){
			return FileType.XLSX;
	}
	
		
	@Override
	public List<FileDataRow> readData(long startIndex, long endIndex) throws FileReadParametersNotSetException, IOException,FileMappingNotSetException, InvalidTargetColumnInformationDataException, NoRecordsFoundException{
			
		if(!isInitialised()){
				initialise();
		}
			
		if(sheetNumber != getFileReadParameters().getWorkBookNumber()){
					mySheet = myWorkBook.getSheetAt(getFileReadParameters().getWorkBookNumber());
					sheetNumber = getFileReadParameters().getWorkBookNumber();
		}
			
		List<FileDataRow> dataRows = new ArrayList<FileDataRow>();
		
		// Caps the inclusive end at the stored record count; for a sheet whose last row index is
		// 10, a request for 0..50 reads rows 0 through 10.
		if(endIndex > getNumberOfRecords(false)){
				endIndex =  getNumberOfRecords(false);
		}
		
		// A stored count of zero or less raises NoRecordsFoundException, and that includes a sheet
		// whose last row index is 0.
		if(getNumberOfRecords(false) <=0){
				throw new NoRecordsFoundException();
		}
			
		for(int i=(int) startIndex;i<=endIndex ;i++){
			 
			 // Rows never written in the file come back null from getRow and are skipped, so the
			 // result can hold fewer rows than the index range.
			 XSSFRow myRow = mySheet.getRow(i); 
			 if(myRow!=null){	
				 FileDataRow dataRow = FileDataUploadModelFactory.createFileDataRow();
				 // getLastCellNum is one past the last cell index, so j reaches the last filled
				 // column; it is -1 for a row without cells, and then no cells are added.
				 int columnCount = myRow.getLastCellNum();
				 for(int j=0; j<columnCount;j++){	
					 XSSFCell myCell = myRow.getCell(j);
					 // Missing cells are still added so that every later cell keeps its column
					 // position in the row.
					 if(myCell!=null){
						 // getRawValue gives the value as stored in the sheet XML, not a formatted
						 // display string.
						 String data = myCell.getRawValue();
						 FileDataCell dataCell = FileDataUploadModelFactory.createFileDataCell(data,getFileReadParameters().isWhiteSpaceTrimmed());
						 dataRow.getColumns().add(dataCell);
					 }else{
						/*Blank cells are read as empty strings*/
						dataRow.getColumns().add(FileDataUploadModelFactory.createFileDataCell("",getFileReadParameters().isWhiteSpaceTrimmed()));
					}
				}	
					
				// Rows that isBlankRow rejects are dropped; with mapping on, applyMappingFilter's
				// result is added in place of the row.
				if(!isBlankRow(dataRow)){ 
					if(getFileReadParameters().isMappingConsidered()){
						dataRows.add(applyMappingFilter(dataRow));
					}else{
						dataRows.add(dataRow);
					}	
				}
			}	
		} 
		return dataRows;
	}

	
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.filedataupload.filereader.AbstractFileReader#getTotalNumberOfRecords()
	 */
	@Override
	protected long getTotalNumberOfRecords() {
			if(!isInitialised()){
					initialise();
			}
		
			if(sheetNumber != getFileReadParameters().getWorkBookNumber()){
					mySheet = myWorkBook.getSheetAt(getFileReadParameters().getWorkBookNumber());
					sheetNumber = getFileReadParameters().getWorkBookNumber();
			}
		
			// Stores getLastRowNum, the zero-based index of the last row, as the record count; -1
			// is returned when no sheet is held.
			if(mySheet!=null){
					setNumberOfRecords(mySheet.getLastRowNum());
					return getNumberOfRecords(false);
			}
		
		return -1;
	}

	@Override
	public void initialise() {
			 
			OPCPackage opcPackage = null;
			try {
						// If opening or parsing fails, the exception is logged,
						// setInitialised(true) is skipped, and the workbook and sheet keep their
						// previous values.
						opcPackage = OPCPackage.open(getFile());
						myWorkBook = new XSSFWorkbook(opcPackage);
						mySheet = myWorkBook.getSheetAt(getFileReadParameters().getWorkBookNumber());
						sheetNumber = getFileReadParameters().getWorkBookNumber();
						setInitialised(true);
			} catch(IOException fileNotFoundException) {
					FileDataUploadActivator.getLogger().log(fileNotFoundException.getMessage(), fileNotFoundException);
			} catch (InvalidFormatException invalidFormatException) {
					FileDataUploadActivator.getLogger().log(invalidFormatException.getMessage(), invalidFormatException);
			} finally {
					// The package is closed on both paths once the workbook has been built from
					// it; a failed close is only logged.
					try
					{
						if (opcPackage != null)
						{
							opcPackage.close();
						}
					}
					catch (IOException e)
					{
						FileDataUploadActivator.getLogger().log("OPCPackage Close Failed", e);
					}
			}	
	}

	
	@Override
	public List<ExcelWorkSheet> getAllWorkSheets(){
			
			if(!isInitialised()){
				initialise();
			}
			
			if(sheetNumber != getFileReadParameters().getWorkBookNumber()){
				mySheet = myWorkBook.getSheetAt(getFileReadParameters().getWorkBookNumber());
				sheetNumber = getFileReadParameters().getWorkBookNumber();
			}
			
			try{
				List<ExcelWorkSheet> workSheets = new ArrayList<ExcelWorkSheet>();
				// Builds one ExcelWorkSheet per sheet with its zero-based index and name; any
				// exception makes the method return null instead of a partial list.
				for(int i=0;i<myWorkBook.getNumberOfSheets();i++){
						
						ExcelWorkSheet excelWorkSheet = FileDataUploadModelFactory.createExcelWorkSheet(i,myWorkBook.getSheetAt(i).getSheetName());
						workSheets.add(excelWorkSheet);
				} 
				return workSheets;
			}catch(Exception e ){
				return null;
			}
	}

	 
	@Override
	public int getSheetNumber() {
		// Returns -1 until a sheet has been selected.
		return sheetNumber;
	}
  
	
}
