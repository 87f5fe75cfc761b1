/*
 * Builds the resource chart model for one performance measure. Rows are bucketed by their
 * resource-dimension values, and each bucket becomes one line per charted measure column. Lines
 * are nested under a per-header group, which sits inside a per-category group. Static lookups
 * keyed by header name, compared case-insensitively, supply the unit, description, category,
 * colour and ScaleGroup. getKpiMax and addAlpha turn a line's peak into a rounded axis maximum.
 * After all lines exist, every line in one ScaleGroup takes that group's largest maximum so they
 * share an axis, and the ActivePlan's chart groups are pruned only on its first build that yields
 * a chart.
 */
package com.sap.ndb.planviz.performance.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.chart.ChartLineData;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.model.chart.ChartPointData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisHeader;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.common.Colors;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.graphics.Color;

/**
 * Holds no state: every member is static and all working maps live inside createChartData, so
 * calls share nothing.
 */
public class ChartUtil {

	/**
	 * Returns null when measure is null or when no header produced a line of at least two points.
	 * Otherwise the ChartData's top-level groups are the categories from getKpiGroup, in the order
	 * they are first met. Point x values are sample start times minus timelineStartTime, so charts
	 * meant to line up must be built with the same origin.
	 */
	public static ChartData createChartData(final PerfAnalysisModel model, final PerfAnalysisMeasure measure, final ActivePlan activePlan, final long timelineStartTime) {
		if (measure == null) {
			return null;
		}

		boolean isChartAdded = false;
		List<PerfAnalysisHeader> msrHeaders = measure.getHeaders();

		List<PerfAnalysisContext> contexts = Lists.newArrayList();
		for (PerfAnalysisHeader header : msrHeaders) {
			PerfAnalysisContext context = model.getContext(header.getName());
			if (context != null) {
				contexts.add(context);
			}
		}

		// Buckets rows by their values in the RESOURCE_DIMENSIONS columns, joined with ';', with
		// null counted as empty; for example, three dimensions holding a, b and null give the key
		// a;b;;. Each bucket later yields one line per measure, labelled by getGroupName.
		Map<String, List<PerfAnalysisData>> groupedDataMap = Maps.newHashMap();
		List<PerfAnalysisData> values = measure.getDataList();
		String strValue;
		for (PerfAnalysisData value : values) {
			StringBuffer key = new StringBuffer();
			for (String dimension : PerfAnalysisConstant.RESOURCE_DIMENSIONS) {
				int colIndex = measure.indexOf(dimension);
				strValue = value.getString(colIndex);
				strValue = (strValue == null) ? "" : strValue;
				key.append(strValue);
				key.append(";");
			}

			String keyStr = key.toString();
			List<PerfAnalysisData> list = groupedDataMap.get(keyStr);
			if (list == null) {
				list = Lists.newArrayList();
				groupedDataMap.put(keyStr, list);
			}
			list.add(value);
		}

		// kpiNameToChartGroupMap holds one group per header name and kpiGroupToChartGroupMap holds
		// one per category; both keep insertion order for the second pass.
		// scaleGroupToChartLineMap keeps, per ScaleGroup, the line with the largest axis maximum
		// seen so far.
		Map<String, ChartLineGroup> kpiNameToChartGroupMap = Maps.newLinkedHashMap();
		Map<String, ChartLineGroup> kpiGroupToChartGroupMap = Maps.newLinkedHashMap();
		Map<ScaleGroup, ChartLineData> scaleGroupToChartLineMap = Maps.newHashMap();

		boolean hasChart = false;

		List<ChartLineGroup> groups = Lists.newArrayList();

		Set<String> keySet = groupedDataMap.keySet();
		List<PerfAnalysisData> groupedDataList;
		for (String key : keySet) {
			Map<String, String> properties = Maps.newHashMap();
			// String.split drops trailing empty tokens, so a key made only of separators yields no
			// tokens and its bucket is skipped just below.
			String[] tokens = key.split(";");
			if (tokens != null && tokens.length > 0) {
				for (int i = 0; i < tokens.length; i++) {
					if (i < PerfAnalysisConstant.RESOURCE_DIMENSIONS.length) {
						properties.put(PerfAnalysisConstant.RESOURCE_DIMENSIONS[i], StringUtils.ifNullOrEmpty(tokens[i], ""));
					}
				}
			}
			if (properties.size() == 0) {
				continue;
			}

			// Only headers listed in RESOURCE_MEASURES are charted, and the header position i is
			// also the column read from each row.
			List<String> keyFigures = Lists.newArrayList(PerfAnalysisConstant.RESOURCE_MEASURES);

			groupedDataList = groupedDataMap.get(key);
			for (int i = 0; i < msrHeaders.size(); i++) {
				String headerName = msrHeaders.get(i).getName();

				if (keyFigures.contains(headerName)) {
					boolean isMemoryKpi = "Memory".equals(getKpiGroup(headerName));
					List<ChartPointData> pointDataList = Lists.newArrayList();
					// max starts at Double.MIN_VALUE, the smallest positive double, so it stays
					// positive even when every sample is zero or negative; in that case (long) max
					// is 0.
					double max = Double.MIN_VALUE;
					double kpi;
					long collectedTime;
					for (PerfAnalysisData data : groupedDataList) {
						collectedTime = data.getStartTime();
						kpi = data.getDouble(i);
						if (isMemoryKpi) {
							kpi = kpi / 1000000; // MB
						}
						if (kpi > max) {
							max = kpi;
						}
						// Negative samples are plotted at zero; they never raise max, because max
						// is already positive.
						if (kpi < 0) {
							kpi = 0;
						}
						pointDataList.add(new ChartPointData(collectedTime - timelineStartTime, kpi));
					}
					// A bucket with fewer than two samples for a header draws nothing and creates
					// no groups.
					if (pointDataList.size() > 1) {
						String desc = getKpiDescription(headerName);
						String unit = getKpiUnit(headerName);

						// Memory values, already divided down, are rounded with scale 1000 and all
						// others with 10. The axis is split into ten steps, so scale is the step
						// size; for example, an access count peak of 734 gives maxY 800 and a step
						// of 80.
						long maxY = getKpiMax(headerName, (long) max, isMemoryKpi ? 1000 : 10);
						long scale = maxY / 10;
						String scaleStr = CommonConstants.DECIMAL_FORMAT_1.format(scale);
						String formattedUnit = unit;
						if (!StringUtils.isNullOrEmptyAfterTrim(unit)) {
							formattedUnit = " (" + unit + ")";
						}
						// For memory the step label is scale/1000 followed by GB, and the unit
						// text is prefixed with TB; for example, a peak of 123,456 gives maxY
						// 130,000, a step of 13,000 and the label 13GB.
						if (isMemoryKpi) {
							scaleStr = String.valueOf(scale / 1000) + "GB";
							formattedUnit = "TB" + formattedUnit;
						}

						ChartPointData[] pointDataArray = pointDataList.toArray(new ChartPointData[pointDataList.size()]);

						// Headers that getKpiGroup does not place in a category draw no line.
						String kpiGroup = getKpiGroup(headerName);
						if (kpiGroup != null) {
							double scaledMaxY = maxY;
							String kpiGroupName = getKpiGroup(headerName);
							// For memory, the maximum shown in the scale text is divided by a
							// further 1,000,000, so a maxY of 130,000 reaches getFormattedValue as
							// 0.13.
							if ("Memory".equals(kpiGroupName)) {
								scaledMaxY /= 1000000;
							}
							// The first line for a header creates its group and attaches it under
							// its category group; the category group is created and added to the
							// result on first use. Later buckets for the same header reuse both
							// groups.
							ChartLineGroup chartLineGroup = kpiNameToChartGroupMap.get(headerName);
							if (chartLineGroup == null) {
								chartLineGroup = new ChartLineGroup(headerName, getKpiColor(headerName), null);
								kpiNameToChartGroupMap.put(headerName, chartLineGroup);

								ChartLineGroup kpiChartGroup = kpiGroupToChartGroupMap.get(kpiGroupName);
								if (kpiChartGroup == null) {
									kpiChartGroup = new ChartLineGroup(kpiGroupName, null, null);
									kpiGroupToChartGroupMap.put(kpiGroupName, kpiChartGroup);

									groups.add(kpiChartGroup);
								}
								kpiChartGroup.addChildGroup(chartLineGroup);
							}
							// Scale text is the step label, a slash, the formatted maximum and the
							// unit. Each line overwrites the group's copy, and the benchmark
							// line's text replaces it again after the loop.
							String scaleInfo = scaleStr + " / " + getFormattedValue(headerName, scaledMaxY) + formattedUnit;
							chartLineGroup.setScaleInfo(scaleInfo);
							chartLineGroup.setDescription(desc);
							ChartLineData lineData = new ChartLineData(getGroupName(properties), unit, maxY, pointDataArray);
							lineData.setColor(getKpiColor(headerName));
							lineData.setScaleInfo(scaleInfo);
							lineData.setGroup(chartLineGroup);

							// The line array grows by copying into an array one slot longer, with
							// the new line appended after the existing ones.
							ChartLineData[] chartLines = chartLineGroup.getChartLines();
							if (chartLines == null || chartLines.length == 0) {
								chartLineGroup.setChartLines(new ChartLineData[] {
									lineData
								});
							} else {
								ChartLineData[] lineDataArr = new ChartLineData[chartLines.length + 1];
								for (int j = 0; j < chartLines.length; j++) {
									lineDataArr[j] = chartLines[j];
								}
								lineDataArr[lineDataArr.length - 1] = lineData;
								chartLineGroup.setChartLines(lineDataArr);
							}

							hasChart = true;
							isChartAdded = true;

							// Keeps, per ScaleGroup, the line with the largest maxY; on a tie the
							// earlier line stays.
							ScaleGroup scaleGroup = getScaleGroup(headerName);
							if (scaleGroup != null) {
								ChartLineData chartLineData = scaleGroupToChartLineMap.get(scaleGroup);
								if (chartLineData == null) {
									scaleGroupToChartLineMap.put(scaleGroup, lineData);
								} else {
									double currentMaxY = chartLineData.getMaxY();
									if (maxY > currentMaxY) {
										scaleGroupToChartLineMap.put(scaleGroup, lineData);
									}
								}
							}
						}
					}
				}
			}
		}

		// Each header group takes the scale text and maxY of its ScaleGroup's benchmark line, so
		// headers sharing a ScaleGroup, such as the four column counts, are drawn against one
		// axis.
		if (hasChart) {
			Collection<ChartLineGroup> kpiNameGroups = kpiNameToChartGroupMap.values();
			for (ChartLineGroup kpiNameGroup : kpiNameGroups) {
				ScaleGroup scaleGroup = getScaleGroup(kpiNameGroup.getName());

				ChartLineData benchmarkLine = scaleGroupToChartLineMap.get(scaleGroup);
				if (benchmarkLine != null) {
					kpiNameGroup.setScaleInfo(benchmarkLine.getScaleInfo());

					// getChartLines is non-empty here, because a header group is only ever created
					// together with its first line.
					for (ChartLineData data : kpiNameGroup.getChartLines()) {
						data.setMaxY(benchmarkLine.getMaxY());
					}
				}

				// On the first build that yields a chart for this plan, every header group except
				// RESOURCE_CPU_TIME and RESOURCE_MEMORY_USED is passed to removeChartGroup. The
				// flag is set only after the loop, so this check gives the same answer for every
				// group in the pass.
				if (!activePlan.isChartCreated()) {
					if (!"RESOURCE_CPU_TIME".equals(kpiNameGroup.getName()) && !"RESOURCE_MEMORY_USED".equals(kpiNameGroup.getName())) {
						activePlan.removeChartGroup(kpiNameGroup.getIdentifier());
					}
				}
			}

			activePlan.setChartCreated(true);
		}

		// isChartAdded is set together with hasChart, so a null return means no line was drawn.
		if (isChartAdded) {
			return new ChartData(groups.toArray(new ChartLineGroup[groups.size()]));
		}

		return null;
	}

