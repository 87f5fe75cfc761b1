package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.DimensionResultColumn;

/**
 * Concrete dimension column whose two constructors defer to the base class, which rejects a null
 * column name and leaves the alias null when it is omitted.
 */
public class DimensionResultColumnImpl extends ResultColumnImpl implements DimensionResultColumn {

	public DimensionResultColumnImpl(String columnName, String aliasName) {
		super(columnName, aliasName);
	}

	public DimensionResultColumnImpl(String columnName) {
		super(columnName);
	}
	
}
