package com.sap.ndb.planviz.model.chart;

/**
 * Summary data for a group of statistics
 */
public interface IStatisticsGroup extends IOperatorSelectable {

    /**
     * Display name, also used to build identifiers.
     */
    public String getName();

    public Object getColor();

}
