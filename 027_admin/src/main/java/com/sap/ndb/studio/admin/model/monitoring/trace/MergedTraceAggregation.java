package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;

/**
 * Holds time chunk aggregation information on a merged tempTable
 */
public interface MergedTraceAggregation extends IRetrievableWithStatus {
	/**
	 * Returns the associated MergedTrace
	 */
	MergedTrace getMergedTrace();

	/**
	 * Sets the associated MergedTrace
	 */
	void setMergedTrace(MergedTrace value);

	/**
	 * Returns the number of lines within a chunk
	 */
	int getChunks();

	/**
	 * Sets the number of lines within a chunk
	 */
	void setChunks(int value);

	/**
	 * Items of this aggregation
	 * 
	 */
	EList<MergedTraceAggregationItem> getItems();

} // MergedTraceAggregation