	/**
	 * Builds the line label SERVICE_NAME (HOST:PORT, type), lower-casing the coordinator type and
	 * leaving it out when it is empty or none; for example, svc, h1, 30003 and MASTER give svc
	 * (h1:30003, master). A missing name, host or port is appended as the text null.
	 */
	private static String getGroupName(final Map<String, String> properties) {
		StringBuffer groupName = new StringBuffer();
		groupName.append(properties.get("SERVICE_NAME"));
		groupName.append(" (");
		groupName.append(properties.get("HOST"));
		groupName.append(":");
		groupName.append(properties.get("PORT"));

		String type = properties.get("COORDINATOR_TYPE").toLowerCase();
		if (!StringUtils.isNullOrEmptyAfterTrim(type) && !"none".equals(type)) {
			groupName.append(", ");
			groupName.append(type);
		}
		groupName.append(")");

		return groupName.toString();
	}

	/**
	 * Headers ending in COUNT use DECIMAL_FORMAT_1 and all others use DECIMAL_FORMAT_4. Zero,
	 * negative and NaN values are all formatted as 0.
	 */
	private static String getFormattedValue(final String headerName, final double value) {
		String formattedValue = null;
		if (headerName.endsWith("COUNT")) {
			formattedValue = CommonConstants.DECIMAL_FORMAT_1.format((value > 0) ? value : 0);
		} else {
			formattedValue = CommonConstants.DECIMAL_FORMAT_4.format((value > 0) ? value : 0);
		}
		return formattedValue;
	}

