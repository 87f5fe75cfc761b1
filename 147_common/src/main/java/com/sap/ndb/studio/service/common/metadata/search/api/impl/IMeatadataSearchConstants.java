/*
 * Metadata search settings: the service path MetadataSearchRequestBuilder sends GET requests to,
 * bounds for the result limit, and option defaults, most applied by MetadataSearchFactory to each
 * new search.
 */
package com.sap.ndb.studio.service.common.metadata.search.api.impl;

public interface IMeatadataSearchConstants
{
	// Service attributes
	String METADATA_SEARCH_SERVICE_PATH = "/sap/hana/xs/dt/base/metadata/search_result";

	// min and max allowed value of max result number
	int MIN_MAX_RESULTS_NUMBER = 1;

	/**
	 * Bounds are inclusive: configMaxResultsNumber rejects 0 and 501 but accepts 1 and 500.
	 */
	int MAX_MAX_RESULTS_NUMBER = 500;

	// Metadata search options
	boolean DEFAULT_IS_FULL_NAME_SEARCH = false;

	boolean DEFAULT_IS_SYNONYM_SEARCH = false;

	boolean DEFAULT_IS_CASE_INSENSITIVE_SEARCH = false;

	boolean DEFAULT_IS_URI_EXCLUDE_SEARCH = true;

	String DEFAULT_METADATA_STRING_SEARCH_MODE = "PATTERN";
	
	String DEFAULT_METADATA_MAIN_SORT = "ALPHABET_OBJECT_NAME";
	String DEFAULT_METADATA_SUB_SORT = "ALPHABET_SCHEMA_NAMESPACE";

	int DEFAULT_MAX_RESULTS_NUMBER = 100;
	
	String ENHANCED_METADATA_SERVICE_DU_VERSION = "1.2.5";
}
