/*
 * Declares a handler bound to one DatabaseEvent. Its handle overloads match the event's: they take
 * a JDBC connection, optionally a progress monitor, and return an IStatus.
 */
package com.sap.ndb.studio.admin.model.system;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public interface DatabaseEventHandler extends EObject {

	public DatabaseEvent getEvent();

	public void setEvent(DatabaseEvent value);

	public IStatus handle(Connection con, IProgressMonitor monitor);

	public IStatus handle(Connection con);

}
