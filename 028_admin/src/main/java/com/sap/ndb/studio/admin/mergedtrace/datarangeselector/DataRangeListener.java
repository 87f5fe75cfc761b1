package com.sap.ndb.studio.admin.mergedtrace.datarangeselector;

/**
 * The interface is triggered when the value changes
 *
 */
public interface DataRangeListener {
	/**
	 * Fired once when a drag or click on the selector is released.
	 */
	void dateRangeChanged(Object source,long min,long max);
	/**
	 * Fired for each intermediate change while dragging and for arrow key steps.
	 */
	void dateRangeChange(Object source,long min,long max);
	
}
