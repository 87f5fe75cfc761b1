/*
 * Describes a table query: result columns, distinctness, a root filter node, sort columns and a
 * top count.
 */
package com.sap.ndb.studio.dataexplorer.query;

import java.util.List;

public interface DataTableQuery {
	List<ResultColumn> getResultColumns();
	
	boolean isSelectDistinct();
	void setSelectDistinct(boolean distinct);
	
	FilterNode getFilterNode();
	void setFilterNode(FilterNode filterNode);

	List<SortColumn> getSortColumns();
	
	long getTop(); 
	void setTop(long top);
	
}
