/*
 * Describes one parameter of an AFL function: its position, I/O type, several type descriptions,
 * length, raw size, scale, usage and business text id, plus a reference to the owning function.
 * The schema name, area name, function name, package and area are not stored; each is read through
 * that function, and from there through its package, on every call.
 */
package com.sap.ndb.studio.afl.impl;

import com.sap.ndb.studio.afl.IArea;
import com.sap.ndb.studio.afl.IFunction;
import com.sap.ndb.studio.afl.IFunctionParameter;
import com.sap.ndb.studio.afl.IPackage;

public class AFLFunctionParameter extends AFLMetaDataEntry implements IFunctionParameter {

	private int position;
	private String ioType;
	private String dataType;
	private String csDataType;
	private String csDataTypeExpression;
	private String sqlName;
	private String sqlDataType;
	private int length;
	private int rawSize;
	private int scale;
	private String usage;
	private int businessTextId;
	/**
	 * Owning function; every derived getter below dereferences it, so it must be non-null before
	 * any of them is called.
	 */
	private IFunction aflFunction;

	public AFLFunctionParameter(String name, String displayname, String description, String documentation, int position,
			String ioType, String dataType, String csDataType, String csDataTypeExpression, String sqlName,
			String sqlDataType, int length, int rawSize, int scale, String usage, int businessTextId,
			IFunction aflFunction) {
		// Passes null as the object id, so getOId returns null for parameters; the base class
		// keeps the id as a boxed Long, which allows this, while areas, packages and functions
		// pass a long that is boxed.
		super(null, name, displayname, description, documentation);
		this.position = position;
		this.ioType = ioType;
		this.dataType = dataType;
		this.csDataType = csDataType;
		this.csDataTypeExpression = csDataTypeExpression;
		this.sqlName = sqlName;
		this.sqlDataType = sqlDataType;
		this.length = length;
		this.rawSize = rawSize;
		this.scale = scale;
		this.usage = usage;
		this.businessTextId = businessTextId;
		this.aflFunction = aflFunction;
	}

	@Override
	public String getSchemaName() {
		return getFunction().getSchemaName();
	}

	@Override
	public String getAreaName() {
		return getFunction().getAreaName();
	}

	@Override
	public String getFunctionName() {
		return getFunction().getName();
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public String getIOType() {
		return ioType;
	}

	@Override
	public String getDataType() {
		return dataType;
	}

	@Override
	public String getCSDataType() {
		return csDataType;
	}

	@Override
	public String getCSDataTypeExpression() {
		return csDataTypeExpression;
	}

	@Override
	public String getSQLName() {
		return sqlName;
	}

	@Override
	public String getSQLDataType() {
		return sqlDataType;
	}

	@Override
	public int getLength() {
		return length;
	}

	@Override
	public int getRawSize() {
		return rawSize;
	}

	@Override
	public int getScale() {
		return scale;
	}

	@Override
	public String getUsage() {
		return usage;
	}

	@Override
	public int getBusinessTextId() {
		return businessTextId;
	}

	@Override
	public IFunction getFunction() {
		return aflFunction;
	}

	@Override
	public IPackage getPackage() {
		return getFunction().getPackage();
	}

	@Override
	public IArea getArea() {
		// Goes through the function's package directly instead of calling getFunction().getArea();
		// both paths end at the area of the same package.
		return getFunction().getPackage().getArea();
	}

}
