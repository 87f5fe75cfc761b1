/*
 * Mutable comparison filter node holding a column name, an operator and a value. The column name
 * and operator must be non-null in both the constructor and the setters, while the value may be
 * anything, including null.
 */
package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.ComparisonFilterNode;
import com.sap.ndb.studio.dataexplorer.query.ComparisonOperator;

public class ComparisonFilterNodeImpl implements ComparisonFilterNode {

	private String             columnName;
	/**
	 * The EQUAL initializer is always overwritten, because the only constructor assigns its
	 * non-null operator argument.
	 */
	private ComparisonOperator comparisonOperator = ComparisonOperator.EQUAL;
	private Object             value;
	
	/**
	 * Throws IllegalArgumentException if the column name or the operator is null; a null value is
	 * accepted and stored as given.
	 */
	public ComparisonFilterNodeImpl(String columnName,
	                                ComparisonOperator comparisonOperator, Object value) {
		if (columnName == null) {throw new IllegalArgumentException();}
		if (comparisonOperator == null) {throw new IllegalArgumentException();}
		
		this.columnName         = columnName;
		this.comparisonOperator = comparisonOperator;
		this.value              = value;
	}
	
	@Override
	public String getColumnName() {
		return this.columnName;
	}

	@Override
	public ComparisonOperator getComparisonOperator() {
		return this.comparisonOperator;
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	public void setColumnName(String columnName) {
		if (columnName == null) {throw new IllegalArgumentException();}
		
		this.columnName = columnName;
	}
	
	public void setComparisonOperator(ComparisonOperator comparisonOperator) {
		if (comparisonOperator == null) {throw new IllegalArgumentException();}
		
		this.comparisonOperator = comparisonOperator;
	}
	
	/**
	 * No null check here, which matches the constructor's handling of the value.
	 */
	public void setValue(Object value) {
		this.value = value;
	}
	
	
}
