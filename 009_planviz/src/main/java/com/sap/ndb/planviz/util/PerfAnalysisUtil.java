package com.sap.ndb.planviz.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisGrouping;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Types;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * In-memory database trace utility class.
 *
 */
public class PerfAnalysisUtil {

	/**
	 * Logger for this class.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(PerfAnalysisUtil.class.getName());

	/**
	 * Format trace table column header for displaying.
	 * 
	 * @param header
	 *            String
	 * @return String
	 */
	public static String formatHeader(String header) {
		// Underscores become spaces and each word is capitalized before the acronym fixes, because
		// those fixes only match the capitalized forms. For example, "parent_thread_id" becomes
		// "Parent Thread Id" and then "Parent Thread ID". A null header throws.
		String formattedHeader = header.replace("_", " ");
		formattedHeader = StringUtils.capitalizeWords(formattedHeader);
		// "Pid" needs its own rule because the "Id" rule cannot match its lowercase "id". The
		// replacements are plain substring matches, so they also hit the start of any capitalized
		// word.
		formattedHeader = formattedHeader.replace("Pid", "PID");
		formattedHeader = formattedHeader.replace("Id", "ID");
		formattedHeader = formattedHeader.replace("Ip", "IP");
		formattedHeader = formattedHeader.replace("Sql", "SQL");
		formattedHeader = formattedHeader.replace("Cpu", "CPU");
		return formattedHeader;
	}

	/**
	 * Remove quotes from a string.
	 * 
	 * @param text
	 *            String.
	 * @return String.
	 */
	public static String removeQuotes(String text) {
		if (text == null) {
			return null;
		} else {
			return text.replace("\"", "");
		}
	}

