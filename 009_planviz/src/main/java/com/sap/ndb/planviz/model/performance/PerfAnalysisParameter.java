/*
 * Defines a perf-analysis object with an empty name that ignores every added data row and reports
 * the prefix PERF_ANALYSIS_PRM.
 */
package com.sap.ndb.planviz.model.performance;

public class PerfAnalysisParameter extends AbsPerfAnalysisObj {

    public PerfAnalysisParameter() {
        super("");
    }

    @Override
    protected void addData(PerfAnalysisData data, boolean checkDuplicates) {
    }

    @Override
    public String getPrefix() {
        return "PERF_ANALYSIS_PRM";
    }
}
