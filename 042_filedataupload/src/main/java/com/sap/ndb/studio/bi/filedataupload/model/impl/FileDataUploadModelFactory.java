/*
 * Provides the single way to build the model objects from outside this package, since their
 * implementation classes are package-private. Each static method returns a new instance typed by
 * its interface. The row factory that takes a list hands that list straight to the row, which
 * keeps the reference rather than a copy.
 */
package com.sap.ndb.studio.bi.filedataupload.model.impl;

import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;

import java.util.List;

public class FileDataUploadModelFactory 
{
	public static ExcelWorkSheet createExcelWorkSheet(int workSheetNumber,String workSheetName)
	{
		return new ExcelWorkSheetImpl(workSheetNumber,workSheetName);
	}
	
	public static FileDataCell createFileDataCell(String cellData,boolean isWhiteSpaceTrimmed)
	{
		return new FileDataCellImpl(cellData,isWhiteSpaceTrimmed);
	}
	
	public static FileDataRow createFileDataRow()
	{
		return new FileDataRowImpl();
	}
	
	public static FileDataRow createFileDataRow(List<FileDataCell> dataCells)
	{
		return new FileDataRowImpl(dataCells);
	}
	
	public static FileReadParameters createFileReadParameters()
	{
		return new FileReadParametersImpl();
	}
	
	public static FileTableStructureModel createFileTableStructureModel()
	{
		return new FileTableStructureModelImpl();
	}
	
	public static SQLColumnModel createSQLColumnModel()
	{
		return new SQLColumnModelImpl();
	}
	
}