	/**
	 * Creates the hierarchies of the statements and puts them to the value
	 * list.
	 * 
	 * @param measure
	 *            PerfAnalysisMeasure
	 */
	public static void createHierarchy(PerfAnalysisMeasure measure) {
		List<PerfAnalysisData> values = measure.getDataList();
		List<PerfAnalysisData> hierarhicalValues = Lists.newArrayList();
		// Without a SQL_REQUEST_DEPTH column the rows are copied unchanged in their original
		// order. The hierarchy flag is still set at the end.
		if (measure.indexOf("SQL_REQUEST_DEPTH") < 0) {
			for (PerfAnalysisData value : values) {
				hierarhicalValues.add(value);
			}
		} else {
			Map<Integer, List<PerfAnalysisData>> depthToValMap = Maps.newHashMap();

			int reqDepthIndex = measure
					.indexOf("SQL_REQUEST_DEPTH");
			int reqNameIndex = measure
					.indexOf("REQUEST_NAME");
			int threadIdIndex = measure.indexOf("THREAD_ID");
			int parentThreadIdIndex = measure
					.indexOf("PARENT_THREAD_ID");
			int callerThreadIdIndex = measure
					.indexOf("CALLER_THREAD_ID");

			// Rows are grouped by request depth so that each depth can look for its parents one
			// level down.
			for (PerfAnalysisData value : values) {
				int requestDepth = value.getInt(reqDepthIndex);
				List<PerfAnalysisData> list = depthToValMap.get(requestDepth);
				if (list == null) {
					list = Lists.newArrayList();
					depthToValMap.put(requestDepth, list);
				}
				list.add(value);
			}

			Set<Integer> requestDepths = depthToValMap.keySet();
			// The scan starts at 0, so rows with a negative depth are never visited and do not
			// appear in the result.
			int maxDepth = 0;
			for (Integer requestDepth : requestDepths) {
				if ((int) requestDepth > maxDepth) {
					maxDepth = (int) requestDepth;
				}
			}

			boolean isFirstDepth = true;
			for (int requestDepth = 0; requestDepth <= maxDepth; requestDepth++) {
				List<PerfAnalysisData> currentVals = depthToValMap
						.get(requestDepth);
				if (currentVals == null || currentVals.size() <= 0) {
					continue;
				}

				// The shallowest populated depth becomes the top level even when it is not 0. Only
				// these rows are added directly, and every deeper row is kept only as a child.
				if (isFirstDepth) {
					for (PerfAnalysisData currentVal : currentVals) {
						hierarhicalValues.add(currentVal);
					}
					isFirstDepth = false;
					continue;
				}

				int prevDepth = requestDepth - 1;
				List<PerfAnalysisData> prevVals = null;
				// Walks down to the nearest populated lower depth. It always stops, because a
				// populated depth below this one exists once the top level has been taken.
				while (prevVals == null) {
					prevVals = depthToValMap.get(prevDepth);
					prevDepth--;
				}

				boolean isAdded = false;
				for (PerfAnalysisData currentVal : currentVals) {
					// Each row gets up to three parent searches. The first match wins, and a row
					// matched by none of them is not kept in the result.
					isAdded = false;

					long threadId = currentVal.getLong(threadIdIndex);
					long parentThreadId = currentVal
							.getLong(parentThreadIdIndex);
					// A parent thread id of 0 falls back to the caller thread id.
					if (parentThreadId == 0) {
						parentThreadId = currentVal.getLong(callerThreadIdIndex);
					}

					for (PerfAnalysisData prevVal : prevVals) {
						long prevDepthParentThreadId = prevVal
								.getLong(parentThreadIdIndex);
						long prevDepthThreadId = prevVal.getLong(threadIdIndex);

						// First search: a row at the lower depth with the same thread and parent
						// thread whose time span contains this row's span.
						if (parentThreadId > 0
								&& threadId > 0
								&& threadId == prevDepthThreadId
								&& parentThreadId == prevDepthParentThreadId
								&& prevVal.getStartTime() <= currentVal
										.getStartTime()
								&& currentVal.getEndTime() <= prevVal
										.getEndTime()) {
							prevVal.addChild(currentVal);
							isAdded = true;
							break;
						}
					}

					if (!isAdded) {
						// search current depth
						boolean isRunPop = "RunPop"
								.equals(currentVal.getString(reqNameIndex));
						// Second search, skipped for "RunPop" requests: a row at the same depth
						// running on this row's parent thread with a containing time span.
						if (!isRunPop) {
							for (PerfAnalysisData value : currentVals) {
								if (currentVal != value) {
									long tId = value.getLong(threadIdIndex);
									if (parentThreadId > 0 && tId > 0
											&& parentThreadId == tId
											&& value.getStartTime() <= currentVal
													.getStartTime()
											&& currentVal.getEndTime() <= value
													.getEndTime()) {
										value.addChild(currentVal);
										isAdded = true;
										break;
									}
								}
							}
						}
						if (isAdded) {
							continue;
						}

						// search previous depth by thread id
						for (PerfAnalysisData prevVal : prevVals) {
							long prevDepthThreadId = prevVal
									.getLong(threadIdIndex);
							// Third search: a row at the lower depth on the same thread, where a
							// "RunPop" request is matched by its parent thread instead.
							if (prevDepthThreadId > 0
									&& (isRunPop ? parentThreadId : threadId) > 0
									&& prevDepthThreadId == (isRunPop ? parentThreadId
											: threadId)
									&& prevVal.getStartTime() <= currentVal
											.getStartTime()
									&& currentVal.getEndTime() <= prevVal
											.getEndTime()) {
								prevVal.addChild(currentVal);
								isAdded = true;
								break;
							}
						}
					}
				}
			}
		}

		measure.setHasStmtHierarchy(true);
		measure.setDataList(hierarhicalValues);
	}

