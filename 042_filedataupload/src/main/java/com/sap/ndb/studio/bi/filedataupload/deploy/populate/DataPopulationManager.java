package com.sap.ndb.studio.bi.filedataupload.deploy.populate;

import com.sap.ndb.studio.bi.filedataupload.filereader.FlatFileReaderIterator;
import com.sap.ndb.studio.bi.filedataupload.filereader.IFlatFileReadManager;
import com.sap.ndb.studio.bi.filedataupload.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.model.tables.Schema;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Managers the population of HANA table with data. Executes SQL statement
 * for population of data.
 */
public class DataPopulationManager {
    
    /**
     * Held for the manager's lifetime. Each populateData call hands it to a new PopulateSQLTable,
     * and it is never closed here.
     */
    Connection connection;
    IFileMapping fileMapping;
    Schema schema;
    String tableName;
    
    public DataPopulationManager(Connection connection, IFileMapping fileMapping, 
            Schema schema, String tableName) {
        this.connection = connection;
        this.fileMapping = fileMapping;
        this.schema = schema;
        this.tableName = tableName;
    }

    /**
     * Inserts every batch the reader yields between the given records. A failing batch does not
     * stop the loop, so later batches are still inserted. The error entry casts the iterator to
     * FlatFileReaderIterator and logs its batch bounds one higher, e.g. 0 and 999 appear as 1 and
     * 1000.
     */
    public IStatusMessage populateData(IFlatFileReadManager flatFileReadManager, 
            long headerRowIndex, long batchStartRecord, long batchEndRecord) {
        // overall status
        StatusMessage populateData_Status = new StatusMessage(IStatusMessage.StatusType.INFORMATION, 
                Messages.DATA_LOAD_BATCH_INFO_XMSG);
        // get the batch iterator
        Iterator<List<FileDataRow>> dataItr = 
                flatFileReadManager.getIterator(headerRowIndex, batchStartRecord, 
                        batchEndRecord);
        // get the sql table populate class instance
        PopulateSQLTable populateTable = new PopulateSQLTable(connection);
        // Set before the loop, so the mapping is in place before the first batch is fetched.
        flatFileReadManager.setFileMapping(fileMapping);
        // error string used for logging
        String errorLog = "";
        // batch iterator loop
        while (dataItr.hasNext()) {
            // get the batch list of file data rows
            List<FileDataRow> dataRows = dataItr.next();
            // populate the table from file
            IStatusMessage status = populateTable.populateTable(dataRows, fileMapping, 
                    schema, tableName);
            // if error occurs the log it
            if (status.getStatus() == IStatusMessage.StatusType.ERROR) {
                // set overall status as error
                populateData_Status.setStatus(IStatusMessage.StatusType.ERROR);
                // get the current batch start record and end record
                errorLog = NLS.bind(Messages.BATCH_FROM_RECORD_XLOG, 
                        (((FlatFileReaderIterator)dataItr).getBatchStartRecord() + 1L),
                        (((FlatFileReaderIterator)dataItr).getBatchEndRecord() + 1L));
                // add the current batches status as child of overall error status
                populateData_Status.getChildren().add(new StatusMessage(IStatusMessage.StatusType.ERROR, 
                        errorLog, status.getExceptionObject()));
            }
        }
        // Stays INFORMATION when every batch succeeds or there are no batches. Otherwise it is
        // ERROR with one child per failed batch.
        return populateData_Status;
    }
}
