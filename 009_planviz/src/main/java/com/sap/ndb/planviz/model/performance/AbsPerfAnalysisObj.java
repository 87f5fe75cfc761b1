/*
 * Holds a typed table of performance-analysis rows. Headers are registered first, and each column
 * is routed by its data type into one of four index lists. Rows are then filled into
 * PerfAnalysisData objects that keep their values in per-type arrays. Rows come either from a JDBC
 * ResultSet (addHeaders, then addValues) or from a string iterator, and both paths hand each
 * finished row to the subclass's addData. PerfAnalysisData calls indexOfInt and its siblings to
 * turn a header position into an array slot, and each row's arrays are sized from the lists as
 * they stood when the row was built.
 */
package com.sap.ndb.planviz.model.performance;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbsPerfAnalysisObj {

	private String name;
	/**
	 * A header's position in this list is the column index used by every other member.
	 */
	protected final List<PerfAnalysisHeader> headers = Lists.newArrayList();

	/**
	 * Each list holds the header positions of one type in ascending order, and a position's place
	 * in its list is its slot in the matching PerfAnalysisData array; headers A, B, C typed int,
	 * string, int give an int list of [0, 2] and a string list of [1].
	 */
	protected final List<Integer> intColIndices = Lists.newArrayList();
	protected final List<Integer> longColIndices = Lists.newArrayList();
	protected final List<Integer> doubleColIndices = Lists.newArrayList();
	protected final List<Integer> strColIndices = Lists.newArrayList();

	/**
	 * Keys are upper-cased header names; a repeated name overwrites the earlier entry, so indexOf
	 * returns the later position.
	 */
	private final Map<String, Integer> headerIndexMap = Maps.newHashMap();

	/**
	 * A value of -1 means unset, and no column position then matches it; dimId holds the id read
	 * by the latest iterator row, or -1.
	 */
	protected int stmtColIndex = -1;
	protected int dimIdIndex = -1;
	protected long dimId = -1;

	/**
	 * @param name
	 */
	protected AbsPerfAnalysisObj(String name) {
		// A null name throws here.
		this.name = name.toUpperCase();
	}

	/**
	 * @param rs
	 * @return number of columns
	 * @throws SQLException
	 */
	public int addHeaders(ResultSet rs) throws SQLException {
		//get header names and generate headers
		ResultSetMetaData metaData = rs.getMetaData();
		int columnCount = metaData.getColumnCount();
		String colName;
		String dataType;
		// JDBC columns are 1-based, and each becomes a header in result-set order, encoded as
		// label:type for addHeader.
		for (int i = 1; i <= columnCount; i++) {
			colName = metaData.getColumnLabel(i);
			dataType = PerfAnalysisUtil.getDataType(metaData.getColumnType(i));
			addHeader(colName + ":" + dataType);
		}
		return columnCount;
	}

	/**
	 * @param rs
	 * @param columnCount
	 * @param checkDuplicates
	 * @return number of rows added
	 * @throws SQLException
	 */
	public int addValues(ResultSet rs, int columnCount, boolean checkDuplicates) throws SQLException {
		int resultCount = 0;
		int colIndex;

		int intCounter;
		int longCounter;
		int doubleCounter;
		int stringCounter;

		//iternate rows and add row values
		PerfAnalysisData data;
		while (rs.next()) {
			data = new PerfAnalysisData(this, intColIndices.size(), longColIndices.size(),
					doubleColIndices.size(), strColIndices.size());
			// colIndex is the 0-based header position, always i - 1, and each counter is the next
			// free slot of its type.
			colIndex = 0;

			intCounter = 0;
			longCounter = 0;
			doubleCounter = 0;
			stringCounter = 0;

			// For int, string, int columns, the values go to int slot 0, string slot 0, then int
			// slot 1.
			for (int i = 1; i <= columnCount; i++) {
				if (intColIndices.contains(colIndex)) {
					data.setInt(intCounter, rs.getInt(i));
					intCounter++;
				} else if (longColIndices.contains(colIndex)) {
					data.setLong(longCounter, rs.getLong(i));
					longCounter++;
				} else if (doubleColIndices.contains(colIndex)) {
					data.setDouble(doubleCounter, rs.getDouble(i));
					doubleCounter++;
				} else {
					data.setString(stringCounter, rs.getString(i));
					stringCounter++;
				}
				colIndex++;
			}
			// Every row read is passed on, so the count is of rows read, not rows the subclass
			// keeps.
			addData(data, checkDuplicates);
			resultCount++; //FOUND DATA
		}
		return resultCount;
	}

	/**
	 * @param it
	 */
	public void addValues(Iterator<String> it) {
		int colIndex = 0;
		int intCounter = 0;
		int longCounter = 0;
		int doubleCounter = 0;
		int stringCounter = 0;
		PerfAnalysisData data = new PerfAnalysisData(this, intColIndices.size(), longColIndices.size(),
				doubleColIndices.size(), strColIndices.size());
		int headerCount = headers.size();
		dimId = -1;

		// Only when the id column sits at position 0 is the first token taken as the row id, and
		// that token is not stored as a value. A non-digit id drops the whole row, and column 0 is
		// read from the next token.
		if (colIndex == dimIdIndex) {
			String msrVal = it.next(); //id from query result
			if (!StringUtils.isDigit(msrVal)) {
				return;
			}
			dimId = Long.valueOf(msrVal);
		}

		while (it.hasNext()) {
			String msrVal = null;

			// The statement column consumes no token and gets an empty string, so the iterator
			// must leave it out.
			if (colIndex == stmtColIndex) {
				//statement string
				msrVal = "";
			} else {
				//normal row
				msrVal = it.next();
			}

			// Non-numeric text in a numeric column throws NumberFormatException from valueOf.
			if (intColIndices.contains(colIndex)) {
				data.setInt(intCounter, Integer.valueOf(msrVal));
				intCounter++;
			} else if (longColIndices.contains(colIndex)) {
				data.setLong(longCounter, Long.valueOf(msrVal));
				longCounter++;
			} else if (doubleColIndices.contains(colIndex)) {
				data.setDouble(doubleCounter, Double.valueOf(msrVal));
				doubleCounter++;
			} else {
				data.setString(stringCounter, msrVal);
				stringCounter++;
			}
			colIndex++;

			// Stops after one value per header and leaves extra tokens unread; if the iterator
			// runs short, the remaining slots keep their defaults.
			if (colIndex == headerCount) {
				break;
			}
		}
		addData(data, false);
	}

	/**
	 * @param data
	 * @param checkDuplicates whether check for duplicates or not
	 */
	protected abstract void addData(PerfAnalysisData data, boolean checkDuplicates);

	/**
	 * @return prefix of headers --> column name
	 */
	public abstract String getPrefix();

	/**
	 * @return all table headers
	 */
	public List<PerfAnalysisHeader> getHeaders() {
		// The list is new, but the header objects in it are shared.
		return Lists.newArrayList(headers);
	}

	/**
	 * @param header name and data type
	 */
	public void addHeader(String header) {
		// The argument must be name:dataType, with tokens[1] present.
		String[] tokens = header.split(":"); //name:dataType
		if (PerfAnalysisUtil.isInt(tokens[1])) {
			// headers.size() before the add is the new column's position.
			intColIndices.add(headers.size());
		} else if (PerfAnalysisUtil.isLong(tokens[1])) {
			longColIndices.add(headers.size());
		} else if (PerfAnalysisUtil.isDouble(tokens[1])) {
			doubleColIndices.add(headers.size());
		} else {
			strColIndices.add(headers.size()); //keep string order
		}
		headerIndexMap.put(tokens[0].toUpperCase(), headers.size());
		headers.add(new PerfAnalysisHeader(tokens[0], tokens[1]));
	}

	public String getName() {
		return name;
	}

	/**
	 * @param headerName
	 * @return index of header or -1
	 */
	public int indexOf(String headerName) {
		// The lookup ignores case because keys and query are both upper-cased.
		Integer index = headerIndexMap.get(headerName.toUpperCase());
		return index == null ? -1 : index.intValue();
	}

	/**
	 * @param colIndex
	 * @return index in intValues
	 */
	int indexOfInt(int colIndex) {
		// Returns -1 when the column is not int-typed; PerfAnalysisData then tries the other
		// types.
		return intColIndices.indexOf(colIndex);
	}

	/**
	 * @param colIndex
	 * @return index in longValues
	 */
	int indexOfLong(int colIndex) {
		return longColIndices.indexOf(colIndex);
	}

	/**
	 * @param colIndex
	 * @return index in doubleValues
	 */
	int indexOfDouble(int colIndex) {
		return doubleColIndices.indexOf(colIndex);
	}

	/**
	 * @param colIndex
	 * @return index in stringValues
	 */
	int indexOfStr(int colIndex) {
		return strColIndices.indexOf(colIndex);
	}
}
