package com.sap.ndb.studio.dataexplorer.olap.impl;

import com.sap.ndb.studio.dataexplorer.olap.Property;

/**
 * Simple implementation of Property: a name/value pair of a member or cell, e.g. IS_LEAF = TRUE.
 */
public class PropertyImpl implements Property {

	private final String name;
	private final String value;

	public PropertyImpl(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getValue() {
		return value;
	}
}
