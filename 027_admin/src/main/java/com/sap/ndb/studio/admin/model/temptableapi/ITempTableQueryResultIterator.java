package com.sap.ndb.studio.admin.model.temptableapi;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Every method reports success or failure through the returned IStatus and hands its values back
 * through a parameter. Boolean and Long results go into element 0 of a one-element array, and
 * result sets are filled into a caller-supplied TempTableQueryResultSet. So the caller must create
 * the array or result set before the call, and should read it only when the status allows. Row
 * positions are long indices. The connection and monitor are passed on every call rather than
 * given once up front.
 */
public interface ITempTableQueryResultIterator {

	/**
	 * 
	 * @param connection
	 *            the connection to the engine.
	 * @param monitor
	 *            the progress monitor.
	 * @param objectIndex
	 *            the row number.
	 * @return a status indication the success of the operation and a detailed
	 *         error message.
	 */
	public IStatus setIndex(Connection connection, IProgressMonitor monitor, long objectIndex);

	/**
	 * 
	 * @param hasPrevious
	 *            (out) array of one entry, set to whether a previous entry exists.
	 * @param connection
	 *            the DB connection.
	 * @param monitor
	 *            the progress monitor.
	 * @return a status indication the success of the operation and a detailed
	 *         error message.
	 */
	public IStatus hasPrevious(Boolean[] hasPrevious, Connection connection, IProgressMonitor monitor);

	/**
	 * 
	 * @param previousResultSet
	 *            (out) receives the previous query result set.
	 * @param connection
	 *            the DB connection.
	 * @param monitor
	 *            the progress monitor.
	 * @return a status indication the success of the operation and a detailed
	 *         error message.
	 */
	public IStatus previous(TempTableQueryResultSet previousResultSet, Connection connection, IProgressMonitor monitor);

	/**
	 * 
	 * @param cursorPosition
	 *            (out) array of one entry, set to the previous index.
	 * @param connection
	 *            the DB connection.
	 * @param monitor
	 *            the progress monitor.
	 * @return a status indication the success of the operation and a detailed
	 *         error message.
	 */
	public IStatus previousIndex(Long[] cursorPosition, Connection connection, IProgressMonitor monitor);

	/**
	 * 
	 * @param hasNext
	 *            (out) array of one entry, set to whether a next entry exists.
	 * @param connection
	 *            the DB connection.
	 * @param monitor
	 *            the progress monitor.
	 * @return a status indication the success of the operation and a detailed
	 *         error message.
	 */
	public IStatus hasNext(Boolean[] hasNext, Connection connection, IProgressMonitor monitor);
	
	/**
	 * 
	 * @param nextResultSet
	 *            (out) receives the next query result set.
	 * @param connection
	 *            the DB connection.
	 * @param monitor
	 *            the progress monitor.
	 * @return a status indication the success of the operation and a detailed
	 *         error message.
	 */
	public IStatus next(TempTableQueryResultSet nextResultSet, Connection connection, IProgressMonitor monitor);

	/**
	 * 
	 * @param cursorPosition
	 *            (out) array of one entry, set to the next index.
	 * @param connection
	 *            the DB connection.
	 * @param monitor
	 *            the progress monitor.
	 * @return a status indication the success of the operation and a detailed
	 *         error message.
	 */
	public IStatus nextIndex(Long[] cursorPosition, Connection connection, IProgressMonitor monitor);

	/**
	 * 
	 * @param currentResultSet
	 *            (out) receives the current query result set.
	 * @param connection
	 *            the DB connection.
	 * @param monitor
	 *            the progress monitor.
	 * @return a status indication the success of the operation and a detailed
	 *         error message.
	 */
	public IStatus get(TempTableQueryResultSet currentResultSet, Connection connection, IProgressMonitor monitor);
}
