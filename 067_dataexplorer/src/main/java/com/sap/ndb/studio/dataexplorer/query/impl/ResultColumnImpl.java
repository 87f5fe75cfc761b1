package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.ResultColumn;

/**
 * Shared base for dimension and measure columns, keeping a required column name and an optional
 * alias.
 */
public abstract class ResultColumnImpl implements ResultColumn {

	private String columnName;
	private String aliasName;
	
	/**
	 * A null column name throws IllegalArgumentException; a null alias is accepted.
	 */
	public ResultColumnImpl(String columnName, String aliasName) {
		if (columnName == null) {throw new IllegalArgumentException();}

		this.columnName  = columnName;
		this.aliasName   = aliasName;
	}
	
	public ResultColumnImpl(String columnName) {
		this(columnName, null);
	}

	@Override
	public String getColumnName() {
		return this.columnName;
	}
	
	@Override
	public String getAliasName() {
		return this.aliasName;
	}
	
	public void setColumnName(String columnName) {
		if (columnName == null) {throw new IllegalArgumentException();}
		
		this.columnName = columnName;
	}

	/**
	 * Unlike setColumnName, this setter accepts null.
	 */
	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}
	
}
