/*
 * Groups a measure's flat rows into a tree by the grouping columns, aggregates measurement values
 * and execution timestamps into group nodes, then hands the top-level groups on to the timeline.
 * Each row walks the grouping levels in order: level 0 is looked up by key in parentMap, and
 * deeper levels in the children map of the node reached one level up, which the currentData field
 * carries between steps. At an "Individual Statement" level the row itself becomes the node
 * instead of a new aggregate node. After all rows, the timestamps are merged recursively, the
 * groups are stored on the measure, the page's measure cache is refreshed, and TraceTimelineJob
 * loads the timeline on the same monitor.
 */
package com.sap.ndb.planviz.performance.job;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.algorithm.Pair;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisGrouping;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.performance.editor.TimelineFormPage;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

/**
 * A job that groups trace data.
 * 
 */
public class TraceGroupingJob extends Job {

    /** <code>PerfAnalysisModel</code> */
    private PerfAnalysisModel model;

    /** <code>PerfAnalysisMeasure</code> */
    private PerfAnalysisMeasure measure;

    /** <code>TimelineFormPage</code> */
    private TimelineFormPage page;

    /** <code>PerfAnalysisGrouping</code> */
    private PerfAnalysisGrouping groupingModel;

    /**
     * Node reached at the previous grouping level for the row being processed; reset at level 0 of
     * every row.
     */
    private PerfAnalysisData currentData;

    /**
     * Constructor.
     * 
     * @param model
     *            PerfAnalysisModel instance
     * @param measure
     *            PerfAnalysisMeasure instance
     * @param groupingModel
     *            PerfAnalysisGrouping instance
     * @param page
     *            TimelineFormPage instance
     */
    public TraceGroupingJob(final PerfAnalysisModel model, final PerfAnalysisMeasure measure, final PerfAnalysisGrouping groupingModel, final TimelineFormPage page) {
        super("Trace Grouping Job");
        this.model = model;
        this.measure = measure;
        this.page = page;
        this.groupingModel = groupingModel;
    }

    @Override
    protected IStatus run(final IProgressMonitor monitor) {
        List<String> groupingColumns = PerfAnalysisUtil.getGroupingColumns(groupingModel);
        List<PerfAnalysisData> dataList = measure.getDataList();

        // get column indexes for grouping columns
        List<Integer> groupingCols = Lists.newArrayList();
        // Position of the last "Individual Statement" entry among the grouping columns, or -1 if
        // there is none.
        int individualStmtIndex = -1;
        for (int i = 0; i < groupingColumns.size(); i++) {
            if ("Individual Statement".equalsIgnoreCase(groupingColumns.get(i))) {
                individualStmtIndex = i;
            }

            // Indices line up with groupingColumns; the Individual Statement entry gets one too,
            // but getValue reads that level from named columns and ignores it.
            groupingCols.add(measure.indexOf(groupingColumns.get(i)));
        }

        // One unit per row, one for merging timestamps and two more, for example 100 rows give 103
        // units; the same monitor is later handed to loadTimeline.
        monitor.beginTask("Grouping data...", dataList.size() + 1 + 2);
        String progressMsg = "Completed {0} of {1} data";
        monitor.subTask(NLS.bind(progressMsg, 0, dataList.size()));

        Map<String, PerfAnalysisData> parentMap = Maps.newHashMap();
        Map<PerfAnalysisData, Map<String, PerfAnalysisData>> childrenMap = Maps.newHashMap();

        List<String> measurementColumns = model.getMeasurementColumns();

        for (int i = 0; i < dataList.size(); i++) {
            PerfAnalysisData data = dataList.get(i);
            // A row can become a tree node at the Individual Statement level, so children attached
            // in an earlier grouping run are removed first.
            data.clearChildren();

            for (int j = 0; j < groupingCols.size(); j++) {
                Pair<String, String> valuePair = getValue(data, j, groupingCols, groupingColumns);

                if (j == 0) {// level 1
                    // Nodes are matched on the grouping key, not the display value, so rows with
                    // the same key share a node and its name comes from the first such row.
                    currentData = parentMap.get(valuePair.getSecond());

                    if (currentData == null) {
                        // At the Individual Statement level the row itself is the node; at any
                        // other level a new empty aggregate node is created.
                        currentData = (j == individualStmtIndex) ? data : new PerfAnalysisData(measure);
                        currentData.setName(valuePair.getFirst());

                        parentMap.put(valuePair.getSecond(), currentData);
                        childrenMap.put(currentData, new HashMap<String, PerfAnalysisData>());
                    }
                } else {// level 2 or deeper
                    // The children map exists because every node created here gets its own empty
                    // map right away.
                    PerfAnalysisData child = childrenMap.get(currentData).get(valuePair.getSecond());

                    if (child == null) {
                        child = (j == individualStmtIndex) ? data : new PerfAnalysisData(measure);
                        child.setName(valuePair.getFirst());

                        currentData.addChild(child);

                        childrenMap.get(currentData).put(valuePair.getSecond(), child);
                        childrenMap.put(child, new HashMap<String, PerfAnalysisData>());

                        // When the Individual Statement level lies above this level, a new child
                        // takes values only from the row that created it; the aggregation at the
                        // end of the loop does not run at these levels.
                        if ((individualStmtIndex > -1) && (individualStmtIndex < j)) {
                            aggregateData(measurementColumns, child, data);
                        }
                    }

                    currentData = child;
                }

                // Aggregates at every level when there is no Individual Statement level, otherwise
                // only above it; for columns [APPLICATION, STATEMENT_STRING] and index -1, each
                // row adds into both its application node and its statement node.
                if (individualStmtIndex == -1 || individualStmtIndex > j) {
                    aggregateData(measurementColumns, currentData, data);
                }
            }

            monitor.subTask(NLS.bind(progressMsg, new Object[] { i + 1, dataList.size() }));
            monitor.worked(1);
        }

        // merge timestamps
        monitor.subTask("Merging timestamps");
        // Only the top-level groups are passed in; mergeTimestamps walks down to their children.
        Collection<PerfAnalysisData> mapValues = parentMap.values();
        mergeTimestamps(mapValues);

        List<PerfAnalysisData> groupedDataList = Lists.newArrayList(mapValues);
        measure.setGroupedDataList(groupedDataList);
        monitor.worked(1);

        // The lookup maps are only needed while building the tree and are cleared before the
        // timeline load.
        parentMap.clear();
        parentMap = null;

        childrenMap.clear();
        childrenMap = null;

        // set measure cache
        page.setMeasureCache();

        // The timeline is loaded synchronously inside this job and uses the remaining monitor
        // units.
        new TraceTimelineJob(page, groupedDataList).loadTimeline(monitor);

        monitor.done();

        return Status.OK_STATUS;
    }