	/**
	 * Closes the input stream.
	 * 
	 * @param inputStream
	 *            InputStream
	 */
	public static void close(InputStream inputStream) {
		if (inputStream != null) {
			try {
				// A failing close is logged and swallowed, so callers never see the IOException.
				inputStream.close();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Closes the reader.
	 * 
	 * @param reader
	 *            Reader
	 */
	public static void close(Reader reader) {
		if (reader != null) {
			try {
				reader.close();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Get data type of column.
	 * 
	 * @param columnType
	 *            int
	 * @return String
	 */
	public static String getDataType(int columnType) {
		// The checks run in this order, so DECIMAL maps to "DOUBLE". Every type not listed here
		// maps to "VARCHAR".
		if (isDouble(columnType))
			return "DOUBLE";
		if (isLong(columnType))
			return "BIGINT";
		if (isInt(columnType))
			return "INTEGER";

		if (columnType == Types.CLOB)
			return "CLOB";
		if (columnType == Types.NCLOB)
			return "NCLOB";
		if (columnType == Types.BLOB)
			return "BLOB";

		return "VARCHAR";
	}

	/**
	 * Check the data type is Integer.
	 * 
	 * @param columnType
	 *            int
	 * @return true or false
	 */
	public static boolean isInt(int columnType) {
		if (columnType == Types.INTEGER || columnType == Types.SMALLINT
				|| columnType == Types.TINYINT) {
			return true;
		} else
			return false;
	}

	/**
	 * Check the data type is Integer.
	 * 
	 * @param dataType
	 *            String
	 * @return true or false
	 */
	public static boolean isInt(String dataType) {
		if (dataType != null) {
			// The "INT" prefix test is case-sensitive, unlike the other comparisons: "INT4"
			// matches but "int4" does not.
			if (dataType.equalsIgnoreCase("TINYINT")
					|| dataType.equalsIgnoreCase("SMALLINT")
					|| dataType.equalsIgnoreCase("INTEGER")
					|| dataType.startsWith("INT")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check the data type is Long.
	 * 
	 * @param columnType
	 *            int
	 * @return true or false
	 */
	public static boolean isLong(int columnType) {
		if (columnType == Types.BIGINT) {
			return true;
		} else
			return false;
	}

	/**
	 * Check the data type is Long.
	 * 
	 * @param dataType
	 *            String
	 * @return true or false
	 */
	public static boolean isLong(String dataType) {
		if (dataType != null && dataType.equalsIgnoreCase("BIGINT")) {
			return true;
		} else
			return false;
	}

	/**
	 * Check the data type is Double.
	 * 
	 * @param columnType
	 *            int
	 * @return true or false
	 */
	public static boolean isDouble(int columnType) {
		if (columnType == Types.DECIMAL || columnType == Types.DOUBLE
				|| columnType == Types.REAL) {
			return true;
		} else
			return false;
	}

	/**
	 * Check the data type is Double.
	 * 
	 * @param dataType
	 *            String
	 * @return true or false
	 */
	public static boolean isDouble(String dataType) {
		if (dataType != null) {
			if (dataType.equalsIgnoreCase("SMALLDECIMAL")
					|| dataType.equalsIgnoreCase("DECIMAL")
					|| dataType.equalsIgnoreCase("REAL")
					|| dataType.equalsIgnoreCase("DOUBLE")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check if the data type is String.
	 * 
	 * @param dataType
	 *            String
	 * @return true or false
	 */
	public static boolean isString(String dataType) {
		// Everything not recognized as numeric counts as a string, including null.
		if (!isInt(dataType) && !isLong(dataType) && !isDouble(dataType)) {
			return true;
		}
		return false;
	}

	/**
	 * Get context value.
	 * 
	 * @param context
	 *            PerfAnalysisContext
	 * @param dimId
	 *            long
	 * @param index
	 *            int
	 * @param model
	 *            PerfAnalysisModel
	 * @return String
	 */
	public static String getContextValue(PerfAnalysisContext context,
			long dimId, int index, PerfAnalysisModel model) {
		// the statement column is resolved to its SQL text via the following hash column
		int stmtColIndex = context.getStmtColIndex();
		if (stmtColIndex == index) {
			// The hash is read at index + 1, so the hash column must directly follow the statement
			// column.
			String stmtHash = context.getValue(dimId, index + 1);
			return model.getSql(stmtHash);
		}
		return context.getValue(dimId, index);
	}

	/**
	 * Get the order of the context type.
	 * 
	 * @param name
	 *            String
	 * @return int
	 */
	public static int getContextOrder(String name) {
		// The order is the declaration position in TraceContext. Unknown names get
		// Integer.MAX_VALUE so that they sort after every known context.
		for (int i = 0; i < PerfAnalysisConstant.TraceContext.values().length; i++) {
			if (PerfAnalysisConstant.TraceContext.values()[i].name()
					.equalsIgnoreCase(name))
				return i;
		}
		return Integer.MAX_VALUE;
	}

	/**
	 * Get SQL type name.
	 * 
	 * @param sqlTypeId
	 *            int
	 * @return String
	 */
	public static String getSqlType(int sqlTypeId) {
		switch (sqlTypeId) {
		case 0:
			return "DML";
		case 1:
			return "DDL";
		case 2:
			return "DDL (SQLScript)";
		case 3:
			return "DML (SQLScript)";
		case 4:
			return "Transation Control";
		case 5:
			return "Session Control";
		case 6:
			return "System Control";
		default:
			// Only ids 0 to 6 have names.
			return "<unknown>";
		}
	}

	/**
	 * Check it is a context name.
	 * 
	 * @param colName
	 *            String
	 * @return true or false
	 */
	public static boolean isContextName(String colName) {
		for (PerfAnalysisConstant.TraceContext contextName : PerfAnalysisConstant.TraceContext
				.values()) {
			if (contextName.name().equalsIgnoreCase(colName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check it is a measurement name.
	 * 
	 * @param colName
	 *            String
	 * @return true or false
	 */
	public static boolean isMeasurement(String colName) {
		for (String measure : PerfAnalysisConstant.SQL_MEASURES) {
			if (measure.equalsIgnoreCase(colName)) {
				return true;
			}
		}
		for (String measure : PerfAnalysisConstant.SAMPLE_MEASURES) {
			if (measure.equalsIgnoreCase(colName)) {
				return true;
			}
		}
		for (String measure : PerfAnalysisConstant.RESOURCE_MEASURES) {
			if (measure.equalsIgnoreCase(colName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check it is a request dimension.
	 * 
	 * @param dimension
	 *            String
	 * @return true or false
	 */
	public static boolean isRequestDimension(String dimension) {
		if (dimension == null) {
			return false;
		}
		String upperCaseDim = dimension.toUpperCase();
		// This is a case-insensitive suffix match, so prefixed names such as "SQL_REQUEST_DEPTH"
		// also qualify.
		if (upperCaseDim.endsWith("REQUEST_TIME")
				|| upperCaseDim.endsWith("REQUEST_ID")
				|| upperCaseDim.endsWith("REQUEST_DEPTH")
				|| upperCaseDim.endsWith("RESOURCE_COLLECTED_TIME")
				|| upperCaseDim.endsWith("SQL_QUERY_ID")) {
			return true;
		}
		return false;
	}

	/**
	 * Get grouping columns.
	 * 
	 * @param grouping
	 *            PerfAnalysisGrouping
	 * @return List<String>
	 */
	public static List<String> getGroupingColumns(
			PerfAnalysisGrouping grouping) {
		List<String> groupingColumns = Lists.newArrayList();
		if (grouping != null) {
			for (String groupingColumn : grouping.getGroupingColumns()) {
				// Entries without ":" are skipped. Only the second segment is kept, so "A:B:C"
				// yields "B". A null grouping yields an empty list.
				if (groupingColumn.contains(":")) {
					groupingColumns.add(groupingColumn.split(":")[1]);
				}
			}
		} else {
			return groupingColumns;
		}
		return groupingColumns;
	}

	/**
	 * Get aggregated value against certain aggregation type.
	 * 
	 * @param data
	 *            PerfAnalysisData
	 * @param colIndex
	 *            int.
	 * @param colName
	 *            String
	 * @param aggrType
	 *            TraceAggrType
	 * @return double
	 */
	public static double getAggregatedValue(PerfAnalysisData data, int colIndex,
			String colName, PerfAnalysisConstant.TraceAggrType aggrType) {
		if (data.isGroupingData()) {
			return getAggregatedValue(data, colName, aggrType);
		} else {
			double value = data.getDouble(colIndex);
			if (aggrType == PerfAnalysisConstant.TraceAggrType.COUNT) {
				// A single row counts as 1 only when its value is positive, so zero and negative
				// values count as 0.
				return value > 0 ? 1 : 0;
			} else {
				return value;
			}
		}
	}

	/**
	 * Get aggregated value against certain aggregation type.
	 * 
	 * @param data
	 *            PerfAnalysisData
	 * @param colName
	 *            String
	 * @param aggrType
	 *            TraceAggrType
	 * @return double
	 */
	private static double getAggregatedValue(PerfAnalysisData data,
			String colName, PerfAnalysisConstant.TraceAggrType aggrType) {
		if (aggrType == PerfAnalysisConstant.TraceAggrType.AVERGAGE) {
			double sum = data.getAggregatedValue(colName,
					PerfAnalysisConstant.TraceAggrType.SUM);
			double count = data.getAggregatedValue(colName,
					PerfAnalysisConstant.TraceAggrType.COUNT);
			// With no counted rows the average falls back to the sum. For example, a sum of 12
			// over a count of 4 gives 3.
			return count > 0 ? sum / count : sum;
		} else if (aggrType == PerfAnalysisConstant.TraceAggrType.SUM
				&& colName.endsWith("SQL_ELAPSED_TIME")) {
			// Elapsed-time sums are rebuilt from the execution timestamps' durations rather than
			// taken from the stored aggregate.
			double sum = 0;
			List<ExecutionTimestamp> timestamps = data.getTimestamps();
			for (ExecutionTimestamp timestamp : timestamps) {
				sum += timestamp.getDuration();
			}
			return sum;
		} else {
			return data.getAggregatedValue(colName, aggrType);
		}
	}

	/**
	 * Remove redundant prefix.
	 * 
	 * @param colName
	 *            String
	 * @return String
	 */
	public static String removeRedundantPrefix(String colName) {
		String[] redundantPrefixes = new String[] {};
		String name = colName.toLowerCase();
		for (String redundantPrefix : redundantPrefixes) {
			if (name.startsWith(redundantPrefix)) {
				return colName.substring(redundantPrefix.length() + 1).trim();
			}
		}
		return colName;
	}

	/**
	 * Expand or collapse all operators.
	 * 
	 * @param activePlan
	 *            ActivePlan
	 * @param isCollapse
	 *            boolean
	 */
	public static void expandOrCollapseAllOperators(ActivePlan activePlan,
			boolean isCollapse) {

		Set<IOperator> operators = activePlan.getOperators();

		if (operators != null) {
			for (IOperator operator : operators) {
				// Only envelope operators carry a collapsed state.
				if (operator instanceof EnvelopeOperator) {
					((EnvelopeOperator) operator).setCollapsed(isCollapse);
				}
			}
		}

		// Runs even when the plan has no operator set.
		activePlan.updateOperators();

	}

	/**
	 * @param operator
	 *            IOperator
	 * @return boolean
	 */
	public static boolean isSavePoint(IOperator operator) {
		if (operator != null) {
			// True only for a performance-trace operator named "savepoint", compared
			// case-insensitively.
			if (OperatorType.PERFORMANCE_TRACE == operator.getOperatorSource()
					.getType()
					&& "savepoint"
							.equalsIgnoreCase(operator.getOperatorSource()
									.getName())) {
				return true;
			}
		}
		return false;
	}
}
