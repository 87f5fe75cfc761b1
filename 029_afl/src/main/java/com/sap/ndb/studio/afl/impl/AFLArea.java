/*
 * Represents an AFL area in the metadata tree: it stores its schema name and creation date, plus
 * two insertion-ordered maps from name to package and from name to function that start empty and
 * are filled by callers.
 */
package com.sap.ndb.studio.afl.impl;

import com.sap.ndb.studio.afl.IArea;
import com.sap.ndb.studio.afl.IFunction;
import com.sap.ndb.studio.afl.IPackage;

import java.sql.Date;
import java.util.LinkedHashMap;

public class AFLArea extends AFLMetaDataEntry implements IArea {

	private String schemaName;
	private Date createTimestamp;
	/**
	 * getPackages hands out this map itself rather than a copy, so additions made by callers
	 * change the area's contents directly.
	 */
	private LinkedHashMap<String, IPackage> packages;
	private LinkedHashMap<String, IFunction> functions;

	public AFLArea(long oId, String name, String displayname, String description, String documentation, String schemaName,
			Date createTimeStamp) {
		super(oId, name, displayname, description, documentation);
		this.schemaName = schemaName;
		this.createTimestamp = createTimeStamp;
		this.packages = new LinkedHashMap<>();
		this.functions = new LinkedHashMap<>();
	}

	@Override
	public String getSchemaName() {
		return schemaName;
	}

	@Override
	public Date getCreateTimeStamp() {
		return createTimestamp;
	}

	@Override
	public LinkedHashMap<String, IPackage> getPackages() {
		return packages;
	}

	@Override
	public LinkedHashMap<String, IFunction> getFunctions() {
		return functions;
	}

}
