/*
 * Returns a location's execution time as a Double, so it can be used wherever an IExtractor over
 * LocationInfo is expected.
 */
package com.sap.ndb.planviz.graph.extractor;

import com.sap.ndb.planviz.filter.IExtractor;
import com.sap.ndb.planviz.overview.LocationInfo;

/**
 * Extract execution time from location info
 */
public class ExecTimeExtractor implements IExtractor<LocationInfo, Double> {

    @Override
    public Double extract(LocationInfo target) {
        return target.getExecutionTime();
    }

}
