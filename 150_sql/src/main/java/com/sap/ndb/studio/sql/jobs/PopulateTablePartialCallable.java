/*
 * Loads selected parts of a table's definition into an NDBTable, with three flags choosing
 * columns, indexes, and memory and partition data. IndexDefActionJob runs it with columns and
 * indexes only, so the index editor can list columns and find an existing index. Success gives OK,
 * and an SQLException becomes an ERROR status. Schema, name, table and connection are all asserted
 * non-null when the callable is built.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class PopulateTablePartialCallable implements Callable<IStatus> {
    private Connection connection;
    private NDBTable ndbTable;
    /**
     * The three flags pass unchanged to populateTablePartial in this order: columns, indexes, then
     * memory and partition.
     */
    private boolean populateColumns;
    private boolean populateIndexes;
    private boolean populateMemoryAndPartition;
    private String schema;
    private String name;

    public PopulateTablePartialCallable(NDBTable ndbTable, String schema, String name, boolean populateColumns,
            boolean populateIndexes, boolean populateMemoryAndPartition, Connection connection) {
        Assert.isNotNull(ndbTable);
        this.ndbTable = ndbTable;
        Assert.isNotNull(connection);
        this.connection = connection;
        Assert.isNotNull(schema);
        this.schema = schema;
        Assert.isNotNull(name);
        this.name = name;
        this.populateColumns = populateColumns;
        this.populateIndexes = populateIndexes;
        this.populateMemoryAndPartition = populateMemoryAndPartition;
    }

    @Override
    public IStatus call() throws Exception {

        try {
            ndbTable.populateTablePartial(connection, schema, name, populateColumns, populateIndexes, populateMemoryAndPartition);
        } catch (SQLException ex) {
            // Messages containing either text after the first character are only logged, and any
            // other SQLException also shows an error dialog. Either way the calling job receives
            // the ERROR status.
            if ( (ex.getMessage().indexOf("InterruptedException") > 0) || 
                    (ex.getMessage().indexOf("Object is closed") > 0)) {
                SQLStudioUIPlugin.error(Resources.Error_Load_CatalogObject_YMSG, ex);    
            } else {
                SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Load_CatalogObject_YMSG, ex);
            }
            return SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.Error_Load_CatalogObject_YMSG, ex);
        }
        return Status.OK_STATUS;
    }
}
