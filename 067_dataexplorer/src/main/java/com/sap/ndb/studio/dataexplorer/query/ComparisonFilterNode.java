package com.sap.ndb.studio.dataexplorer.query;

/**
 * A filter node that compares a column to a value using a comparison operator. 
 */
public interface ComparisonFilterNode extends FilterNode {
	/** The name of the column to be compared with a value. */
	String getColumnName();

	/** A comparison operator such as equals or greater, etc. */
	ComparisonOperator getComparisonOperator();

	/** The value the column is compared with. */
	Object getValue();

}
