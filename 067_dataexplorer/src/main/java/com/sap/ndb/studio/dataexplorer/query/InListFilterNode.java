package com.sap.ndb.studio.dataexplorer.query;

/**
 * A filter node that compares a column to a list of values using the IN operator.
 * The list of values might be the empty list in which case 
 * no row should pass through this filter node -- unless the excluded flag is set.   
 */
public interface InListFilterNode extends FilterNode {
	String getColumnName();
	boolean isExcluded();
	Object[] getValues();
	
	/**
	 * Passed in by the creator as is; nothing here derives it from getValues().
	 */
	int getNumberOfDistinctValues();
}
