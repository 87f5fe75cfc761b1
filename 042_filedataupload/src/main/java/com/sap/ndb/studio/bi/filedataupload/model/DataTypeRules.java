/*
 * Describes the limits of one SQL primitive type: whether size or precision and scale apply and
 * their bounds, whether it can be a primary key, and whether constant defaults are allowed.
 */
package com.sap.ndb.studio.bi.filedataupload.model;

import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

public interface DataTypeRules {

	public PrimitiveTypeSQL getDatatype();
	
	public boolean isSizePrecisionExist();
	
	public boolean isScaleExist();
	
	public boolean isPrimaryKeySettable();

	public long getMaxSizePrecision();

	public long getMinSizePrecision();

	public long getMaxScale();
	
	public long getMinScale();
	
	public boolean isDefaultConstantValuesAllowed(); 
	
	public void setDefaultConstantValuesAllowed(boolean ddefaultValuesAllowed);
	
}
