/*
 * Represents an AFL package: it keeps its creation date, its parent area and an insertion-ordered
 * map from name to function that starts empty. The schema and area names are read from the parent
 * area on each call.
 */
package com.sap.ndb.studio.afl.impl;

import com.sap.ndb.studio.afl.IArea;
import com.sap.ndb.studio.afl.IFunction;
import com.sap.ndb.studio.afl.IPackage;

import java.sql.Date;
import java.util.LinkedHashMap;

public class AFLPackage extends AFLMetaDataEntry implements IPackage {

	private Date createTimestamp;
	private IArea aflArea;
	private LinkedHashMap<String, IFunction> functions;

	public AFLPackage(long oId, String name, String displayname, String description, String documentation,
			Date createTimeStamp, IArea aflArea) {
		super(oId, name, displayname, description, documentation);
		this.createTimestamp = createTimeStamp;
		this.aflArea = aflArea;
		this.functions = new LinkedHashMap<>();
	}

	@Override
	public String getSchemaName() {
		// Needs a non-null area, because the result of getArea() is dereferenced without a check.
		return getArea().getSchemaName();
	}

	@Override
	public String getAreaName() {
		return getArea().getName();
	}

	@Override
	public Date getCreateTimeStamp() {
		return createTimestamp;
	}

	@Override
	public IArea getArea() {
		return aflArea;
	}

	@Override
	public LinkedHashMap<String, IFunction> getFunctions() {
		return functions;
	}

}
