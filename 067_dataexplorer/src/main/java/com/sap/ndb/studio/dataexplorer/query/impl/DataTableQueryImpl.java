package com.sap.ndb.studio.dataexplorer.query.impl;

import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.FilterNode;
import com.sap.ndb.studio.dataexplorer.query.ResultColumn;
import com.sap.ndb.studio.dataexplorer.query.SortColumn;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a query's settings as plain mutable fields. The two lists start empty and are returned
 * directly, so callers fill them through the getters rather than through setters.
 */
public class DataTableQueryImpl implements DataTableQuery {
	private List<ResultColumn> resultColumns  = new ArrayList<ResultColumn>();
	private boolean            selectDistinct = false;
	/**
	 * Stays null until setFilterNode is called, so code reading the query has to handle a query
	 * with no filter.
	 */
	private FilterNode         filterNode     = null;
	private List<SortColumn>   sortColumns    = new ArrayList<SortColumn>();
	/**
	 * Starts at -1; setTop stores any long unchanged, with no range check.
	 */
	private long               top            = -1L;	
	
	
	@Override
	public List<ResultColumn> getResultColumns() {
		// Returns the live list, not a copy, so adding to it changes this query.
		return this.resultColumns;
	}
	
	@Override
	public boolean isSelectDistinct() {
		return this.selectDistinct;
	}
	
	@Override
	public void setSelectDistinct(boolean distinct) {
		this.selectDistinct = distinct;
	}
	
	@Override
	public FilterNode getFilterNode() {
		return this.filterNode;
	}
	
	@Override
	public List<SortColumn> getSortColumns() {
		return this.sortColumns;
	}
	
	@Override
	public void setFilterNode(FilterNode filterNode) {
		this.filterNode = filterNode;
	}
	
	@Override
	public long getTop() {
		return this.top;
	}
	
	@Override
	public void setTop(long top) {
		this.top = top;
	}	
	
}
