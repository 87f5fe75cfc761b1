/*
 * Gives callers one public entry point for file data upload: it creates uploaders bound to a file,
 * read parameters and a JDBC connection, and groups creators for model objects, target column
 * information and file mappings into nested classes. Each creator hands off to an internal factory
 * or to the FileUploaderImpl constructor; only the three-argument column information creator also
 * fills in fields of the object it gets back.
 */
package com.sap.ndb.studio.bi.filedataupload.deploy;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ConstantTargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.colinfo.SingleSourceTargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.colinfo.impl.TargetColumnInformationFactory;
import com.sap.ndb.studio.bi.filedataupload.exceptions.UnsupportedFileTypeException;
import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.FileMappingFactory;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.io.File;
import java.io.FileNotFoundException;
import java.sql.Connection;
import java.util.List;

public class FileUploaderFactory {
	
	/**
	 * Only constructs FileUploaderImpl; the declared FileNotFoundException and
	 * UnsupportedFileTypeException can arise only from that constructor, since nothing else here
	 * throws.
	 */
	public static IFileUploader createFileUploader(File file,
			FileReadParameters fileReadParameters, Connection connection)
			throws FileNotFoundException, UnsupportedFileTypeException {
		return new FileUploaderImpl(file, fileReadParameters, connection);
	}
	
	/**
	 * Each method passes its arguments unchanged to FileDataUploadModelFactory and returns that
	 * result.
	 */
	public static class model {
		
		public static ExcelWorkSheet createExcelWorkSheet(int workSheetNumber,
				String workSheetName) {

			return FileDataUploadModelFactory.createExcelWorkSheet(workSheetNumber, workSheetName);

		}
		
		/**
		 * The trimming flag is handed through as given; this method does not trim the cell data
		 * itself.
		 */
		public static FileDataCell createFileDataCell(String cellData,
				boolean isWhiteSpaceTrimmed) {			
			return FileDataUploadModelFactory.createFileDataCell(cellData, isWhiteSpaceTrimmed);
		}
		
		public static FileDataRow createFileDataRow() {			
			return FileDataUploadModelFactory.createFileDataRow();
		}
		
		public static FileDataRow createFileDataRow(List<FileDataCell> dataCells) {
			return FileDataUploadModelFactory.createFileDataRow(dataCells);
		}
		
		public static FileReadParameters createFileReadParameters(){
			return FileDataUploadModelFactory.createFileReadParameters();
		}
		
		public static FileTableStructureModel createFileTableStructureModel(){
			return FileDataUploadModelFactory.createFileTableStructureModel();
		}
		public static SQLColumnModel createSQLColumnModel(){
			return FileDataUploadModelFactory.createSQLColumnModel();
		}
		

	}
	
	/**
	 * Creators of the two target column information kinds from TargetColumnInformationFactory.
	 */
	public static class columnInfo {
		
		public static ConstantTargetColumnInformation createConstantTargetColumnInformation(){
			return TargetColumnInformationFactory.createConstantTargetColumnInformation();
		}
		public static SingleSourceTargetColumnInformation createSingleSourceTargetColumnInformation(){
			return TargetColumnInformationFactory.createSingleSourceTargetColumnInformation();
		}
		/**
		 * Sets name, source column number and data type on a fresh object, storing the number as
		 * given with no range check, so a call with 0, "ID" and a type yields an object holding
		 * exactly those values.
		 */
		public static SingleSourceTargetColumnInformation createSingleSourceTargetColumnInformation(int columnNumber, String columnName, PrimitiveTypeSQL primitiveTypeSQL){
			SingleSourceTargetColumnInformation columnInformation = TargetColumnInformationFactory.createSingleSourceTargetColumnInformation();
			columnInformation.setColumnName(columnName);
			columnInformation.setSourceColumnNumber(columnNumber);
			columnInformation.setDataType(primitiveTypeSQL);
			return columnInformation;
		}
	}
	
	/**
	 * Creates file mappings through FileMappingFactory.
	 */
	public static class mapping{
		public static IFileMapping createFileMapping(){
			return FileMappingFactory.createFileMapping();
		}
	}
	

}
