package com.sap.ndb.studio.admin.model.monitoring.trace;

import com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each
 * non-abstract class of the model.
 */
public interface TraceFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	TraceFactory eINSTANCE = TraceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Traces</em>'.
	 */
	Traces createTraces();

	/**
	 * Returns a new object of class '<em>TraceFile</em>'.
	 */
	TraceFile createTraceFile();

	/**
	 * Returns a new object of class '<em>Merged Trace</em>'.
	 */
	MergedTrace createMergedTrace();

	/**
	 * Returns a new object of class '<em>Merged Trace Line Item</em>'.
	 */
	MergedTraceLineItem createMergedTraceLineItem();

	/**
	 * Returns a new object of class '<em>Merged Trace Aggregation</em>'.
	 */
	MergedTraceAggregation createMergedTraceAggregation();

	/**
	 * Returns a new object of class '<em>Merged Trace Aggregation Item</em>'.
	 */
	MergedTraceAggregationItem createMergedTraceAggregationItem();

	/**
	 * Returns a new object of class '<em>Merged TraceFilter Options</em>'.
	 */
	MergedTraceFilterOptions createMergedTraceFilterOptions();

	/**
	 * Returns a new object of class '<em>Merged Trace Filter Possible Values Container</em>'.
	 */
	MergedTraceFilterPossibleValues createMergedTraceFilterPossibleValues();

	/**
	 * Returns a new object of class '<em>Merged Trace Iterator</em>'.
	 */
	MergedTraceIterator createMergedTraceIterator();

	/**
	 * Returns a new object of class '<em>TraceFile Content Iterator</em>'.
	 */
	TraceFileContentIterator createTraceFileContentIterator();

	/**
	 * Returns a new object of class '<em>Host Trace</em>'.
	 */
	HostTraces createHostTraces();

	/**
	 * Returns the package supported by this factory.
	 */
	TracePackage getTracePackage();
} // TraceFactory