    /**
     * Aggregate data.
     * 
     * @param measurementColumns
     *            <code>List<String></code> of measurement columns to aggregate
     * @param existingData
     *            existing <code>PerfAnalysisData</code> instance
     * @param newData
     *            new <code>PerfAnalysisData</code> instance
     */
    private void aggregateData(final List<String> measurementColumns, final PerfAnalysisData existingData, final PerfAnalysisData newData) {
        // Only grouping nodes collect values, so a row used as a node at the Individual Statement
        // level is left as it is.
        if (existingData.isGroupingData()) {
            Timestamp start = newData.getStartTimestamp();
            Timestamp end = newData.getEndTimestamp();

            // Each aggregated row adds one SQL interval from its start to its end; mergeTimestamps
            // later joins these intervals.
            existingData.addTimestamp(new ExecutionTimestamp(start, end, "SQL"));

            for (String measurementColumn : measurementColumns) {
                // The column index is looked up in the measure again for each column and each row.
                int colIndex = measure.indexOf(measurementColumn);
                existingData.aggregateValue(measurementColumn, newData.getDouble(colIndex));
            }
        }
    }

    /**
     * Rebuilds each grouping node's timestamps as a merged list and sets its start and end from
     * them, then repeats for its children. Nodes that are not grouping data are skipped together
     * with their whole subtree.
     */
    private void mergeTimestamps(final Collection<PerfAnalysisData> dataList) {
        for (PerfAnalysisData data : dataList) {
            if (!data.isGroupingData()) {
                continue;
            }

            List<ExecutionTimestamp> mergedList = TimeUtil.mergeTimestampList(data.getTimestamps());

            Timestamp minValue = null;
            Timestamp maxValue = null;

            // The span runs from the earliest merged start to the latest merged end; for merged
            // intervals [10,20] and [30,45] it becomes 10 to 45.
            for (ExecutionTimestamp merged : mergedList) {
                // find min start timestamp
                if (minValue == null) {
                    minValue = merged.getStartTime();
                } else if (merged.getStartTime().before(minValue)) {
                    minValue = merged.getStartTime();
                }

                // find max end timestamp
                if (maxValue == null) {
                    maxValue = merged.getEndTime();
                } else if (merged.getEndTime().after(maxValue)) {
                    maxValue = merged.getEndTime();
                }
            }

            data.setTimestamps(mergedList);

            // Start and end are stored in microseconds through TimeUtil.getMicroTime.
            data.setStartTime(TimeUtil.getMicroTime(minValue));
            data.setEndTime(TimeUtil.getMicroTime(maxValue));

            // merge children
            Set<PerfAnalysisData> children = data.getChildren();
            mergeTimestamps(children);
        }
    }

