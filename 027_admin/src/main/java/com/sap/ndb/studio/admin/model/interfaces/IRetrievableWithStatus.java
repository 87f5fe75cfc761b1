/*
 * EMF model object filled from a JDBC connection through three populate variants, each returning
 * an IStatus, with a populated check and a cancel call.
 */
package com.sap.ndb.studio.admin.model.interfaces;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public interface IRetrievableWithStatus extends EObject {
    public IStatus populate(Connection connection, IProgressMonitor monitor);

    public boolean isPopulated();

    public IStatus populate(Connection connection);

    public IStatus populateLazy(Connection connection);

    public void cancel();
}
