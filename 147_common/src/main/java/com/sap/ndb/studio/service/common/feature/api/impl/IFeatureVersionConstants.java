/*
 * Gathers the names used to query feature versions: the service path, the table name, the three
 * column names, the select list built from them and a column-to-alias pairing.
 */
package com.sap.ndb.studio.service.common.feature.api.impl;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.List;

/**
 * Feature version service constants.
 * 
 */
public interface IFeatureVersionConstants {
    public static final String FEATURE_VERSION_SERVICE_PATH = "/sap/hana/xs/dt/base/OData/MFeatures.xsodata/MFeatures";
    public static final String FEATURE_VERSION_TABLE_NAME = "SYS.M_FEATURES";
    public static final String ODATA_SUPPORT_DU_VERSION = "1.0.5";
    public static final String COMPONENT_NAME = "COMPONENT_NAME";
    public static final String FEATURE_NAME = "FEATURE_NAME";
    public static final String FEATURE_VERSION = "FEATURE_VERSION";
    /**
     * Arrays.asList gives a fixed-size list shared by every caller, and the request director hands
     * it out as its select option.
     */
    public static final List<String> QUERY_OPTION_LIST = Arrays.asList(COMPONENT_NAME, FEATURE_NAME, FEATURE_VERSION);
    static final SimpleEntry<String, String> COMPONENT_ALIAS = new SimpleEntry<String, String>(COMPONENT_NAME, "component"); //$NON-NLS-1$
    static final SimpleEntry<String, String> FEATURE_ALIAS = new SimpleEntry<String, String>(FEATURE_NAME, "feature"); //$NON-NLS-1$
    static final SimpleEntry<String, String> FEATURE_VERSION_ALIAS = new SimpleEntry<String, String>(FEATURE_VERSION, "version"); //$NON-NLS-1$
    /**
     * Pairs each column with a short name, in the same order as QUERY_OPTION_LIST: component,
     * feature, version.
     */
    public static final List<SimpleEntry<String, String>> TABLE_COLUMN_ALIAS = Arrays.asList(COMPONENT_ALIAS, FEATURE_ALIAS, FEATURE_VERSION_ALIAS);
}