	/**
	 * Returns the ScaleGroup's floor when the peak does not exceed it, and otherwise the peak
	 * rounded up by addAlpha. CPU always returns 100 without rounding. Memory's floor grows with
	 * scale, giving 100,000 for the 1000 passed for memory. For example, a ping time peak of 57
	 * exceeds its floor of 10 and becomes 60.
	 */
	private static long getKpiMax(final String headerName, long max, int scale) {
		ScaleGroup scaleGroup = getScaleGroup(headerName);
		long smallestMax = max;

		// lower bound of the axis maximum per scale group; larger values are rounded up by addAlpha
		switch (scaleGroup) {
		case CPU:
			smallestMax = 100;
			return smallestMax;
		case MEMORY:
			smallestMax = 100 * scale;
			break;
		case ACCESS:
			smallestMax = 500;
			break;
		case THREAD_COUNT:
			smallestMax = 100;
			break;
		case SWAP_IN:
			smallestMax = 100;
			break;
		case PING_TIME:
			smallestMax = 10;
			break;
		case HANDLES:
			smallestMax = 200;
			break;
		case EXECT_STMT:
			smallestMax = 50;
			break;
		case BLOCKED_TRANS:
			smallestMax = 50;
			break;
		case OPEN:
			smallestMax = 100;
			break;
		case ACTIVE_COMMIT_ID:
			smallestMax = 500;
			break;
		case ACTIVE_TRANS_ID:
			smallestMax = 500;
			break;
		case ACTIVE_VERSIONS:
			smallestMax = 1000;
			break;
		case ACQ_READ_LOCKS:
			smallestMax = 100;
			break;
		case PENDING_REQ:
			smallestMax = 100;
			break;
		default:
			smallestMax = max;
		}

		return (max > smallestMax) ? addAlpha(max, scale) : smallestMax;
	}