    /**
     * Get value.
     * 
     * @param data
     *            PerfAnalysisData object
     * @param index
     *            index number
     * @param groupingColIndices
     *            a <code>List</code> of column grouping indexes
     * @param groupingColumns
     *            a <code>List</code> of column grouping names
     * @return a <code>Pair</code> of display value and grouping key
     */
    private Pair<String, String> getValue(final PerfAnalysisData data, final int index, final List<Integer> groupingColIndices, final List<String> groupingColumns) {
        // Returns the display name as first and the grouping key as second; rows whose keys are
        // equal go into the same node.
        Pair<String, String> valuePair = new Pair<String, String>("", "");
        String colName = groupingColumns.get(index);
        String value = "";
        String key = "";

        if ("Individual Statement".equalsIgnoreCase(colName)) {
            // Falls back to REQUEST_NAME when the statement text is blank.
            value = data.getString("STATEMENT_STRING");

            if (StringUtils.isNullOrEmptyAfterTrim(value)) {
                value = data.getString("REQUEST_NAME");
            }

            String reqId = data.getString("SQL_REQUEST_ID");
            String connId = data.getString("CONNECTION_ID");
            // Each request on a connection is its own group, for example request "12" on
            // connection "300" gives key "12:300"; a null part shows as "null".
            key = reqId + ":" + connId;
        } else {
            int colIndex = groupingColIndices.get(index);
            value = data.getString(colIndex);

            if (colName.startsWith(PerfAnalysisConstant.TraceContext.APPLICATION.name())) {
                // Blank application values become a placeholder holding the id, and that
                // placeholder is also the key, so blank rows group by id.
                value = getNonEmptyValue(data, value, (PerfAnalysisConstant.TraceContext.APPLICATION.name()));
                key = value;
            } else if ("STATEMENT_STRING".equals(colName)) {
                if (StringUtils.isNullOrEmptyAfterTrim(value)) {
                    value = data.getString("REQUEST_NAME");
                    key = value;
                } else {
                    // A non-blank statement is keyed by its hash when one exists, so rows with the
                    // same hash share a node whatever their text.
                    String stmtHash = data.getString("STATEMENT_HASH");

                    if (StringUtils.isNullOrEmptyAfterTrim(stmtHash)) {
                        key = value;
                    } else {
                        key = stmtHash;
                    }
                }
            } else if ("SQL_SUB_TYPE_ID".equals(colName)) {
                String sqlTypeId = data.getString("SQL_TYPE_ID");
                // Null or empty parts become "", so type "1" with sub type "5" gives key "1:5" and
                // type "1" with no sub type gives "1:".
                key = StringUtils.ifNullOrEmpty(sqlTypeId, "") + ":" + StringUtils.ifNullOrEmpty(value, "");

                if (StringUtils.isDigit(sqlTypeId) && StringUtils.isDigit(value)) {
                    // Only when both ids are digit strings is the display value replaced by the
                    // model's sub type name; otherwise the key itself is shown.
                    value = model.getSqlSubType(Integer.valueOf(sqlTypeId), Integer.valueOf(value));
                } else {
                    value = key;
                }
            } else if ("SQL_TYPE_ID".equals(colName)) {
                if (StringUtils.isDigit(value)) {
                    value = model.getSqlType(Integer.valueOf(value));
                } else if ("-1".equals(value)) {
                    // The literal "-1" is also looked up by id; any other non-digit value is shown
                    // and keyed as it is.
                    value = model.getSqlType(-1);
                }

                // The key is the resolved type name, so ids that map to the same name end up in
                // one group.
                key = value;
            } else {
                key = value;
            }
        }

        valuePair.setFirst(value);
        valuePair.setSecond(key);

        return valuePair;
    }

    /** Returns the value, or an "<unknown> (id)" placeholder if it is empty. */
    private String getNonEmptyValue(final PerfAnalysisData data, final String value, final String ctxName) {
        String nonEmptyValue;

        // The id is read from the column named by ctxName, not from the column whose value was
        // blank; for id 42 the result is "<unknown> (42)".
        if (StringUtils.isNullOrEmptyAfterTrim(value)) {
            String dimId = data.getString(measure.indexOf(ctxName));
            nonEmptyValue = "<unknown> (" + dimId + ")";
        } else {
            nonEmptyValue = value;
        }

        return nonEmptyValue;
    }
}
