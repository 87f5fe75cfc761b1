/* Stand-in for the data explorer library: the description of the columns of a data provider. */
package com.sap.dataexplorer.core.dataprovider;

import java.util.List;

/**
 * The query objects (columns) of a data provider, in their order, and a folder tree that groups
 * them. Created by {@link DataProviderFactory#createOutline(List, OutlineFolder)}.
 */
public interface Outline {

	/**
	 * @return the query objects in the order of the source
	 */
	List<QueryObject> getQueryObjects();

	/**
	 * @return the root folder of the tree
	 */
	OutlineFolder getRootFolder();

	/**
	 * @param name the name of a query object
	 * @return the first query object with this name, or null
	 */
	QueryObject getQueryObject(String name);
}
