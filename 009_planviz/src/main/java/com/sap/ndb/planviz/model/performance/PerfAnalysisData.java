package com.sap.ndb.planviz.model.performance;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant.TraceAggrType;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One result row, or a grouping node built with the one-argument constructor. Its values sit in
 * per-type arrays whose slots are resolved through parentObj's column index lists.
 */
public class PerfAnalysisData {

	//counts rows from 1 to Long.maxValue
	private static AtomicLong idGen = new AtomicLong(1L);

	private AbsPerfAnalysisObj parentObj;
	private PerfAnalysisData parentData;

	private String name;
	private boolean isGroupingData;
	private boolean isCollapsed = true;

	//aggregated values <columnName, <aggregatedValueType, value> >
	private Map<String, Map<TraceAggrType, Double>> aggregatedValues;

	private Set<PerfAnalysisData> children;

	private List<ExecutionTimestamp> timestamps;

	private int[] intValues;
	private long[] longValues;
	private double[] doubleValues;
	private String[] stringValues;

	private long id;
	private long endTime;

	/**
	 * for grouping
	 * @param parentObj
	 */
	public PerfAnalysisData(AbsPerfAnalysisObj parentObj) {
		this.parentObj = parentObj;
		this.id = idGen.getAndIncrement();
		this.isGroupingData = true;
		// A grouping node only gets longValues, sized to reach the request-time slot. The int,
		// double and string arrays stay null.
		int reqTimeIndex = getReqTimeIndex();
		if (reqTimeIndex > -1) {
			longValues = new long[reqTimeIndex + 1];
		}
	}

	/**
	 * @param parentObj
	 * @param intSize
	 * @param longSize
	 * @param doubleSize
	 * @param stringSize
	 */
	public PerfAnalysisData(AbsPerfAnalysisObj parentObj, int intSize, int longSize,
			int doubleSize, int stringSize) {
		this.parentObj = parentObj;
		this.id = idGen.getAndIncrement();

		// Types with no columns keep a null array; size() counts those as 0.
		if (intSize > 0) {
			intValues = new int[intSize];
		}
		if (longSize > 0) {
			longValues = new long[longSize];
		}
		if (doubleSize > 0) {
			doubleValues = new double[doubleSize];
		}
		if (stringSize > 0) {
			stringValues = new String[stringSize];
		}
	}

	/**
	 * @param data child data
	 */
	public void addChild(PerfAnalysisData data) {
		if (children == null) {
			children = Sets.newHashSet();
		}
		children.add(data);
		// The set uses identity equality. A child added to a second parent keeps only the last
		// parent reference.
		data.setParent(this);
	}

	/**
	 * remove children
	 */
	public void clearChildren() {
		if (children != null) {
			// The removed children keep their parentData.
			children.clear();
		}
	}

	void setInt(int index, int value) {
		intValues[index] = value;
	}

	void setLong(int index, long value) {
		longValues[index] = value;
	}

	void setDouble(int index, double value) {
		doubleValues[index] = value;
	}

	void setString(int index, String value) {
		stringValues[index] = value;
	}

	void setParent(PerfAnalysisData data) {
		this.parentData = data;
	}

	public PerfAnalysisData getParentData() {
		return parentData;
	}

	/**
	 * @param colIndex index of value set by header
	 * @param value
	 */
	public void set(int colIndex, int value) {
		// Silently ignored when colIndex is not an int column; the other set overloads do the same
		// for their type.
		int index = parentObj.indexOfInt(colIndex);
		if (index > -1) {
			intValues[index] = value;
		}
	}

	/**
	 * @param colIndex index of value set by header
	 * @param value
	 */
	public void set(int colIndex, long value) {
		int index = parentObj.indexOfLong(colIndex);
		if (index > -1) {
			longValues[index] = value;
		}
	}

	/**
	 * @param colIndex index of value set by header
	 * @param value
	 */
	public void set(int colIndex, double value) {
		int index = parentObj.indexOfDouble(colIndex);
		if (index > -1) {
			doubleValues[index] = value;
		}
	}

	/**
	 * @param colIndex index of value set by header
	 * @param value
	 */
	public void set(int colIndex, String value) {
		int index = parentObj.indexOfStr(colIndex);
		if (index > -1) {
			stringValues[index] = value;
		}
	}

