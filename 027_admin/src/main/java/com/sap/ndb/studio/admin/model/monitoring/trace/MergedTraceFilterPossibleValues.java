package com.sap.ndb.studio.admin.model.monitoring.trace;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Holds collection of possible filter values
 */
public interface MergedTraceFilterPossibleValues extends EObject {
	/**
	 * Returns filter ID
	 */
	String getFilterID();

	/**
	 * Sets filter ID
	 */
	void setFilterID(String value);

	/**
	 * Returns collection of possible values
	 */
	EList<Object> getValues();
} // MergedTraceFilterPossibleValues
