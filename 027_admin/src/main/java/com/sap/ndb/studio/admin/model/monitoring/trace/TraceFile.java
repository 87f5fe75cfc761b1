package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * Represent a trace or log file.
 */
public interface TraceFile extends EObject, IRetrievableWithStatus {
	/**
	 * Fully qualified name of the file, e.g. "/usr/sap/DBS/HDBxx/<host>/trace/..."
	 */
	String getFileName();

	/**
	 * Sets the fully qualified name of the file
	 */
	void setFileName(String value);

	/**
	 * Name of host for which the traceFile is valid
	 */
	String getHostname();

	/**
	 * Sets the name of host for which the traceFile is valid
	 */
	void setHostname(String value);

	/**
	 * Size of trace or log file in bytes
	 */
	long getFileSize();

	/**
	 * Sets the size of trace or log file in bytes
	 */
	void setFileSize(long value);

	/**
	 * Modification time as returned by UNIX of NT
	 */
	Date getModTime();

	/**
	 * Sets the modification time as returned by UNIX of NT
	 */
	void setModTime(Date value);

	/**
	 * The format of the trace or log file (one of 'Trace' or 'Log')
	 */
	String getFileFormat();

	/**
	 * Sets the format of the trace or log file
	 */
	void setFileFormat(String value);

	/**
	 * DB content iterator giving access to the trace or log file contents
	 */
	TraceFileContentIterator getTraceContentIterator();

	/**
	 * Sets the DB content iterator giving access to the trace or log file contents
	 */
	void setTraceContentIterator(TraceFileContentIterator value);

	/**
	 * Returns name of installed version of SAP Control
	 */
	String getSapControlFileName();

	/**
	 * Sets name of installed version of SAP Control
	 */
	void setSapControlFileName(String value);

	/**
	 * Returns Traces object containing this TraceFile
	 */
	Traces getTraces();

	/**
	 * Sets Traces object containing this TraceFile
	 */
	void setTraces(Traces value);

	/**
	 * Returns true if traceFile has a DB content iterator
	 */
	boolean isHasSQLConnection();

	/**
	 * Sets whether traceFile has a DB content iterator
	 */
	void setHasSQLConnection(boolean value);

} // TraceFile