	/**
	 * Rounds max up, one step at a time, to the next multiple of scale, or of 10*scale once max
	 * exceeds 10*scale. With scale 10, 57 becomes 60 and 734 becomes 800. A value already on a
	 * multiple is returned unchanged.
	 */
	private static long addAlpha(long max, final int scale) {
		long newMax = max;
		int num = scale;
		if (newMax > 10 * scale) {
			num = 10 * scale;
		}
		while (newMax % num != 0) {
			newMax++;
		}
		return newMax;
	}

	/**
	 * Unlisted headers get an empty unit, which createChartData then shows without the bracketed
	 * suffix.
	 */
	private static String getKpiUnit(final String headerName) {
		if (headerName.equalsIgnoreCase("RESOURCE_CPU_TIME")) {
			return "%";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_SYSTEM_CPU_TIME")) {
			return "%";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_MEMORY_USED")) {
			return "MB";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_MEMORY_ALLOCATION_LIMIT")) {
			return "MB";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_PING_TIME")) {
			return "ms";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_SWAP_IN")) {
			return "MB/sec";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_EXECUTED_STATEMENT_COUNT")) {
			return "stmt/sec";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_READ_COUNT")) {
			return "req/sec";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_WRITE_COUNT")) {
			return "req/sec";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_MERGE_COUNT")) {
			return "req/sec";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_UNLOAD_COUNT")) {
			return "req/sec";
		}
		return "";
	}

