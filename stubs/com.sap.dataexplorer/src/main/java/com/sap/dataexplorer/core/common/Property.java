/* Stand-in for the data explorer library: a named property of a query object. */
package com.sap.dataexplorer.core.common;

/**
 * A name and a display value that describes a query object further, for example its native data
 * type or its precision. Created by {@link com.sap.dataexplorer.core.dataprovider.DataProviderFactory}.
 */
public interface Property {

	/**
	 * @return the name of the property
	 */
	String getName();

	/**
	 * @return the value of the property as display text
	 */
	String getValue();
}
