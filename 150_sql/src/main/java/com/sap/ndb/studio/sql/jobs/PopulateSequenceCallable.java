/*
 * Loads a sequence's definition by schema and name into an NDBSequence over a given connection. It
 * returns OK, or an ERROR status built from the SQLException. All four constructor arguments are
 * asserted non-null, so a missing value fails when the callable is created, not when it runs.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBSequence;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class PopulateSequenceCallable implements Callable<IStatus> {
    private Connection connection;
    private NDBSequence ndbSequence;
    private String name;
    private String schema;

    public PopulateSequenceCallable(NDBSequence ndbSequence, String schema, String name, Connection connection) {
        Assert.isNotNull(ndbSequence);
        this.ndbSequence = ndbSequence;
        Assert.isNotNull(connection);
        this.connection = connection;
        Assert.isNotNull(schema);
        this.schema = schema;
        Assert.isNotNull(name);        
        this.name = name;
    }

    @Override
    public IStatus call() throws Exception {
        try {
            ndbSequence.populateSequence(connection, schema, name);
        } catch (SQLException ex) {
            // The substring test needs the text after the first character (indexOf > 0). Matching
            // messages go only to the log, and all others also go to an error dialog.
            if ( (ex.getMessage().indexOf("InterruptedException") > 0) || 
                    (ex.getMessage().indexOf("Object is closed") > 0)) {
                SQLStudioUIPlugin.error(Resources.Error_Load_CatalogObject_YMSG, ex);    
            } else {
                SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Load_CatalogObject_YMSG, ex);
            }
            // The ERROR status is returned whichever way the failure was reported.
            return SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.Error_Load_CatalogObject_YMSG, ex);
        }
        return Status.OK_STATUS;
    }
}
