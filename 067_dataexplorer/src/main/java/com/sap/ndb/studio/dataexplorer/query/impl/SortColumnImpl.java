package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.SortColumn;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;

/**
 * Pairs a column name with a sort direction. The constructor and both setters reject null for
 * either field, so the getters never return null.
 */
public class SortColumnImpl implements SortColumn {

	private String        columnName;
	private SortDirection sortDirection;

	/**
	 * Each null check throws IllegalArgumentException before any field is assigned.
	 */
	public SortColumnImpl(String columnName, SortDirection sortDirection) {
		if (columnName    == null) {throw new IllegalArgumentException();}
		if (sortDirection == null) {throw new IllegalArgumentException();}
		
		this.columnName    = columnName;
		this.sortDirection = sortDirection;
	}

	@Override
	public String getColumnName() {
		return this.columnName;
	}

	@Override
	public SortDirection getSortDirection() {
		return this.sortDirection;
	}
	
	public void setColumnName(String columnName) {
		if (columnName == null) {throw new IllegalArgumentException();}
		
		this.columnName = columnName;
	}

	/**
	 * Rejecting null here keeps the never-null rule that the constructor sets.
	 */
	public void setSortDirection(SortDirection sortDirection) {
		if (sortDirection == null) {throw new IllegalArgumentException();}
		
		this.sortDirection = sortDirection;

	}
	
}
