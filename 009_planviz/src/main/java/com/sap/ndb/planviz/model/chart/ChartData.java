package com.sap.ndb.planviz.model.chart;

/**
 * Encapsulates all chart data for a single operator of the Plan.
 */
public class ChartData implements IStatisticsData {

    /**
     * getGroups returns this array itself, not a copy.
     */
    private final ChartLineGroup[] chartGroups;

    public ChartData(ChartLineGroup[] chartGroups) {
        this.chartGroups = chartGroups;
    }

    public ChartLineGroup[] getChartGroups() {
        return chartGroups;
    }

    /**
     * Array covariance lets the ChartLineGroup array be returned as IStatisticsGroup[] without
     * copying.
     */
    @Override
    public IStatisticsGroup[] getGroups() {
        return getChartGroups();
    }

}
