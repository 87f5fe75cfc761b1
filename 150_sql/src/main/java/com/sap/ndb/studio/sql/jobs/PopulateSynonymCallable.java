/*
 * Loads a synonym's definition by schema and name into an NDBSynonym over a given connection.
 * OpenTableEditorJob runs it before opening the synonym editor. Success gives OK, and an
 * SQLException becomes an ERROR status after it is logged or shown, depending on its message.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBSynonym;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class PopulateSynonymCallable implements Callable<IStatus> {
    private Connection connection;
    private NDBSynonym ndbSynonym;
    private String tableName;
    private String schemaName;

    public PopulateSynonymCallable(NDBSynonym ndbSynonym, Connection connection, String schemaName, String tableName) {
        Assert.isNotNull(ndbSynonym);
        this.ndbSynonym = ndbSynonym;
        Assert.isNotNull(connection);
        this.connection = connection;
        Assert.isNotNull(schemaName);
        this.schemaName = schemaName;
        Assert.isNotNull(tableName);        
        this.tableName = tableName;
    }

    @Override
    public IStatus call() throws Exception {
        try {
            ndbSynonym.populateSynonym(connection, schemaName, tableName);
        } catch (SQLException ex) {
            // indexOf > 0 means the text must appear after the message's first character. Messages
            // containing it are logged only, and others also open an error dialog. The caller
            // receives an ERROR status in both cases and stops.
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
