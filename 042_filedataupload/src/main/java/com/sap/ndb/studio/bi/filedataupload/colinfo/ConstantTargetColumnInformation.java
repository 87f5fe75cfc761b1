package com.sap.ndb.studio.bi.filedataupload.colinfo;

/**
 * Target column whose cell value is fixed rather than read from any source column.
 */
public interface ConstantTargetColumnInformation extends ITargetColumnInformation {
	
	/**
	 * Set the value for the constant column.
	 * 
	 * @param value Value to be set for the given constant column.
	 */
	public void setConstantValue(String value);
	
	/**
	 * Return the value for the constant column.
	 * 
	 * @return Value set which will be returned for all 
	 * the rows irrespective of the corresponding row in the source.
	 */
	public String getConstantValue();
}
