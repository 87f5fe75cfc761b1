/*
 * Gathers the service names, path and default option values shared by the metadata search and
 * existence requests.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

public interface IMeatadataSearchConstants {
    public static final String SERVICE_NAME_METADATA_SUGGESTION = "getMetadataSuggestion";
    public static final String SERVICE_NAME_METADATA_EXISTENCE = "checkMetadataExistence";
    public static final String METADATA_SEARCH_SERVICE_PATH = "/sap/hana/xs/dt/base/metadata";

    /**
     * Together with the next constant, this sets a result count range from 1 to 100, and the
     * default of 10 lies inside it.
     */
    public static final int MIN_MAX_RESULTS_NUMBER = 1;
    public static final int MAX_MAX_RESULTS_NUMBER = 100;
    public static final int DEFAULT_MAX_RESULTS_NUMBER = 10;
    public static final boolean DEFAULT_IS_FULL_NAME_SEARCH_REQUIRED = false;
    public static final boolean DEFAULT_IS_SYNONYM_SEARCH_REQUIRED = false;
    public static final boolean DEFAULT_IS_CASE_INSENSITIVE_SEARCH_REQUIRED = true;
    public static final String DEFAULT_METADATA_STRING_SEARCH_MODE = "PATTERN";
    public static final String DEFAULT_METADATA_SORT_MODE = "ALPHABET";
    /**
     * The default mode priority filter has no user among the classes shown here.
     */
    public static final String DEFAULT_METADATA_MODE_PRIORITY_FILTER = "RT";

}
