/*
 * Describes one filter on a context dimension as a settable bean compared by value: a comparison
 * type, a list of values, and the dimension's name and id position.
 */
package com.sap.ndb.planviz.model.performance;

import com.sap.ndb.planviz.util.StringUtils;

import java.util.List;

public class PerfAnalysisFilter {

	public static enum FilterType {
		LIKE_STARTS_WITH, LIKE_CONTAINS, EQUALS, NOT_EQUALS, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL, BETWEEN
	};

	private PerfAnalysisContext context;
	private String dimensionName;
	private int dimIdIndex; //index of dimension id in header list
	private FilterType type;
	private List<String> values;
	private boolean isStmtString;

	public PerfAnalysisFilter() {
	}

	public PerfAnalysisContext getContext() {
		return context;
	}

	/**
	 * @param context
	 */
	public void setContext(PerfAnalysisContext context) {
		this.context = context;
	}

	public int getDimIdIndex() {
		return dimIdIndex;
	}

	public void setDimIdIndex(int dimIdIndex) {
		this.dimIdIndex = dimIdIndex;
	}

	public FilterType getType() {
		return type;
	}

	public void setType(FilterType type) {
		this.type = type;
	}

	public List<String> getValues() {
		return values;
	}

	public void setValues(List<String> values) {
		this.values = values;
	}

	public boolean isStmtString() {
		return isStmtString;
	}

	public void setStmtString(boolean isStmtString) {
		this.isStmtString = isStmtString;
	}

	public String getDimensionName() {
		return dimensionName;
	}

	public void setDimensionName(String name) {
		dimensionName = name;
	}

	/**
	 * Shortens each value to 100 characters through StringUtils and joins them with ';', dropping
	 * the trailing separator; for example [a, b] gives a;b, and null or empty values give an empty
	 * string.
	 */
	private String getValueStr() {
		StringBuffer sb = new StringBuffer();
		if (values != null) {
			for (String value : values) {
				sb.append(StringUtils.shortenString(value, 100));
				sb.append(";");
			}
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length() - 1);
			}
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		// Contexts compare by reference and the statement-string flag is ignored; values compare
		// through getValueStr, so two lists with the same joined text count as equal.
		if (obj instanceof PerfAnalysisFilter) {
			PerfAnalysisFilter filterModel = (PerfAnalysisFilter) obj;
			if (context != filterModel.getContext()) {
				return false;
			}
			if (dimIdIndex != filterModel.getDimIdIndex()) {
				return false;
			}
			if (type != filterModel.getType()) {
				return false;
			}
			if (!dimensionName.equals(filterModel.getDimensionName())) {
				return false;
			}
			if (!getValueStr().equals(filterModel.getValueStr())) {
				return false;
			}
			return true;
		}
		// Any other object falls back to identity comparison.
		return super.equals(obj);
	}
}
