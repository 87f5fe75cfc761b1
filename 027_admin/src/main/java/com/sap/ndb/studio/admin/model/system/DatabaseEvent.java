/*
 * Declares a model object for one database event: the host and port it comes from, its type,
 * numeric ID, info text, creation and handle times and state. It also links to a
 * DatabaseEventHandler and to a parent DatabaseEvents list.
 */
package com.sap.ndb.studio.admin.model.system;

import java.sql.Connection;
import java.sql.Timestamp;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

public interface DatabaseEvent extends EObject {

	public String getHost();

	public void setHost(String value);

	public int getPort();

	public void setPort(int value);

	public DBEventType getType();

	public void setType(DBEventType value);

	public long getID();

	public void setID(long value);

	public String getInfoText();

	public void setInfoText(String value);

	public Timestamp getCreateTime();

	public void setCreateTime(Timestamp value);

	public Timestamp getHandleTime();

	public void setHandleTime(Timestamp value);

	public DBEventState getState();

	public void setState(DBEventState value);

	public DatabaseEventHandler getHandler();

	public void setHandler(DatabaseEventHandler value);

	public DatabaseEvents getParent();

	public void setParent(DatabaseEvents parent);

	/**
	 * Both handle overloads take a JDBC connection and return an IStatus; one also takes a
	 * progress monitor for reporting.
	 */
	public IStatus handle(Connection con, IProgressMonitor monitor);

	public IStatus handle(Connection con);

}
