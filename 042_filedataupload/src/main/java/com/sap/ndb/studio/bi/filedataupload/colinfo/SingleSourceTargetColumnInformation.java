package com.sap.ndb.studio.bi.filedataupload.colinfo;

/**
 * Target column fed by one source column; in the shown implementation -1 means no source column,
 * and then a non-empty default is required.
 */
public interface SingleSourceTargetColumnInformation extends ITargetColumnInformation {
	
	/**
	 * Set the source.
	 * 
	 * @param sourceColumnNumber Sets the source column number of the 
	 * source columnn which is going to contribute all
	 * the data to the given target column.
	 */
	public void setSourceColumnNumber(int sourceColumnNumber);
	
	/**
	 * Get the source column number.
	 * 
	 * @return Gets the source column number of the 
	 * source columnn which is going to contribute all
	 * the data to the given target column.
	 */
	public int getSourceColumnNumber();
	
	/**
	 * Get the default value.
	 * 
	 * @return Get the default value for the column.
	 */
	public String getDefaultValue();

	
	/**
	 * Set the default value.
	 * 
	 * @param dV Set (not constant per source row) 
	 * default value for dangling source columns.
	 */
	public void setDefaultValue(String dV);

}
