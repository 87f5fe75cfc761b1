package com.sap.ndb.studio.admin.model.monitoring.trace;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EObject;

/**
 * Represents line item of merged traceFile
 */
public interface MergedTraceLineItem extends EObject {
	/**
	 * Returns this line index
	 */
	long getIndex();

	/**
	 * Sets this line index value
	 */
	void setIndex(long value);

	/**
	 * Returns line host name value
	 */
	String getHost();

	/**
	 * Sets this line host name value
	 */
	void setHost(String value);

	/**
	 * Returns line port value
	 */
	int getPort();

	/**
	 * Sets this line port value
	 */
	void setPort(int value);

	/**
	 * Returns line user name value
	 */
	String getUserName();

	/**
	 * Sets this line user name value
	 */
	void setUserName(String value);

	/**
	 * Returns line application user name value
	 */
	String getApplicationUserName();

	/**
	 * Sets this line application user name value
	 */
	void setApplicationUserName(String value);

	/**
	 * Returns line service name value
	 */
	String getServiceName();

	/**
	 * Sets this line service name value
	 */
	void setServiceName(String value);

	/**
	 * Returns line connection ID value
	 */
	int getConnectionID();

	/**
	 * Sets this line connection ID value
	 */
	void setConnectionID(int value);

	/**
	 * Returns line transaction ID value
	 */
	long getTransactionID();

	/**
	 * Sets this line transaction ID value
	 */
	void setTransactionID(long value);

	/**
	 * Returns line updateTransaction ID value
	 */
	long getUpdateTransactionID();

	/**
	 * Sets this line updateTransaction ID value
	 */
	void setUpdateTransactionID(long value);

	/**
	 * Returns line thread ID value
	 */
	int getThreadID();

	/**
	 * Sets this line thread ID value
	 */
	void setThreadID(int value);

	/**
	 * Returns line timestamp
	 */
	Timestamp getTimestamp();

	/**
	 * Sets this line timestamp value
	 */
	void setTimestamp(Timestamp value);

	/**
	 * Returns line trace level
	 */
	String getTraceLevel();

	/**
	 * Sets this line trace level value
	 */
	void setTraceLevel(String value);

	/**
	 * Returns line component
	 */
	String getComponent();

	/**
	 * Sets this line component value
	 */
	void setComponent(String value);

	/**
	 * Returns line source file column value
	 */
	String getSourceFileName();

	/**
	 * Sets this line source file value
	 */
	void setSourceFileName(String sourceFileName);

	/**
	 * Returns line source file line number column value
	 */
	long getSourceFileLine();

	/**
	 * Sets this line source file line number column value
	 */
	void setSourceFileLine(long sourceFileLine);

	/**
	 * Returns the text of this line item
	 */
	String getTraceText();

	/**
	 * Sets this line item text
	 */
	void setTraceText(String traceText);

	/**
	 * Returns the trace file associated with the line
	 */
	String getTraceFileName();

	/**
	 * Sets corresponding trace file
	 */
	void setTraceFileName(String traceFileName);

	/**
	 * Returns corresponding trace file line number
	 */
	long getTraceFileLine();

	/**
	 * Sets corresponding trace file line
	 */
	void setTraceFileLine(long traceFileLine);

	/**
	 * Returns the root context id if passport info is available
	 */
	String getPassportRootContextID();

	/**
	 * Sets the root context id
	 */
	void setPassportRootContextID(String passRootContextID);

	/**
	 * Returns transaction id if passport info is available
	 */
	String getPassportTransactionID();

	/**
	 * Sets the transaction id
	 */
	void setPassportTransactionID(String passTransactionID);

	/**
	 * Returns the connection id if passport info is available
	 */
	String getPassportConnectionID();

	/**
	 * Sets the connection id
	 */
	void setPassportConnectionID(String passConnectionID);

	/**
	 * Returns the connection counter if passport info is available
	 */
	long getPassportConnectionCounter();

	/**
	 * Sets the connection counter
	 */
	void setPassportConnectionCounter(long passportConnectionCounter);

	/**
	 * Returns the component name if passport info is available
	 */
	String getPassportComponentName();

	/**
	 * Sets the component name if passport info is available
	 */
	void setPassportComponentName(String passPortComponentName);

	/**
	 * Returns the passport action if passport info is available
	 */
	String getPassportAction();

	/**
	 * Sets the passport action if passport info is available
	 */
	void setPassportAction(String passportAction);
} // MergedTraceLineItem
