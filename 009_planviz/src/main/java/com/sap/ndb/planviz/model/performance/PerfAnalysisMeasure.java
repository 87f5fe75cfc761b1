package com.sap.ndb.planviz.model.performance;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

/**
 * A PerfAnalysisMeasure contains the measurement columns data
 */
public class PerfAnalysisMeasure extends AbsPerfAnalysisObj {
    /**
     * {@link List} of {@link PerfAnalysisData} contained by this {@code PerfAnalysisMeasure}
     */
    private List<PerfAnalysisData> dataList = Lists.newArrayList();
    /**
     * {@link List} of grouped {@link PerfAnalysisData} contained by this {@code PerfAnalysisMeasure}.
     */
    private List<PerfAnalysisData> groupedDataList;
    /**
     * Set of request-ids, used for deduplicating the {@link PerfAnalysisData} objects
     * contained in this {@code PerfAnalysisMeasure}
     */
    private final Set<Long> reqIdSet = Sets.newHashSet();
    /**
     * Index of the elapsed-time attribute per header
     */
    private int elapsedTimeIndex = -1;
    /**
     * Index of the request-id attribute per header
     */
    private int reqIdIndex = -1;
    /**
     * Flag indicating whether the measurement context has an hierarchy columns-set
     */
    private boolean hasStmtHierarchy;
    /**
     * Flag indicating whether the trace has been parsed on the server or locally.
     * The flag is needed due to the different naming-conventions between local
     * and server parse.
     */
    private boolean useServerParse;

    /**
     * Creates a new {@code PerfAnalysisMeasure} with the specified name
     *
     * @param name - the name of this {@code PerfAnalysisMeasure}
     */
    public PerfAnalysisMeasure(String name) {
        super(name);
    }

    /**
     * Creates a new {@code PerfAnalysisMeasure} with the specified name
     *
     * @param name           - the name of this {@code PerfAnalysisMeasure}
     * @param useServerParse - boolean flag indicating whether server-parsing is enabled
     */
    public PerfAnalysisMeasure(String name, boolean useServerParse) {
        super(name);
        this.useServerParse = useServerParse;
    }

    /**
     * Sets the end time as start time plus elapsed time, e.g. start 1000 and elapsed 250 give end
     * 1250. This runs before the duplicate check, so a row that is then skipped still has its end
     * time set.
     */
    @Override
    protected void addData(PerfAnalysisData data, boolean checkDuplicates) {
        if (this.elapsedTimeIndex > -1) {
            long elapsedTime = data.getLong(this.elapsedTimeIndex);
            data.setEndTime(data.getStartTime() + elapsedTime);
        }
        if (reqIdIndex > -1) {
            // The request id is recorded even when checkDuplicates is false, so a later call with
            // checkDuplicates true rejects that id. A row is dropped only when its id was seen
            // before and checkDuplicates is true.
            if (!this.reqIdSet.add(data.getLong(reqIdIndex)) && checkDuplicates) {
                return;
            }
        }
        this.dataList.add(data);
    }

    @Override
    public void addHeader(String header) {
        // Only the part before the first ':' is matched, by suffix. Each index is taken from
        // headers.size() before super.addHeader appends, so it equals this header's position. A
        // later matching header overwrites the index.
        String[] tokens = header.split(":");
        if (tokens[0].endsWith("SQL_ELAPSED_TIME")) {
            this.elapsedTimeIndex = headers.size();
        }
        if (tokens[0].endsWith("SQL_REQUEST_ID")) {
            this.reqIdIndex = headers.size();
        }
        super.addHeader(header);
    }

    /**
     * Returns a copy, so changes to the returned list do not reach this measure.
     */
    public List<PerfAnalysisData> getDataList() {
        return Lists.newArrayList(this.dataList);
    }

    public void setDataList(List<PerfAnalysisData> dataList) {
        // Stores the given list itself. reqIdSet is not reset, so ids seen earlier still count as
        // duplicates.
        this.dataList = dataList;
    }

    @Override
    public String getPrefix() {
        // Server and local parsing use different name prefixes.
        return useServerParse ? "PERF_ANALYSIS_MSR_" : "PERF_ANALYSIS_FACT_";
    }

    /**
     * @param hasStmtHierarchy - set the hasStmtHierarchy flag
     */
    public void setHasStmtHierarchy(boolean hasStmtHierarchy) {
        this.hasStmtHierarchy = hasStmtHierarchy;
    }

    /**
     * @return the value of hasStmtHierarchy flag
     */
    public boolean hasStmtHierarchy() {
        return this.hasStmtHierarchy;
    }

    public List<PerfAnalysisData> getGroupedDataList() {
        return groupedDataList;
    }

    public void setGroupedDataList(List<PerfAnalysisData> groupedDataList) {
        this.groupedDataList = groupedDataList;
    }
}
