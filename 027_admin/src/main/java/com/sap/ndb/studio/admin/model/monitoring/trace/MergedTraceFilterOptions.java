package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;

/**
 * List of filter possible value containers
 */
public interface MergedTraceFilterOptions extends IRetrievableWithStatus {

	/**
	 * Returns associated merged tempTable
	 */
	MergedTrace getMergedTrace();

	/**
	 * Sets associated merged tempTable
	 */
	void setMergedTrace(MergedTrace value);

	/**
	 * Returns list of possible value containers
	 */
	EList<MergedTraceFilterPossibleValues> getPossibleValuesContainer();

} // MergedTraceFilterOptions
