/*
 * Describes one column by its upper-cased name and its data type, setting exactly one of four type
 * flags once.
 */
package com.sap.ndb.planviz.model.performance;

import com.sap.ndb.planviz.util.PerfAnalysisUtil;

public class PerfAnalysisHeader {

	private String name;
	private String dataType;
	private boolean isInt;
	private boolean isLong;
	private boolean isDouble;
	private boolean isString;

	/**
	 * @param name
	 * @param dataType
	 */
	public PerfAnalysisHeader(String name, String dataType) {
		this.name = name.toUpperCase();
		setDataType(dataType);
	}

	public String getName() {
		return name;
	}

	/**
	 * @param name
	 */
	public void setName(String name) {
		this.name = name.toUpperCase();
	}

	public String getDataType() {
		return dataType;
	}

	/**
	 * Checks int, long and double, with string as the fallback, in the same order addHeader uses
	 * to pick a value list.
	 */
	private void setDataType(String dataType) {
		if (PerfAnalysisUtil.isInt(dataType)) {
			isInt = true;
		} else if (PerfAnalysisUtil.isLong(dataType)) {
			isLong = true;
		} else if (PerfAnalysisUtil.isDouble(dataType)) {
			isDouble = true;
		} else {
			isString = true;
		}
		this.dataType = dataType;
	}

	public boolean isInt() {
		return isInt;
	}

	public boolean isLong() {
		return isLong;
	}

	public boolean isDouble() {
		return isDouble;
	}

	public boolean isString() {
		return isString;
	}

	@Override
	public String toString() {
		// Gives name:type, the form addHeader splits, with the name upper-cased.
		return name + ":" + dataType;
	}
}
