package com.sap.ndb.studio.admin.model.monitoring.trace;

import java.sql.Timestamp;

import org.eclipse.emf.ecore.EObject;

/**
 * Item of MergedTraceAggregation
 */
public interface MergedTraceAggregationItem extends EObject {

	/**
	 * Timestamp for the aggregation item
	 */
	Timestamp getTimestamp();

	/**
	 * Sets timestamp for the aggregation item
	 */
	void setTimestamp(Timestamp value);

	/**
	 * Severity value for the aggregation item
	 */
	int getSeverity();

	/**
	 * Sets severity for the aggregation item
	 */
	void setSeverity(int value);

} // MergedTraceAggregationItem
