package com.sap.ndb.planviz.model.chart;

/**
 * Encapsulates all statistics data for a single operator
 */
public interface IStatisticsData {

    /**
     * Returns one entry per group of statistics for the operator.
     */
    public IStatisticsGroup[] getGroups();

}
