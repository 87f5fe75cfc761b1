/*
 * Runs populate on an IRetrievableWithStatus with the given connection and returns its status
 * unchanged. It catches nothing, so reporting errors and building the status are left to the
 * retrievable.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.sql.Connection;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;

class PopulateIRetrievableWithStatusCallable implements Callable<IStatus> {
    private Connection connection;
    private IRetrievableWithStatus retrievable;

    public PopulateIRetrievableWithStatusCallable(IRetrievableWithStatus retrievable, Connection connection) {
        this.connection = connection;
        Assert.isNotNull(retrievable);
        this.retrievable = retrievable;
    }

    @Override
    public IStatus call() throws Exception {

        IStatus status = retrievable.populate(connection);
        return status;
    }
}
