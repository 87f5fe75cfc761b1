package com.sap.ndb.planviz.model.performance;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.List;

/**
 * A named, ordered list of column names used for grouping; duplicates are allowed.
 */
public class PerfAnalysisGrouping {

	private boolean isDefault;
	private int displayOrder;
	private final String name;
	private final List<String> groupingColumns = Lists.newArrayList();

	/**
	 * @param name
	 */
	public PerfAnalysisGrouping(String name) {
		this.name = name;
	}

	/**
	 * used for CONTEXT grouping columns
	 * @param context 
	 */
	public PerfAnalysisGrouping(PerfAnalysisContext context) {
		// The display order is copied once and does not follow later changes to the context;
		// isDefault starts false.
		this.name = StringUtils.capitalizeString(context.getName());
		this.displayOrder = context.getDisplayOrder();
	}

	/**
	 * @param name
	 */
	public void addGroupingColumn(String name) {
		groupingColumns.add(name);
	}

	public String getName() {
		return name;
	}

	/**
	 * @return groupinColumns
	 */
	public List<String> getGroupingColumns() {
		// Returns a copy; change the columns through add and remove.
		return Lists.newArrayList(groupingColumns);
	}

	/**
	 * @param groupNode
	 * @return true if the column was removed
	 * @see java.util.ArrayList#remove(java.lang.Object)
	 */
	public boolean remove(Object groupNode) {
		// Removes only the first equal entry.
		return groupingColumns.remove(groupNode);
	}

	/**
	 * @param item
	 * @see java.util.ArrayList#add(java.lang.Object)
	 */
	public void add(String item) {
		groupingColumns.add(item);
	}

	/**
	 * @param index
	 * @param item
	 * @see java.util.ArrayList#add(int, java.lang.Object)
	 */
	public void add(int index, String item) {
		// An index outside 0..size throws IndexOutOfBoundsException.
		groupingColumns.add(index, item);
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	/**
	 * @param displayOrder
	 */
	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	@Override
	public String toString() {
		return name;
	}

}
