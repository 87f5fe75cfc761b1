package com.sap.ndb.planviz.model.performance;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;

import java.util.Map;
import java.util.Set;

/**
 * One row per dimension id, so addValues(Iterator) rows are looked up by id, not by position.
 */
public class PerfAnalysisContext extends AbsPerfAnalysisObj {

	private final Map<Long, PerfAnalysisData> dimensionMap = Maps.newHashMap();
	private int displayOrder;

	/**
	 * @param name
	 */
	public PerfAnalysisContext(String name) {
		super(name);
		displayOrder = PerfAnalysisUtil.getContextOrder(name);
	}

	@Override
	protected void addData(PerfAnalysisData data, boolean checkDuplicates) {
		// Rows without a digit id (dimId -1) are dropped. A repeated id replaces the earlier row,
		// and checkDuplicates is not used.
		if (dimId > -1) {
			dimensionMap.put(dimId, data);
		}
	}

	/**
	 * @return dimension ids
	 */
	public Set<Long> getDimIds() {
		// A live view of the map's keys.
		return dimensionMap.keySet();
	}

	/**
	 * @param dimId dim_id in context
	 * @return data
	 */
	public PerfAnalysisData getData(long dimId) {
		return dimensionMap.get(dimId);
	}

	/**
	 * @param dimId dim_id in context
	 * @param index column index starting from 0. 0 is normally STATEMENT_STRING
	 * @return A String representation of value at header col
	 */
	public String getValue(long dimId, int index) {
		PerfAnalysisData data = dimensionMap.get(dimId);
		if (data == null) {
			//nothing found
			return null;
		}
		if (headers.size() > index && index >= 0) {
			// getString converts numeric columns to text, so any column type works here.
			return data.getString(index);
		} else {
			//index out of bounds (column not found)
			return null;
		}
	}

	/**
	 * @return number of columns
	 */
	public int getSize() {
		// Always subtracts one, so an empty header list gives -1.
		return headers.size() - 1; //without STATEMENT_STRING column
	}

	/**
	 * @return index of STATEMENT_STRING column
	 */
	public int getStmtColIndex() {
		return stmtColIndex;
	}

	@Override
	public String getPrefix() {
		return "PERF_ANALYSIS_CTX_";
	}

	/**
	 * @return order in GUI
	 */
	public int getDisplayOrder() {
		return displayOrder;
	}
}
