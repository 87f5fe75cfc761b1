package com.sap.ndb.studio.dataexplorer.util;

import com.sap.ndb.studio.dataexplorer.datatable.DataTable;

/**
 * The profile of one column of a data table as computed by
 * {@link DataTableHelper#getColumnStatistics}: value range, average (for numeric columns),
 * string sizes (for string columns), counts of null, empty and distinct values and the table of
 * distinct values with their counts.
 */
public class ColumnStatistics {

	private Object minValue;
	private Object maxValue;
	private boolean applicableAverage;
	private double averageValue;
	private boolean applicableStringSize;
	private Integer minStringSize;
	private Integer maxStringSize;
	private Double averageStringSize;
	private boolean onlyUniqueValues;
	private int nullValuesCount;
	private int emptyValuesCount;
	private DataTable distinctValuesDataTable;
	private int distinctValuesCount;

	public void setMinValue(Object minValue) {
		this.minValue = minValue;
	}

	public void setMaxValue(Object maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * @param applicableAverage true if the column holds numbers only, so the average is meaningful
	 */
	public void setApplicableAverage(boolean applicableAverage) {
		this.applicableAverage = applicableAverage;
	}

	public void setAverageValue(double averageValue) {
		this.averageValue = averageValue;
	}

	/**
	 * @param applicableStringSize true if the column holds strings, so the string sizes apply
	 */
	public void setApplicableStringSize(boolean applicableStringSize) {
		this.applicableStringSize = applicableStringSize;
	}

	public void setMinStringSize(Integer minStringSize) {
		this.minStringSize = minStringSize;
	}

	public void setMaxStringSize(Integer maxStringSize) {
		this.maxStringSize = maxStringSize;
	}

	public void setAverageStringSize(Double averageStringSize) {
		this.averageStringSize = averageStringSize;
	}

	public void setOnlyUniqueValues(boolean onlyUniqueValues) {
		this.onlyUniqueValues = onlyUniqueValues;
	}

	public void setNullValuesCount(int nullValuesCount) {
		this.nullValuesCount = nullValuesCount;
	}

	public void setEmptyValuesCount(int emptyValuesCount) {
		this.emptyValuesCount = emptyValuesCount;
	}

	/**
	 * @param distinctValuesDataTable table with one row per distinct value: the value and its count
	 */
	public void setDistinctValuesDataTable(DataTable distinctValuesDataTable) {
		this.distinctValuesDataTable = distinctValuesDataTable;
	}

	public void setDistinctValuesCount(int distinctValuesCount) {
		this.distinctValuesCount = distinctValuesCount;
	}
}
