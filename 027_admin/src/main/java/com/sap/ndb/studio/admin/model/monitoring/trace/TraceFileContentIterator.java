package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.io.OutputStream;
import java.sql.Connection;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Represents iterator to retrieve trace or log file content.
 */
public interface TraceFileContentIterator extends IRetrievableWithStatus, EObject, Iterator {
	/**
	 * string format of the trace or log file (one of 'Trace' or 'Log')
	 */
	String getFormat();

	/**
	 * Sets the format of the trace or log file
	 */
	void setFormat(String value);

	/**
	 * Starting index for current window
	 */
	int getStart();

	/**
	 * Sets starting index for current window
	 */
	void setStart(int value);

	/**
	 * End index for current window
	 */
	int getEnd();

	/**
	 * Sets end index for current window
	 */
	void setEnd(int value);

	/**
	 * File lines of the trace or log file
	 * 
	 */
	EList<String> getLines();

	/**
	 * Associated trace or log file
	 */
	TraceFile getTraceFile();

	/**
	 * Sets trace or log file
	 */
	void setTraceFile(TraceFile value);

	/**
	 * Maximum number of possible rows to be retrieved
	 */
	int getMaxLines();

	/**
	 * Sets maximum number of possible rows to be retrieved
	 */
	void setMaxLines(int value);

	/**
	 * Complete (return all entries) flag for fetch operation
	 */
	boolean isFetchCompleteContent();

	/**
	 * Sets complete (return all entries) flag for fetch operation
	 */
	void setFetchCompleteContent(boolean value);

	/**
	 * Returns true if iterator is populated from host
	 */
	@Override
	boolean isPopulated();

	/**
	 * Marks the iterator as populated
	 */
	void setPopulated(boolean value);

	/**
	 * Offset of max lines chunk retrieved during chunk-wise retrieval
	 */
	long getOffset();

	/**
	 * Sets offset of max lines chunk retrieved during chunk-wise retrieval
	 */
	void setOffset(long value);

	/**
	 * Cancellation flag for fetch all operation
	 */
	boolean isCancelFetchAll();

	/**
	 * Sets cancellation flag for fetch all operation
	 */
	void setCancelFetchAll(boolean bool);

	/**
	 * Last offset number
	 */
	long getLastOffsetNr();

	/**
	 * Sets last offset number
	 */
	void setLastOffsetNr(long value);

	/**
	 * Returns true if represented traceFile belongs to a tenantDB
	 */
	boolean isTenantDB();

	/**
	 * Sets true if represented traceFile belongs to a tenantDB
	 */
	void setTenantDB(boolean value);

	/**
	 * Returns tenantDB name to which represented traceFile belongs
	 */
	String getTenantDBName();

	/**
	 * Sets tenantDB name to which represented traceFile belongs
	 */
	void setTenantDBName(String value);

	/**
	 * Returns next rows content item of represented traceFile
	 * @return string representation of current item
	 */
	@Override
	String next();

	/**
	 * Returns true if more rows content are present
	 */
	@Override
	boolean hasNext();

	/**
	 * Writes full content of the traceFile to the output stream
	 * @param progressMonitor progress monitor associated with the operation
	 * @param output output stream to which traceFile lines are written
	 */
	void writeAllContent(IProgressMonitor progressMonitor, Connection connection, OutputStream output);

	/**
	 * Returns full content of the traceFile as String
	 * @param progressMonitor progress monitor associated with the operation
	 */
	String getAllContentAsString(IProgressMonitor progressMonitor, Connection conn);

} // TraceFileContentIterator
