package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.temptableapi.TempTableQueryResultSet;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

/**
 * Provides iterator for MergedTrace objects.
 */
public interface MergedTraceIterator extends EObject {

	/**
	 * Returns true if there are more elements.
	 * 
	 * @param result
	 *            - result value
	 * @param connection
	 *            - connection to use to retrieve value
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus hasNext(Boolean[] result, Connection connection,
			IProgressMonitor monitor);

	/**
	 * @param result
	 *            - next index
	 * @param connection
	 *            - connection to use to retrieve value
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus nextIndex(Long[] result, Connection connection,
			IProgressMonitor monitor);

	/**
	 * @param result
	 *            - next value
	 * @param connection
	 *            - connection to use to retrieve value
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus next(TempTableQueryResultSet result, Connection connection,
			IProgressMonitor monitor);

	/**
	 * @param result
	 *            - result value
	 * @param connection
	 *            - connection to use to retrieve value
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus hasPrevious(Boolean[] result, Connection connection,
			IProgressMonitor monitor);

	/**
	 * @param result
	 *            - previous index
	 * @param connection
	 *            - connection to use to retrieve value
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus previousIndex(Long[] result, Connection connection,
			IProgressMonitor monitor);

	/**
	 * @param result
	 *            - previous value
	 * @param connection
	 *            - connection to use to retrieve value
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus previous(TempTableQueryResultSet result, Connection connection,
			IProgressMonitor monitor);

	/**
	 * @param result
	 *            - current value
	 * @param connection
	 *            - connection to use to retrieve value
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus get(TempTableQueryResultSet result, Connection connection,
			IProgressMonitor monitor);

	/**
	 * Sets iterator position
	 * 
	 * @param index
	 *            - index
	 * @param connection
	 *            - connection to use to perform operation
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus setIndex(long index, Connection connection, IProgressMonitor monitor);
} // MergedTraceIterator
