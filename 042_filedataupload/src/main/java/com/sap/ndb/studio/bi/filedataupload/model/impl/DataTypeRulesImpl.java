/*
 * Holds the limits and capabilities for one SQL primitive type: whether it takes a size/precision
 * and a scale, the allowed minimum and maximum for each, whether a column of that type may be a
 * primary key, and whether default constant values are allowed. Callers read these through the
 * DataTypeRules getters. Most setters exist only on this class, so code that fills in an instance
 * needs the concrete type rather than the interface.
 */
package com.sap.ndb.studio.bi.filedataupload.model.impl;

import com.sap.ndb.studio.bi.filedataupload.model.DataTypeRules;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

public class DataTypeRulesImpl implements DataTypeRules
{
	PrimitiveTypeSQL datatype;
	/**
	 * Size/precision, scale and primary-key capability default to true, so a new rule permits them
	 * until a setter turns them off; the four bounds start at 0 and default constants start
	 * disallowed.
	 */
	boolean isSizePrecisionExist = true;
	boolean isScaleExist = true;
	
	boolean isPrimaryKeySettable = true;
	
	
	long maxSizePrecision;
	long minSizePrecision;
	
	long maxScale;
	long minScale;
	
	boolean isDefaultConstantValuesAllowed;
	
	
	@Override
	public PrimitiveTypeSQL getDatatype()
	{
		return datatype;
	}

	@Override
	public boolean isSizePrecisionExist()
	{
		return isSizePrecisionExist;
	}


	@Override
	public boolean isScaleExist()
	{
		return isScaleExist;
	}


	@Override
	public boolean isPrimaryKeySettable()
	{
		return isPrimaryKeySettable;
	}

	@Override
	public long getMaxSizePrecision()
	{
		return maxSizePrecision;
	}


	@Override
	public long getMinSizePrecision()
	{
		return minSizePrecision;
	}


	@Override
	public long getMaxScale()
	{
		return maxScale;
	}


	@Override
	public long getMinScale()
	{
		return minScale;
	}


	public void setDatatype(PrimitiveTypeSQL datatype)
	{
		this.datatype = datatype;
	}


	public void setSizePrecisionExist(boolean isSizePrecisionExist)
	{
		this.isSizePrecisionExist = isSizePrecisionExist;
	}


	public void setScaleExist(boolean isScaleExist)
	{
		this.isScaleExist = isScaleExist;
	}


	public void setPrimaryKeySettable(boolean isPrimaryKeySettable)
	{
		this.isPrimaryKeySettable = isPrimaryKeySettable;
	}


	/**
	 * Bounds are stored exactly as given; nothing here compares a minimum against its maximum.
	 */
	public void setMaxSizePrecision(long maxSizePrecision)
	{
		this.maxSizePrecision = maxSizePrecision;
	}


	public void setMinSizePrecision(long minSizePrecision)
	{
		this.minSizePrecision = minSizePrecision;
	}


	public void setMaxScale(long maxScale)
	{
		this.maxScale = maxScale;
	}


	public void setMinScale(long minScale)
	{
		this.minScale = minScale;
	}


	@Override
	public boolean isDefaultConstantValuesAllowed()
	{
		return isDefaultConstantValuesAllowed;
	}


	@Override
	public void setDefaultConstantValuesAllowed(boolean isDefaultConstantValuesAllowed)
	{
		this.isDefaultConstantValuesAllowed = isDefaultConstantValuesAllowed;
	}
}
