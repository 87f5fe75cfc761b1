package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Represents merged tempTable for its traceFiles.
 */
public interface MergedTrace extends IRetrievableWithStatus {
	/**
	 * Returns number of lines in merged tempTable
	 */
	long getTotalRows();

	/**
	 * Sets number of lines in merged tempTable
	 */
	void setTotalRows(long value);

	/**
	 * Returns timestamp of first line in merged tempTable
	 */
	Timestamp getFirstTimestamp();

	/**
	 * Sets timestamp of first line in merged tempTable
	 */
	void setFirstTimestamp(Timestamp value);

	/**
	 * Returns timestamp of last line in merged tempTable
	 */
	Timestamp getLastTimestamp();

	/**
	 * Sets timestamp of last line in merged tempTable
	 */
	void setLastTimestamp(Timestamp value);

	/**
	 * Returns temp tempTable name
	 */
	String getTemporaryTableName();

	/**
	 * Sets merged tempTable name
	 */
	void setTemporaryTableName(String value);

	/**
	 * Returns merged tempTable iterator
	 */
	MergedTraceIterator getIterator();

	/**
	 * Sets merged tempTable iterator
	 */
	void setIterator(MergedTraceIterator value);

	/**
	 * Returns current maximum rows loaded for display
	 */
	long getRowLimit();

	/**
	 * Sets current maximum rows to load for display
	 */
	void setRowLimit(long value);

	/**
	 * Returns merged tempTable aggregation
	 */
	MergedTraceAggregation getAggregation();

	/**
	 * Sets merged tempTable aggregation
	 */
	void setAggregation(MergedTraceAggregation value);

	/**
	 * Returns filter selection items
	 */
	Collection<Object> getFilters();

	/**
	 * Sets filter selection items
	 */
	void setFilters(Collection<Object> value);

	/**
	 * Returns filter options
	 */
	MergedTraceFilterOptions getFilterOptions();

	/**
	 * Sets filter options
	 */
	void setFilterOptions(MergedTraceFilterOptions value);

	/**
	 * Retrieves merged tempTable filter information
	 */
	IStatus initializeQueryDetails(Connection connection,
			IProgressMonitor monitor);

	/**
	 * Retrieves the complete text of given merged tempTable line item
	 * 
	 * @param lineText
	 *            - result value
	 * @param selectedTraceLineItem
	 *            - MergedTraceLineItem to retrieve columns from
	 * @param connection
	 *            - connection to retrieve value from
	 * @param monitor
	 *            - operation monitor
	 */
	IStatus getCompleteTraceText(String[] lineText,
			MergedTraceLineItem selectedTraceLineItem, Connection connection,
			IProgressMonitor monitor);

	/**
	 * Sets pre-filter values for this merged trace content.
	 * 
	 * @param fromTimeStamp
	 *            - start of timestamp range filter
	 * @param toTimeStamp
	 *            - end of timestamp range filter
	 * @param exceptionsOnly
	 *            - flag if only exception entries are to be returned
	 */
	void setPreFilterValues(Date fromTimeStamp, Date toTimeStamp,
			boolean exceptionsOnly);
} // MergedTrace
