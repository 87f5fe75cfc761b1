/*
 * Runs populate on an IRetrievable with the given connection and reports the outcome as an
 * IStatus. An SQLException is shown to the user and returned as an ERROR status, and other
 * exceptions propagate out of call.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class PopulateIRetrievableCallable implements Callable<IStatus> {
    private Connection connection;
    private IRetrievable retrievable;

    public PopulateIRetrievableCallable(IRetrievable retrievable, Connection connection) {
        // Unlike the retrievable, the connection is not asserted, so a null connection is passed
        // straight to populate.
        this.connection = connection;
        Assert.isNotNull(retrievable);
        this.retrievable = retrievable;
    }

    @Override
    public IStatus call() throws Exception {
        try {
            retrievable.populate(connection);
        } catch (SQLException e) {
            SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Load_CatalogObject_YMSG, e);
            return SQLStudioUIPlugin.getStatusUtil().getStatus(IStatus.ERROR, Resources.Error_Load_CatalogObject_YMSG,
                                                               e);
        }
        return Status.OK_STATUS;
    }
}