	/**
	 * The result is stored as the header group's description; unlisted headers get an empty
	 * string.
	 */
	private static String getKpiDescription(final String headerName) {
		if (headerName.equalsIgnoreCase("RESOURCE_CPU_TIME")) {
			return "CPU used by service";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_SYSTEM_CPU_TIME")) {
			return "OS system CPU used by service";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_MEMORY_USED")) {
			return "Memory used in service";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_MEMORY_ALLOCATION_LIMIT")) {
			return "Memory allocation limit in service";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_HANDLES")) {
			return "Number of open handles in service";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_PING_TIME")) {
			return "Service ping time including nsWatchdog request and collection of service-specfic request";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_SWAP_IN")) {
			return "Bytes read from swap by service";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_CONNECTIONS")) {
			return "Number of open SQL connections";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_TRANSACTIONS")) {
			return "Number of open SQL transactions";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_BLOCKED_TRANSACTIONS")) {
			return "Number of blocked SQL transactions";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_COMMIT_ID_RANGE")) {
			return "Range between newest and oldest active commit ID";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_TRANSACTION_ID_RANGE")) {
			return "Range between newest and oldest active transaction ID";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_VERSIONS")) {
			return "Number of active MVCC versions";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACQUIRED_RECORD_LOCKS")) {
			return "Number of acquired read locks";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_READ_COUNT")) {
			return "Number of read requests (select)";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_WRITE_COUNT")) {
			return "Number of write requests (insert, update, delete)";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_MERGE_COUNT")) {
			return "Number of merge requests";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_UNLOAD_COUNT")) {
			return "Number of table and column unloads";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_TOTAL_THREAD_COUNT")) {
			return "Total number of threads";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_THREAD_COUNT")) {
			return "Number of active threads";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_WAITING_THREAD_COUNT")) {
			return "Number of waiting threads";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_TOTAL_SQL_EXECUTOR_COUNT")) {
			return "Total number of SqlExecutor threads";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_SQL_EXECUTOR_COUNT")) {
			return "Number of active SqlExecutor threads";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_WAITING_SQL_EXECUTOR_COUNT")) {
			return "Number of waiting SqlExecutor threads";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_EXECUTED_STATEMENT_COUNT")) {
			return "Number of executed (finished) SQL statements";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_PENDING_SESSION_REQUEST_COUNT")) {
			return "Number of pending requests";
		}
		return "";
	}

