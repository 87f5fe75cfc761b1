/*
 * Defines a perf-analysis object named PERF_ANALYSIS_SQL_TYPE that ignores every added data row
 * and reports an empty prefix.
 */
package com.sap.ndb.planviz.model.performance;

public class PerfAnalysisSqlType extends AbsPerfAnalysisObj {
    public PerfAnalysisSqlType() {
        super("PERF_ANALYSIS_SQL_TYPE");
    }

    @Override
    protected void addData(PerfAnalysisData data, boolean checkDuplicates) {
    }

    @Override
    public String getPrefix() {
        return "";
    }
}
