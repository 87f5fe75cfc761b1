/*
 * Gives back the location string of a LocationInfo, so a location can be shown or filtered by its
 * text.
 */
package com.sap.ndb.planviz.graph.extractor;

import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.overview.LocationInfo;

/**
 * Extract location info's location
 */
public class SystemNameExtractor implements IStringExtractor<LocationInfo> {

    @Override
    public String extract(LocationInfo target) {
        return target.getLocation();
    }

}
