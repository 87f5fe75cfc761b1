/* Stand-in for the data explorer library: an element of the outline of a data provider. */
package com.sap.dataexplorer.core.dataprovider;

/**
 * A folder or a query object in the tree of an {@link Outline}.
 */
public interface OutlineElement {

	/**
	 * @return the folder that holds this element, or null for the root
	 */
	OutlineFolder getParent();

	/**
	 * @return the name of a folder, or the caption of a query object
	 */
	String getName();

	/**
	 * @return the query object of this element, or null for a folder
	 */
	QueryObject getQueryObject();
}
