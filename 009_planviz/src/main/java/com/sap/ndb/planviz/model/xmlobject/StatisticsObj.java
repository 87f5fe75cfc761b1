package com.sap.ndb.planviz.model.xmlobject;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A tree of statistics in which each object has a label, detail entries, nested statistics and
 * measures.
 */
public class StatisticsObj implements IPlanObject {

    private final String                 label;

    private Set<Map.Entry<String, JsonElement>> details;

    private final ArrayList<StatisticsObj> statisticsArray;
    private final ArrayList<MeasureObj>    measureArray;

    /**
     * Creates a new instance
     * 
     * @param label
     *            - {@link String}
     */
    public StatisticsObj(String label) {
        this.label = label;
        // Starts with an immutable empty set, so getDetails is non-null until setDetails is given
        // null.
        this.details = Collections.emptySet();

        this.statisticsArray = new ArrayList<StatisticsObj>();
        this.measureArray = new ArrayList<MeasureObj>();
    }

    /**
     * Returns the label
     * 
     * @return {@link String}
     */
    public String getLabel() {
        return this.label;
    }

    /**
     * Returns the list of all contained statistics objects
     * 
     * @return list of {@link StatisticsObj}
     */
    public StatisticsObj[] getStatisticsArray() {
        // Returns a new array on each call. Changing it leaves this object unchanged, so additions
        // go through addStatistics.
        return this.statisticsArray.toArray(new StatisticsObj[0]);
    }

    /**
     * Adds a new statistic object to this statistic container.
     * 
     * @param statistics
     *            - {@link StatisticsObj}
     */
    public void addStatistics(StatisticsObj statistics) {
        this.statisticsArray.add(statistics);
    }

    /**
     * Returns the list of all contained <code>MeasureObj</code> objects
     * 
     * @return list of {@link MeasureObj}
     */
    public MeasureObj[] getMeasureArray() {
        // A fresh copy on each call. Use addMeasure to add.
        return this.measureArray.toArray(new MeasureObj[0]);
    }

    /**
     * Adds a new measure object to this statistic container.
     * 
     * @param measure
     *            - {@link MeasureObj}
     */
    public void addMeasure(MeasureObj measure) {
        this.measureArray.add(measure);
    }

    public Set<Map.Entry<String, JsonElement>> getDetails() {
        return this.details;
    }

    public void setDetails(Set<Map.Entry<String, JsonElement>> details) {
        // Stored as given, without a copy.
        this.details = details;
    }
}
