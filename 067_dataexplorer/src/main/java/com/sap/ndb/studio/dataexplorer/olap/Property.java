package com.sap.ndb.studio.dataexplorer.olap;

/**
 * Name/value pair attached to a Cell or a Member; both parts are strings.
 */
public interface Property
{

	/**
	 * Return the property name, ie IS_EXPANDED or IS_LEAF
	 * 
	 * @return
	 */
	public String getName();

	/**
	 * Return the property value, ie TRUE or FALSE for IS_EXPANDED
	 * 
	 * @return
	 */
	public String getValue();
}
