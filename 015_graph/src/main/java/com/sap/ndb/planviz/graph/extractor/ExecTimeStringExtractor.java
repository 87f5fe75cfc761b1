/*
 * Turns a location's execution time into text for display, using the shared formatter defined in
 * CommonConstants.
 */
package com.sap.ndb.planviz.graph.extractor;

import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.filter.IStringExtractor;
import com.sap.ndb.planviz.overview.LocationInfo;

/**
 * Extract formatted execution time of a location info
 */
public class ExecTimeStringExtractor implements IStringExtractor<LocationInfo> {

    @Override
    public String extract(LocationInfo target) {
        // The formatter is shared and static, so every caller gets the same number format for the
        // same time value.
        return CommonConstants.DECIMAL_FORMAT_2.format(target.getExecutionTime());
    }

}