	/**
	 * Maps a header to the category that becomes its top-level group, and returns null for headers
	 * that should draw no line. createChartData compares the result against the exact text Memory,
	 * so renaming that category changes the memory scaling.
	 */
	public static String getKpiGroup(final String headerName) {
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_HANDLES") || headerName.equalsIgnoreCase("RESOURCE_PING_TIME") || headerName.equalsIgnoreCase("RESOURCE_SWAP_IN")) {
			return "Server";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_CPU_TIME") || headerName.equalsIgnoreCase("RESOURCE_SYSTEM_CPU_TIME")) {
			return "CPU";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_MEMORY_USED") || headerName.equalsIgnoreCase("RESOURCE_MEMORY_ALLOCATION_LIMIT")) {
			return "Memory";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_TOTAL_THREAD_COUNT") || headerName.equalsIgnoreCase("RESOURCE_ACTIVE_THREAD_COUNT") || headerName.equalsIgnoreCase("RESOURCE_WAITING_THREAD_COUNT")) {
			return "Thread";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_TOTAL_SQL_EXECUTOR_COUNT") || headerName.equalsIgnoreCase("RESOURCE_ACTIVE_SQL_EXECUTOR_COUNT") || headerName.equalsIgnoreCase("RESOURCE_WAITING_SQL_EXECUTOR_COUNT")) {
			return "Thread";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_VERSIONS") || headerName.equalsIgnoreCase("RESOURCE_ACQUIRED_RECORD_LOCKS")) {
			return "Access";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_READ_COUNT") || headerName.equalsIgnoreCase("RESOURCE_COLUMN_WRITE_COUNT") || headerName.equalsIgnoreCase("RESOURCE_COLUMN_MERGE_COUNT")
		        || headerName.equalsIgnoreCase("RESOURCE_COLUMN_UNLOAD_COUNT")) {
			return "Access";
		}
		if (headerName.equalsIgnoreCase("RESOURCE_EXECUTED_STATEMENT_COUNT") || headerName.equalsIgnoreCase("RESOURCE_PENDING_SESSION_REQUEST_COUNT") || headerName.equalsIgnoreCase("RESOURCE_OPEN_CONNECTIONS")
		        || headerName.equalsIgnoreCase("RESOURCE_OPEN_TRANSACTIONS") || headerName.equalsIgnoreCase("RESOURCE_BLOCKED_TRANSACTIONS") || headerName.equalsIgnoreCase("RESOURCE_ACTIVE_COMMIT_ID_RANGE")
		        || headerName.equalsIgnoreCase("RESOURCE_ACTIVE_TRANSACTION_ID_RANGE")) {
			return "SQL";
		}
		return null;
	}

	/**
	 * Headers mapped to the same ScaleGroup share one axis maximum. This grouping is finer than
	 * getKpiGroup: RESOURCE_ACTIVE_VERSIONS and the column counts are both in category Access but
	 * in different ScaleGroups. Thread counts and SqlExecutor counts share THREAD_COUNT. Unlisted
	 * headers get null.
	 */
	public static ScaleGroup getScaleGroup(final String headerName) {
		if (headerName.equalsIgnoreCase("RESOURCE_CPU_TIME") || headerName.equalsIgnoreCase("RESOURCE_SYSTEM_CPU_TIME")) {
			return ScaleGroup.CPU;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_MEMORY_USED") || headerName.equalsIgnoreCase("RESOURCE_MEMORY_ALLOCATION_LIMIT")) {
			return ScaleGroup.MEMORY;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_READ_COUNT") || headerName.equalsIgnoreCase("RESOURCE_COLUMN_WRITE_COUNT") || headerName.equalsIgnoreCase("RESOURCE_COLUMN_MERGE_COUNT")
		        || headerName.equalsIgnoreCase("RESOURCE_COLUMN_UNLOAD_COUNT")) {
			return ScaleGroup.ACCESS;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_TOTAL_THREAD_COUNT") || headerName.equalsIgnoreCase("RESOURCE_ACTIVE_THREAD_COUNT") || headerName.equalsIgnoreCase("RESOURCE_WAITING_THREAD_COUNT")) {
			return ScaleGroup.THREAD_COUNT;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_TOTAL_SQL_EXECUTOR_COUNT") || headerName.equalsIgnoreCase("RESOURCE_ACTIVE_SQL_EXECUTOR_COUNT") || headerName.equalsIgnoreCase("RESOURCE_WAITING_SQL_EXECUTOR_COUNT")) {
			return ScaleGroup.THREAD_COUNT;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_SWAP_IN")) {
			return ScaleGroup.SWAP_IN;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_PING_TIME")) {
			return ScaleGroup.PING_TIME;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_HANDLES")) {
			return ScaleGroup.HANDLES;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_EXECUTED_STATEMENT_COUNT")) {
			return ScaleGroup.EXECT_STMT;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_BLOCKED_TRANSACTIONS")) {
			return ScaleGroup.BLOCKED_TRANS;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_CONNECTIONS") || headerName.equalsIgnoreCase("RESOURCE_OPEN_TRANSACTIONS")) {
			return ScaleGroup.OPEN;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_COMMIT_ID_RANGE")) {
			return ScaleGroup.ACTIVE_COMMIT_ID;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_TRANSACTION_ID_RANGE")) {
			return ScaleGroup.ACTIVE_TRANS_ID;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_VERSIONS")) {
			return ScaleGroup.ACTIVE_VERSIONS;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACQUIRED_RECORD_LOCKS")) {
			return ScaleGroup.ACQ_READ_LOCKS;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_PENDING_SESSION_REQUEST_COUNT")) {
			return ScaleGroup.PENDING_REQ;
		}
		return null;
	}

	/**
	 * Colours both the header group and each of its lines. Unlisted headers fall back to red, and
	 * some colours repeat across headers, for example orange for ping time, waiting SqlExecutor
	 * threads and executed statements.
	 */
	private static Color getKpiColor(final String headerName) {
		if (headerName.equalsIgnoreCase("RESOURCE_CPU_TIME")) {
			return Colors.Red;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_SYSTEM_CPU_TIME")) {
			return ColorUtil.GOLD;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_MEMORY_USED")) {
			return Colors.DarkGreen;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_MEMORY_ALLOCATION_LIMIT")) {
			return ColorUtil.GREEN;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_HANDLES")) {
			return Colors.Magenta;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_PING_TIME")) {
			return ColorUtil.ORANGE;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_SWAP_IN")) {
			return Colors.Cyan;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_CONNECTIONS")) {
			// The connection, transaction and ID-range headers take successive entries 0 to 4 from
			// ColorUtil.getBackgroundColorForLocation.
			return ColorUtil.getBackgroundColorForLocation(0);
		}
		if (headerName.equalsIgnoreCase("RESOURCE_OPEN_TRANSACTIONS")) {
			return ColorUtil.getBackgroundColorForLocation(1);
		}
		if (headerName.equalsIgnoreCase("RESOURCE_BLOCKED_TRANSACTIONS")) {
			return ColorUtil.getBackgroundColorForLocation(2);
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_COMMIT_ID_RANGE")) {
			return ColorUtil.getBackgroundColorForLocation(3);
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_TRANSACTION_ID_RANGE")) {
			return ColorUtil.getBackgroundColorForLocation(4);
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_VERSIONS")) {
			return Colors.Red;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACQUIRED_RECORD_LOCKS")) {
			return Colors.Blue;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_READ_COUNT")) {
			return Colors.DarkGray;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_WRITE_COUNT")) {
			return ColorUtil.GOLD;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_MERGE_COUNT")) {
			return ColorUtil.LIGHT_RED;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_COLUMN_UNLOAD_COUNT")) {
			return ColorUtil.FAILED;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_TOTAL_THREAD_COUNT")) {
			return ColorUtil.PURPLE;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_THREAD_COUNT")) {
			return Colors.DarkBlue;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_WAITING_THREAD_COUNT")) {
			return Colors.Green;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_TOTAL_SQL_EXECUTOR_COUNT")) {
			return Colors.DarkYellow;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_ACTIVE_SQL_EXECUTOR_COUNT")) {
			return Colors.DarkRed;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_WAITING_SQL_EXECUTOR_COUNT")) {
			return ColorUtil.ORANGE;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_EXECUTED_STATEMENT_COUNT")) {
			return ColorUtil.ORANGE;
		}
		if (headerName.equalsIgnoreCase("RESOURCE_PENDING_SESSION_REQUEST_COUNT")) {
			return ColorUtil.LIGHT_BLUE;
		}
		return Colors.Red;
	}

	/**
	 * getKpiMax uses these axis-sharing classes to pick a floor, and createChartData uses them to
	 * align maxima across headers; every constant has its own case in getKpiMax.
	 */
	private enum ScaleGroup {
		CPU, MEMORY, ACCESS, THREAD_COUNT, SWAP_IN, PING_TIME, HANDLES, EXECT_STMT, BLOCKED_TRANS, OPEN, ACTIVE_COMMIT_ID, ACTIVE_TRANS_ID, ACTIVE_VERSIONS, ACQ_READ_LOCKS, PENDING_REQ
	}

}
