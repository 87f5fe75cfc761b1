package com.sap.ndb.studio.bi.filedataupload.deploy;

import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.HeaderRowNotFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.TargetFileTableStructureModelNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.UnsupportedFileTypeException;
import com.sap.ndb.studio.bi.filedataupload.filereader.IFlatFileReadManager;
import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.model.tables.Schema;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Uploads one flat file (CSV or Excel) into a database table: reads the file with the chosen
 * read parameters, works out the structure of the table the file fits, creates that table or
 * takes an existing one, and holds the mapping of file columns to table columns used to load the
 * data.
 */
public interface IFileUploader {

	File getFile();

	FileType getFileType();

	FileReadParameters getFileReadParameters();

	IFlatFileReadManager getFileReader();

	Connection getConnection();

	/**
	 * Reads the records of the file between the two indexes, both included.
	 */
	List<FileDataRow> read(long startRecordIndex, long endRecordIndex) throws FileReadParametersNotSetException, IOException,
			FileMappingNotSetException, InvalidTargetColumnInformationDataException, NoRecordsFoundException;

	/**
	 * @return the worksheets of an Excel file, empty for other files
	 */
	List<ExcelWorkSheet> getExcelWorkSheets() throws UnsupportedFileTypeException;

	/**
	 * The structure of the table: for an existing table as the database has it, else worked out
	 * from the header and the data types of the file's records.
	 */
	FileTableStructureModel generateFileTableStructureModel(Schema schema, String tableName, boolean isTableExisting)
			throws HeaderRowNotFoundException, FileReadParametersNotSetException, IOException, FileMappingNotSetException,
			InvalidTargetColumnInformationDataException, NoRecordsFoundException;

	FileTableStructureModel getSourceFileStructureDataModel();

	void setSourceFileTableStructureModel(FileTableStructureModel fileTableStructureModel);

	FileTableStructureModel getTargetFileStructureDataModel();

	void setTargetFileStructureDataModel(FileTableStructureModel fileTableStructureModel);

	IFileMapping getFileMapping();

	void setFileMapping(IFileMapping fileMapping);

	/**
	 * Whether the file's records are read through the column mapping.
	 */
	void setMappingConsidered(boolean mappingConsidered);

	boolean isTableExisting();

	void setTableExisting(boolean tableExisting);

	/**
	 * @return whether the table exists in the database
	 */
	boolean isTableExistingInServer(String schemaName, String tableName);

	/**
	 * @return an error status naming the missing privileges when the user may not create tables
	 *         in the schema or insert into them, else OK
	 */
	IStatusMessage isSchemaHavingPrivilages(String schemaName, String userName) throws SQLException;

	/**
	 * Creates the target table in the database.
	 *
	 * @param validateOnly
	 *            when set, the target structure is only checked and no table is created
	 * @throws TargetFileTableStructureModelNotSetException
	 *             when no target table structure is set
	 */
	StatusMessage createTable(boolean validateOnly) throws TargetFileTableStructureModelNotSetException;

	/**
	 * @return the number of records loaded per batch
	 */
	long calculateBatchSize();

	/**
	 * @return up to the given number of rows of an existing table, as file rows
	 */
	List<FileDataRow> getDataOfExistingTable(Schema schema, String tableName, long numberOfRows) throws SQLException;
}