	/**
	 * @param colIndex index of value set by header
	 * @return int value of column
	 * @throws IllegalArgumentException
	 */
	public int getInt(int colIndex) throws IllegalArgumentException {
		int index = parentObj.indexOfInt(colIndex);
		if (index > -1) {
			return intValues[index];
		}

		index = parentObj.indexOfLong(colIndex);
		if (index > -1) {
			// Falls back through the other types with narrowing casts. E.g. long 3000000000
			// becomes -1294967296, and double 2.9 becomes 2.
			return (int) longValues[index];
		}

		index = parentObj.indexOfDouble(colIndex);
		if (index > -1) {
			return (int) doubleValues[index];
		}

		index = parentObj.indexOfStr(colIndex);
		if (index > -1) {
			String val = stringValues[index];
			// A string column is accepted only if StringUtils.isDigit passes; otherwise it falls
			// through to the exception.
			if (StringUtils.isDigit(val)) {
				return Integer.valueOf(val);
			}
		}

		throw new IllegalArgumentException("Column "
				+ colIndex + " in " + name + " does not contain integer value");
	}

	/**
	 * @param colIndex index of value set by header
	 * @return long value of column
	 * @throws IllegalArgumentException
	 */
	public long getLong(int colIndex) throws IllegalArgumentException {
		int index = parentObj.indexOfLong(colIndex);
		if (index > -1) {
			return longValues[index];
		}

		index = parentObj.indexOfInt(colIndex);
		if (index > -1) {
			return intValues[index];
		}

		index = parentObj.indexOfDouble(colIndex);
		if (index > -1) {
			return (long) doubleValues[index];
		}

		index = parentObj.indexOfStr(colIndex);
		if (index > -1) {
			String val = stringValues[index];
			if (StringUtils.isDigit(val)) {
				return Long.valueOf(val);
			}
		}

		throw new IllegalArgumentException("Column "
				+ colIndex + " in " + name + " does not contain long value");
	}

	/**
	 * @param colIndex index of value set by header
	 * @return double value of column
	 * @throws IllegalArgumentException
	 */
	public double getDouble(int colIndex) throws IllegalArgumentException {
		int index = parentObj.indexOfDouble(colIndex);
		if (index > -1) {
			return doubleValues[index];
		}

		index = parentObj.indexOfLong(colIndex);
		if (index > -1) {
			return longValues[index];
		}

		index = parentObj.indexOfInt(colIndex);
		if (index > -1) {
			return intValues[index];
		}

		index = parentObj.indexOfStr(colIndex);
		if (index > -1) {
			String val = stringValues[index];
			if (StringUtils.isDouble(val)) {
				return Double.valueOf(val);
			}
		}

		throw new IllegalArgumentException("Column "
				+ colIndex + " in " + name + " does not contain double value");
	}

	/**
	 * @param colIndex index of value set by header
	 * @return String value of column or null
	 */
	public String getString(int colIndex) {
		int index = parentObj.indexOfStr(colIndex);
		if (index > -1) {
			return stringValues[index];
		}

		index = parentObj.indexOfInt(colIndex);
		if (index > -1) {
			return String.valueOf(intValues[index]);
		}

		index = parentObj.indexOfLong(colIndex);
		if (index > -1) {
			return String.valueOf(longValues[index]);
		}

		index = parentObj.indexOfDouble(colIndex);
		if (index > -1) {
			return String.valueOf(doubleValues[index]);
		}
		// Also null for a string column holding null.
		return null;
	}

	/**
	 * @param headerName
	 * @return String value of column or null if column not found
	 */
	public String getString(String headerName) {
		int index = parentObj.indexOf(headerName);
		if (index > -1) {
			return getString(index);
		}
		return null;
	}

	/**
	 * @return number of columns
	 */
	public int size() {
		int length = 0;
		if (intValues != null) {
			length += intValues.length;
		}
		if (longValues != null) {
			length += longValues.length;
		}
		if (doubleValues != null) {
			length += doubleValues.length;
		}
		if (stringValues != null) {
			length += stringValues.length;
		}
		return length;
	}

	/**
	 * @return (child) data elements
	 */
	public Set<PerfAnalysisData> getChildren() {
		// The empty set is new on each call and is not stored, so adding to it has no effect; use
		// addChild.
		return children == null ? new HashSet<PerfAnalysisData>() : children;
	}

	/**
	 * @return start in GUI (start in epoch time in local time zone)
	 */
	public Timestamp getStartTimestamp() {
		int reqTimeIndex = getReqTimeIndex();
		if (reqTimeIndex > -1) {
			return TimeUtil.getTimestamp(longValues[reqTimeIndex], true);
		} else {
			//grouping data
			return null;
		}
	}

	/**
	 * @return end in GUI (end in epoch time in local time zone)
	 */
	public Timestamp getEndTimestamp() {
		// endTime is 0 until setEndTime is called.
		return TimeUtil.getTimestamp(endTime, true);
	}

