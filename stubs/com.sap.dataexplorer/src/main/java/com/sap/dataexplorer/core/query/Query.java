/* Stand-in for the data explorer library: a query of a data explorer item. */
package com.sap.dataexplorer.core.query;

import java.util.List;

/**
 * What a data explorer item asks of its data provider: the result columns (dimensions and
 * measures), an optional filter, the sort order and whether only distinct rows are wanted. The
 * query executor of the data provider turns it into SQL or another request. Created by
 * {@link com.sap.dataexplorer.core.dataprovider.DataProviderFactory}.
 */
public interface Query {

	/**
	 * @return the result columns, in their order
	 */
	List<ResultObject> getResultObjects();

	/**
	 * @return the root of the filter tree, or null for all rows
	 */
	FilterNode getFilterNode();

	/**
	 * @return the sort order, first key first; empty for none
	 */
	List<SortObject> getSortObjects();

	/**
	 * @return true if duplicate rows are dropped
	 */
	boolean isSelectDistinct();
}
