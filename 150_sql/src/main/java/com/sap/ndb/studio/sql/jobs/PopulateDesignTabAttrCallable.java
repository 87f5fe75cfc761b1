/*
 * Loads a table's design attributes over a given connection, as a Callable that a job's executor
 * can run, and turns any SQLException into an ERROR status. Failures whose message mentions an
 * interruption or a closed object are only logged, while other failures are also shown to the
 * user.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class PopulateDesignTabAttrCallable implements Callable<IStatus> {
    private Connection connection;
    private SDBTable table;

    public PopulateDesignTabAttrCallable(SDBTable table, Connection connection) {
        Assert.isNotNull(table);
        this.table = table;
        Assert.isNotNull(connection);
        this.connection = connection;
    }

    @Override
    public IStatus call() throws Exception {
        try {
            table.populateDesignTableAttributes(connection);
        } catch (SQLException ex) {
            // indexOf > 0 counts the text only when it appears after the message's first
            // character. Matching messages are logged without a dialog, and every other
            // SQLException opens one, but both return the same ERROR status.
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