	/**
	 * @return value of SQL_Request_time (milliseconds)
	 */
	public long getStartTime() {
		int reqTimeIndex = getReqTimeIndex();
		if (reqTimeIndex > -1) {
			return longValues[reqTimeIndex];
		} else {
			//grouping data
			return -1;
		}
	}

	/**
	 * @return value of END_TIME (milliseconds)
	 */
	public long getEndTime() {
		return endTime;
	}
	
	/**
	 * set SQL_REQUEST_TIME
	 * @param value
	 */
	public void setStartTime(long value) {
		int reqTimeIndex = getReqTimeIndex();
		// Ignored when there is no request-time slot.
		if (reqTimeIndex > -1) {
			longValues[reqTimeIndex] = value;
		}
	}
	
	/**
	 * set END_TIME
	 * @param value
	 */
	public void setEndTime(long value) {
		endTime = value;
	}

	/**
	 * @param timestamp
	 */
	public void addTimestamp(ExecutionTimestamp timestamp) {
		if (timestamps == null) {
			timestamps = Lists.newArrayList();
		}
		timestamps.add(timestamp);
	}

	/**
	 * @return execution timestamps
	 */
	public List<ExecutionTimestamp> getTimestamps() {
		// As with getChildren, the empty list is not stored; use addTimestamp.
		return timestamps == null ? new ArrayList<ExecutionTimestamp>() : timestamps;
	}

	/**
	 * @param timestamps
	 */
	public void setTimestamps(List<ExecutionTimestamp> timestamps) {
		this.timestamps = timestamps;
	}

	/**
	 * @return row id of data (count number) starting at 1
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return name, else STATEMENT_STRING value, or empty String for grouping data
	 */
	public String getName() {
		// A set name wins. Otherwise grouping data gives "" and rows give STATEMENT_STRING, or
		// null if there is no such column.
		return name == null ? (isGroupingData ? "" : getString(
				"STATEMENT_STRING")) : name;
	}

	/**
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return isGroupingData
	 */
	public boolean isGroupingData() {
		return isGroupingData;
	}

	/**
	 * aggragates data
	 * @param colName
	 * @param value
	 */
	public void aggregateValue(String colName, double value) {
		if (aggregatedValues == null) {
			aggregatedValues = Maps.newHashMap();
		}

		Map<TraceAggrType, Double> map = aggregatedValues.get(colName);
		if (map == null) {
			map = Maps.newHashMap();
			aggregatedValues.put(colName, map);
		}

		//count
		Double count = map.get(TraceAggrType.COUNT);
		// COUNT counts only positive values, while MIN, MAX and SUM take every value. E.g. 0, 5,
		// -2 give COUNT 1, MIN -2, MAX 5, SUM 3.
		if (count == null) {
			map.put(TraceAggrType.COUNT, value > 0 ? 1d : 0);
		} else {
			map.put(TraceAggrType.COUNT, count + (value > 0 ? 1d : 0));
		}

		//min
		Double min = map.get(TraceAggrType.MIN);
		if (min == null) {
			map.put(TraceAggrType.MIN, value);
		} else if (value < min) {
			map.put(TraceAggrType.MIN, value);
		}

		//max
		Double max = map.get(TraceAggrType.MAX);
		if (max == null) {
			map.put(TraceAggrType.MAX, value);
		} else if (value > max) {
			map.put(TraceAggrType.MAX, value);
		}

		//sum
		Double sum = map.get(TraceAggrType.SUM);
		if (sum == null) {
			map.put(TraceAggrType.SUM, value);
		} else {
			map.put(TraceAggrType.SUM, sum + value);
		}
	}

	/**
	 * @param colName
	 * @param aggrType
	 * @return aggregated value
	 */
	public double getAggregatedValue(String colName, TraceAggrType aggrType) {
		// aggregateValue must have been called for colName; otherwise the lookup or the unboxing
		// throws NullPointerException.
		return aggregatedValues.get(colName).get(aggrType);
	}

	/**
	 * Returns the slot in longValues, or -1 when the parent is not a PerfAnalysisMeasure, has no
	 * SQL_REQUEST_TIME, or does not store that column as long.
	 */
	private int getReqTimeIndex() {
		if (parentObj instanceof PerfAnalysisMeasure) {
			int colIndex = ((PerfAnalysisMeasure) parentObj).indexOf(
					"SQL_REQUEST_TIME");
			if (colIndex > -1) {
				return parentObj.indexOfLong(colIndex);
			}
		}
		return -1;
	}

	public boolean isCollapsed() {
		return isCollapsed;
	}

	public void setCollapsed(boolean isCollapsed) {
		this.isCollapsed = isCollapsed;
	}

	public AbsPerfAnalysisObj getParentObj() {
		return parentObj;
	}
}
