/*
 * Describes one AFL function and links it upward to its package. The schema name, area name,
 * package name and area are read through that package on each call, not stored here. The parameter
 * list is sized at construction to the input count plus the return-value count and filled with
 * nulls, so callers can set each slot by position. The properties map starts empty and is filled
 * by callers.
 */
package com.sap.ndb.studio.afl.impl;

import com.sap.ndb.studio.afl.IArea;
import com.sap.ndb.studio.afl.IFunction;
import com.sap.ndb.studio.afl.IFunctionParameter;
import com.sap.ndb.studio.afl.IPackage;

import java.sql.Date;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AFLFunction extends AFLMetaDataEntry implements IFunction {

	private Date createTimestamp;
	private int inputParameterCount;
	private int returnValueCount;
	private String functionType;
	private String technicalCategory;
	private IPackage aflPackage;
	private List<IFunctionParameter> parameters;
	private LinkedHashMap<String, String> properties;

	public AFLFunction(long oId, String name, String displayname, String description, String documentation,
			Date createTimeStamp, int inputParameterCount, int returnValueCount, String functionType,
			String technicalCategory, IPackage aflPackage) {
		super(oId, name, displayname, description, documentation);
		this.createTimestamp = createTimeStamp;
		this.inputParameterCount = inputParameterCount;
		this.returnValueCount = returnValueCount;
		this.functionType = functionType;
		this.technicalCategory = technicalCategory;
		this.aflPackage = aflPackage;
		// Pre-filling with null makes the list's size equal the total count, so List.set works at
		// any index in that range; for example, 2 inputs and 1 return value give three null slots
		// at indices 0 to 2. A negative total makes the ArrayList constructor throw.
		this.parameters = new ArrayList<IFunctionParameter>(inputParameterCount + returnValueCount);
		for (int i = 0; i < (inputParameterCount + returnValueCount); i++) {
			parameters.add(null);
		}
		this.properties = new LinkedHashMap<>();
	}

	@Override
	public String getSchemaName() {
		// Needs a non-null package, because each of the derived getters dereferences getPackage()
		// without a check.
		return getPackage().getSchemaName();
	}

	@Override
	public String getAreaName() {
		return getPackage().getAreaName();
	}

	@Override
	public String getPackageName() {
		return getPackage().getName();
	}

	@Override
	public Date getCreateTimeStamp() {
		return createTimestamp;
	}

	@Override
	public int getInputParameterCount() {
		return inputParameterCount;
	}

	@Override
	public int getReturnValueCount() {
		return returnValueCount;
	}

	@Override
	public String getFunctionType() {
		return functionType;
	}

	@Override
	public String getTechnicalCategory() {
		return technicalCategory;
	}

	@Override
	public IPackage getPackage() {
		return aflPackage;
	}

	@Override
	public IArea getArea() {
		return getPackage().getArea();
	}

	@Override
	public List<IFunctionParameter> getParameters() {
		return parameters;
	}

	@Override
	public LinkedHashMap<String, String> getProperties() {
		return properties;
	}

}
