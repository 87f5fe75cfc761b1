/*
 * Runs a background modeler job that loads a CSV or Excel file into a database table, first
 * creating the table when the uploader reports it does not exist. While it works, it builds a tree
 * of status messages describing the run. The constructor registers up to two job objects by name,
 * one for table creation and one for data loading, and uploadFlatFile later looks them up with the
 * same name strings to update their state and description. Rows come from the uploader's file
 * reader in batches, and each batch is inserted in its own transaction. A failed batch is rolled
 * back and its rows are written to a CSV error log.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.job;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ITargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.colinfo.SingleSourceTargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.deploy.IFileUploader;
import com.sap.ndb.studio.bi.filedataupload.deploy.populate.PopulateSQLTable;
import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.TargetFileTableStructureModelNotSetException;
import com.sap.ndb.studio.bi.filedataupload.filereader.FlatFileReaderIterator;
import com.sap.ndb.studio.bi.filedataupload.filereader.IExcelFileReader;
import com.sap.ndb.studio.bi.filedataupload.filewriter.FileUploaderErrorLogWriter;
import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;
import com.sap.ndb.studio.bi.filedataupload.ui.FileDataUploadUIActivator;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.util.FileUploaderPreferencesSettings;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.sql.SQLException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;

public class FileUploaderJob extends ModelerJob
{
	/**
	 * Percent of batches handled so far, capped at 100; kept as a field so the Runnable run on the
	 * UI thread in uploadFlatFile can read it.
	 */
	long percentage = 0;
	/**
	 * Empty status passed to getStatusFromStatusMessage on every job object state change; replaced
	 * at the start of each upload.
	 */
	private StatusMessage objectValidationStatus;
	/**
	 * Job object currently being updated: first the table-creation entry, then the data-loading
	 * entry; also read by the UI Runnable.
	 */
	private JobObjectData jobObjectData;
	
	 IFileUploader fileUpLoader ;
	 /**
	  * Supplies the schema, table name and table type used for messages, job object names and the
	  * inserts.
	  */
	 private FileTableStructureModel targetFileTableStructureModel;

	 public FileUploaderJob(String name, URI systemURI,
				IFileUploader fileUpLoader,
				FileTableStructureModel targetFileTableStructureModel) throws InvalidURIException
		{
			super(name, Messages.IMPORT_JOB_DETAILS_YMSG, systemURI);
			this.fileUpLoader = fileUpLoader;
				this.targetFileTableStructureModel = targetFileTableStructureModel;
				// initializeObjectList reads fileUpLoader and targetFileTableStructureModel, so
				// both must be assigned before this call.
				initializeObjectList();
		}
	 
	 
	/**
	 * run method
	 * 
	 * @param monitor
	 *            progress monitor
	 * @return job status
	 */
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// The superclass run is called before any upload work starts.
		super.run(monitor);
		
		/* Upload the file */
		IStatusMessage deployStatus = uploadFlatFile();

		// A null result happens only when a caught exception is thrown before the root status
		// message is created.
		if (deployStatus != null)
		{
			setListJobResult(deployStatus.getChildren());
		}
		// OK is returned even when table creation or batches fail; failures are reported only
		// through the job result list.
		return Status.OK_STATUS;
	}


	/**
	 * This method performs the main job. It takes the flat file as input and
	 * uploads it into the given table. The corresponding classes are invoked to
	 * show progress of the job.
	 * 
	 * @return IStatusMessage - Status message for the job
	 */
	protected IStatusMessage uploadFlatFile() {
		StatusMessage statusMessage = null;
		File errorFile = null;
		FileUploaderErrorLogWriter errorLogWriter = null;

		try {
			// With no preference set, the folder stays empty and the error log path is relative to
			// the working directory.
			String errorLogFolderLocation = "";
			if (FileUploaderPreferencesSettings
					.getErrorLogFileFolderLocation() != null
					&& FileUploaderPreferencesSettings
							.getErrorLogFileFolderLocation().length() > 0) {
				errorLogFolderLocation = FileUploaderPreferencesSettings
						.getErrorLogFileFolderLocation();

				// Adds a trailing backslash when missing, so a folder "logs" becomes "logs\"
				// before the file name is appended.
				if (errorLogFolderLocation
						.charAt(errorLogFolderLocation.length() - 1) != '\\') {
					errorLogFolderLocation += "\\";
				}
			}
			// The name is built from the source name cut at its last dot, the target table name
			// and the current time in milliseconds. For example, "sales.csv" loaded into table T1
			// gives "sales_T1_<millis>.csv".
			String fileName = errorLogFolderLocation
					+ fileUpLoader.getFile().getName()
							.substring(0, fileUpLoader.getFile().getName().lastIndexOf(".")) + "_"
					+fileUpLoader.getTargetFileStructureDataModel().getTableName()
					+ "_"
					+ new Date().getTime() + ".csv";

			// Only a path object; the file is written to only once a batch fails.
			errorFile = new File(fileName);

			statusMessage = new StatusMessage(StatusType.NONE, Messages.FLAT_FILE_DATA_UPLOAD_XLOG);
			objectValidationStatus = new StatusMessage(StatusType.NONE, "",
					null);

			// Display the Parameters
			// User selection
			IStatusMessage userSelectionStatusMessage = new StatusMessage(
					StatusType.INFORMATION, Messages.USER_SELECTION_XLOG);

			// Source parameters
			IStatusMessage userSelectionSource = new StatusMessage(
					StatusType.INFORMATION, Messages.SOURCE_XLOG);
			userSelectionSource
					.getChildren()
					.add(new StatusMessage(StatusType.OK, Messages.FILE_XFLD
							+ fileUpLoader.getFile().getPath()));
			// Only CSV sources show a delimiter; Excel sources show the selected worksheet
			// instead.
			if (fileUpLoader.getFileType() == FileType.CSV) {
				userSelectionSource.getChildren().add(
						new StatusMessage(StatusType.OK,
								Messages.DELIMITER_XFLD + fileUpLoader.getFileReadParameters().getCSVDelimiter()));
			}
			if (fileUpLoader.getFileType() == FileType.XLS
					|| fileUpLoader.getFileType() == FileType.XLSX) {
				List<ExcelWorkSheet> excelWorkSheets = 	((IExcelFileReader) fileUpLoader.getFileReader()
										.getReader()).getAllWorkSheets();
			String workBookName = "";
				// Keeps the name of the last sheet whose workbook number matches the read
				// parameters, or an empty name if none match.
				for (ExcelWorkSheet worksheet : excelWorkSheets) {
					if (worksheet.getWorkbookNumber() == fileUpLoader.getFileReadParameters().getWorkBookNumber()) 
					{
						workBookName = worksheet.getWorkbookName();
					}
				}
				userSelectionSource.getChildren().add(
						new StatusMessage(StatusType.OK,
								Messages.WORKSHEET_XLOG
										+ workBookName
										));
			}
			// A header index of -1 means there is no header row; any other value is zero-based and
			// shown one-based, so index 0 is displayed as 1.
			if (fileUpLoader.getFileReadParameters().getHeaderRecordIndex() == -1) {
				userSelectionSource.getChildren().add(
						new StatusMessage(StatusType.OK,
								Messages.NO_HEADER_ROW_XMSG));
			} else {
				userSelectionSource.getChildren().add(
						new StatusMessage(StatusType.OK,
								Messages.HEADER_ROW_XFLD + (fileUpLoader.getFileReadParameters().getHeaderRecordIndex() + 1)));
			}

			// Display the target selected information
			IStatusMessage userSelectionTarget = new StatusMessage(
					StatusType.INFORMATION, Messages.TARGET_XLOG);
			userSelectionTarget.getChildren().add(
					new StatusMessage(StatusType.OK,
							Messages.TABLE_NAMES_XLOG
								+ targetFileTableStructureModel
										.getTableName().toUpperCase()));
			userSelectionTarget.getChildren().add(
					new StatusMessage(StatusType.OK,
							Messages.SCHEMA_NAME_XLOG 	+ targetFileTableStructureModel
									.getSchema().getName().toUpperCase()));
			userSelectionTarget.getChildren().add(
					new StatusMessage(StatusType.OK,Messages.STORE_TYPES_XMSG
							+ (targetFileTableStructureModel.getTableType()
									.getName())));

			userSelectionStatusMessage.getChildren().add(userSelectionSource);
			userSelectionStatusMessage.getChildren().add(userSelectionTarget);

			statusMessage.getChildren().add(userSelectionStatusMessage);

			// Create table
			StatusMessage statusMessageTableCreation = null;
			StatusMessage tableCreationStatusMessage = new StatusMessage(
					StatusType.INFORMATION, Messages.TABLE_CREATION_XLOG);
			// Creating the table runs only for new tables; for an existing table, its name is
			// simply listed.
			if (false == fileUpLoader.isTableExisting()) {
				//get the object list
				jobObjectData = (JobObjectData)getObject(targetFileTableStructureModel.getSchema().getName().toUpperCase() + "." +  targetFileTableStructureModel.getTableName().toUpperCase());
				jobObjectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), Messages.RUNNING_XLOG));
				jobObjectData.updateDescription(JobObjectState.RUNNING, Messages.CREATING_TABLE_XLOG 	+ fileUpLoader.getTargetFileStructureDataModel().getTableName());
				
				statusMessageTableCreation = fileUpLoader.createTable(false);
				tableCreationStatusMessage.getChildren().add(
						statusMessageTableCreation);
				// A failed create aborts the whole job before any data is read.
				if (statusMessageTableCreation.getStatus() == StatusType.ERROR) {
					statusMessage.setStatus(StatusType.ERROR);

					statusMessage.getChildren()
							.add(tableCreationStatusMessage);
					
					//setting the Status and Description
					jobObjectData.updateStatus(JobObjectState.ERROR, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), Messages.COMPLETED_WITH_ERROR_XLOG));
					tableCreationStatusMessage.setStatus(StatusType.ERROR);
					//update the load data status as well..
					
					jobObjectData = (JobObjectData) getObject(NLS.bind(
							Messages.JOB_LOADING_DATA_XLOG.trim(), fileUpLoader
									.getFile().getName()));
					jobObjectData.updateDescription(JobObjectState.CANCELLED,
							Messages.JOB_DATA_LOAD_ABORTED_XLOG);
					return statusMessage;// JOB Aborted in the case of table
											// creation failure.
				}
				jobObjectData.updateDescription(JobObjectState.COMPLETED, Messages.TABLE_CREATION_SUCCESSFUL_XLOG);
			} else {
				tableCreationStatusMessage
						.getChildren()
						.add(new StatusMessage(StatusType.OK,
								targetFileTableStructureModel.getTableName()
										.toUpperCase()));
			}// Table Creation completed.
			statusMessage.getChildren().add(tableCreationStatusMessage);

			// Load data in table.
			StatusMessage dataLoadStatusMessage = new StatusMessage(
					StatusType.INFORMATION, Messages.DATA_LOAD_XLOG);

			// Mapping Columns
			IStatusMessage mappingColumnStatusMessage = new StatusMessage(
					StatusType.INFORMATION, Messages.MAPPING_COLUMN_LIST_XMIT);
			IFileMapping fileMapping = fileUpLoader.getFileMapping();
			
			
			
			// Map keys are not used; only the target column information in the values is read.
			Map<Integer, ITargetColumnInformation> map = fileMapping.get();
			Iterator<Map.Entry<Integer, ITargetColumnInformation>> it = map
					.entrySet().iterator();
			
			while (it.hasNext()) {
				Map.Entry<Integer, ITargetColumnInformation> pairs = (Map.Entry<Integer, ITargetColumnInformation>) it
						.next();
				ITargetColumnInformation value = pairs.getValue();
				
				// Only single-source mappings with a source column of 0 or more are listed. For
				// example, source column 2 named PRICE mapped to target AMOUNT is shown as
				// "PRICE->AMOUNT".
				if (value != null
						&& (value instanceof SingleSourceTargetColumnInformation)) {
					Integer index = ((SingleSourceTargetColumnInformation)value)
							.getSourceColumnNumber();
					if (index >= 0) {
						SQLColumnModel columnModel = (SQLColumnModel) fileUpLoader
								.getSourceFileStructureDataModel()
								.getDataTypeMap().get(index);
						
						mappingColumnStatusMessage
								.getChildren()
								.add(new StatusMessage(
										StatusType.OK,
										columnModel.getColumnName()
												+ "->"
												+ value.getColumnName()));
					}
				}
			}

			dataLoadStatusMessage.getChildren().add(
					mappingColumnStatusMessage);
			
			//Validating is done and will start with loading data....
			jobObjectData = (JobObjectData) getObject(NLS.bind(
					Messages.JOB_LOADING_DATA_XLOG.trim(), fileUpLoader
							.getFile().getName()));
			jobObjectData.updateDescription(JobObjectState.RUNNING, Messages.CALCULATING_BATCH_SIZE_XLOG);

			// Create Batches.
			double totalNumberOfRecords = fileUpLoader.getFileReader()
					.getNumberOfRecords();

			long batchSize = fileUpLoader.calculateBatchSize();
			// For 1000 records and a batch size of 300, this gives 1000/300 + 1 = 4.33, while the
			// reader yields 4 batches.
			double numberOfbatches = (totalNumberOfRecords / batchSize) + 1;
			double currentExecutingBatch = 1;
			
			jobObjectData.updateDescription(JobObjectState.RUNNING, Messages.PREPARING_TO_LOAD_DATA_XLOG);

			// Populate the data in table.
			PopulateSQLTable populateSQLTable = new PopulateSQLTable(
					fileUpLoader.getConnection());
			StatusMessage populateData_Status = new StatusMessage(
					StatusType.INFORMATION, Messages.DATA_LOAD_BATCH_INFORMATION_XLOG);
			// The iterator is limited to the configured start and end records. The file mapping is
			// set on the reader after the iterator is created but before the first next() call.
			Iterator<List<FileDataRow>> iterator = fileUpLoader
					.getFileReader().getIterator(batchSize,
							fileUpLoader.getFileReadParameters().getStartRecordIndex(),
							fileUpLoader.getFileReadParameters().getEndRecordIndex());
			fileUpLoader.getFileReader().setFileMapping(
					fileUpLoader.getFileMapping());
			String message = "";
			StatusMessage statusMessage_Populate = null;
			// File size in megabytes (bytes / 1024 / 1024), used below to decide whether to stop
			// after a failed batch.
			double fileSize = ((fileUpLoader.getFile().length()) / 1024.00) / 1024.00;
			
			
			
			
			while (iterator.hasNext()) {/**- Job still not completed **/	
				// Computed before the counter advances. With 4.33 batches, the four batches report
				// 23, 46, 69 and 92 percent, and the 100 percent message is set after the loop.
				percentage = (long) (((currentExecutingBatch / numberOfbatches) * 100));
				currentExecutingBatch = (currentExecutingBatch + 1);
				if(percentage > 100 ){
					percentage = 100;	
				}
				List<FileDataRow> dataRows = iterator.next();
				// An empty batch means the end of the data and ends the loop.
				if (dataRows.size() == 0) {
					break;
				}// end File reached.
				// Turning off auto-commit makes each batch one transaction that can be rolled back
				// as a whole.
				fileUpLoader.getConnection().setAutoCommit(false);
				statusMessage_Populate = populateSQLTable.populateTable(dataRows,
						fileUpLoader.getFileMapping(), targetFileTableStructureModel
								.getSchema(), targetFileTableStructureModel.getTableName());
				
				
					
				if (statusMessage_Populate.getStatus() == StatusType.ERROR) { // ERROR
																				// occured
																				// in
																				// insertion
					populateData_Status.setStatus(StatusType.ERROR);
								
					// The iterator is cast to FlatFileReaderIterator to get the zero-based record
					// range of the batch, which is shown one-based.
					message = NLS.bind(
							Messages.BATCH_INSERTION_FAILED_XLOG,
						Long.valueOf( ((FlatFileReaderIterator)iterator)
									.getBatchStartRecord()+1),
							Long.valueOf(((FlatFileReaderIterator)iterator)
									.getBatchEndRecord()+1));
					
					populateData_Status
							.getChildren()
							.add(new StatusMessage(StatusType.ERROR, message,
									statusMessage_Populate.getExceptionObject()));
					try {

						// The writer is created at the first failed batch and reused for every
						// later failed batch. An IOException is logged and the load continues.
						if (errorLogWriter == null && errorFile != null) {
							errorLogWriter = new FileUploaderErrorLogWriter(
									errorFile);
						}
						errorLogWriter.writeRecords(dataRows);
					} catch (IOException e) {
						FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
					}
					// The rollback discards any rows of the failed batch that were already
					// inserted.
					fileUpLoader.getConnection().rollback();
					// For files over 500 MB, loading stops at the first failed batch; smaller
					// files continue with the remaining batches.
					if (fileSize > 500) {
						break; // Break from populating data job. Raise error
								// message
					}
				} else { // If data inserted successfully.
					message = NLS.bind(Messages.BATCH_INSERTION_SUCCESS_XLOG,
							Long.valueOf(((FlatFileReaderIterator)iterator)
									.getBatchStartRecord()+1), Long.valueOf(((FlatFileReaderIterator)iterator)
											.getBatchEndRecord()+1));
					populateData_Status.getChildren().add(
							new StatusMessage(StatusType.OK, message));
				}
				// Under JDBC, switching auto-commit back on commits the open transaction, so a
				// successful batch is committed here; after a rollback, nothing is pending.
				fileUpLoader.getConnection().setAutoCommit(true);
				
			
				 
				//display percentage completed
				 	
		        Display.getDefault().syncExec(new Runnable() {    //Runs on the UI thread, as SWT requires for UI changes
		            // syncExec waits for this to finish, so the percentage shown is the value just
		            // computed for this batch.
		            public void run() {
		            jobObjectData.updateDescription(JobObjectState.RUNNING, 
		         	String.valueOf(percentage) + Messages.PERCENTAGE_COMPLETED_XLOG); 
		            }
		         });
				
				
				
			}// end while hasNext()
			jobObjectData.updateDescription(JobObjectState.RUNNING, Messages._100PERCENTAGE_COMPLETED_XLOG);
			
			dataLoadStatusMessage.getChildren().add(populateData_Status);
			if (populateData_Status.getStatus() == StatusType.ERROR) {
				dataLoadStatusMessage.setStatus(StatusType.ERROR);
			}
			statusMessage.getChildren().add(dataLoadStatusMessage);
			
			// The error log entry is added only when at least one batch failed and a writer was
			// created.
			if (errorLogWriter != null) { // Report the location of the error log file.
				StatusMessage errorLogStatusMessage = new StatusMessage(
						StatusType.INFORMATION, Messages.JOB_ERROR_LOG_FILE_XLOG);
				errorLogStatusMessage.getChildren().add(
						new StatusMessage(StatusType.INFORMATION, errorFile
								.getAbsolutePath()));
				statusMessage.getChildren().add(errorLogStatusMessage);
			}
			// Any failed batch makes the job partially successful: earlier and later successful
			// batches stay committed, and the root status is set to ERROR.
			if (populateData_Status.getStatus().getValue() == StatusType.ERROR
					.getValue()) {
				jobObjectData.updateDescription(JobObjectState.ERROR, Messages.PARTIALLY_SUCCESSFUL_XLOG);	
				statusMessage.setStatus(StatusType.ERROR); // Partially
															// Successful
				return statusMessage;
			}
			// Reached only when no batch failed, including when the loop ended on an empty batch.
			jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(objectValidationStatus, this.getClass().getName(), Messages.COMPLETED_XLOG));
		}// end try
		catch(

		TargetFileTableStructureModelNotSetException e)

		{
			// Caught exceptions are only logged; the caller receives whatever status tree was
			// built up to that point, or null.
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} catch (SQLException e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		}

		return statusMessage;
	}


	/**
	 * Initializes the object list
	 */
	protected void initializeObjectList() {
		// 1.add the create table
		if (false == fileUpLoader.isTableExisting()) {
			// The table-creation entry is registered only for a new table, under the uppercased
			// SCHEMA.TABLE name that uploadFlatFile looks up.
			objectListWithStatus.add(new JobObjectData(this,
					targetFileTableStructureModel.getSchema().getName().toUpperCase() + "."
					+  targetFileTableStructureModel.getTableName().toUpperCase()));
		}
		// 2.upload data to the above table
		objectListWithStatus.add(new JobObjectData(this, NLS.bind(
				Messages.JOB_LOADING_DATA_XLOG.trim(),fileUpLoader.getFile().getName())));

	}
	
	
}
