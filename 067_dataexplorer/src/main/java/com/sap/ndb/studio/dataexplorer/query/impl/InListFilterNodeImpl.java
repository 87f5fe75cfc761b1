package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.InListFilterNode;

/**
 * Stores an IN-list filter's column, value array, exclusion flag and distinct-value count, and
 * returns each of them as stored.
 */
public class InListFilterNodeImpl implements InListFilterNode {

	private String    columnName;
	private Object[]  values    ;
	private boolean   excluded = false;
	/**
	 * Taken from the constructor as given and never computed from the values array, so it can
	 * differ from the array's length; for example, three values can be stored with a count of 2.
	 */
	private int numberOfDistinctValues = 0;
	
	public InListFilterNodeImpl(String columnName, Object[] values, boolean excluded, int numberOfDistnictValues) {
		if (columnName == null) {throw new IllegalArgumentException();}
		if (values     == null) {throw new IllegalArgumentException();}
		
		this.columnName = columnName;
		// The caller's array is kept rather than copied, so later changes to it show through
		// getValues.
		this.values     = values;
		this.excluded   = excluded;
		this.numberOfDistinctValues = numberOfDistnictValues;
	}

	@Override
	public String getColumnName() {
		return this.columnName;
	}

	@Override
	public Object[] getValues() {
		return this.values;
	}

	@Override
	public boolean isExcluded() {
		return this.excluded;
	}
	
	@Override
	public int getNumberOfDistinctValues() {
		return this.numberOfDistinctValues;
	}
	
	public void setColumnName(String columnName) {
		if (columnName == null) {throw new IllegalArgumentException();}
		
		this.columnName = columnName;
	}
	
	public void setValues(Object[] values) {
		this.values = values;
	}
	
	public void setExcluded(boolean excluded) {
		this.excluded = excluded;
	}

}
