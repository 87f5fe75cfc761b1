package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * Possible values for IMetadataSearch.configMetadataStringSearchMode(String searchMode).
 */
public class MetadataStringSearchModeConstants {

	/**
	 * All objects whose names match the given string parameters (wildcards could be included) will be returned.
	 */
	public static final String PATTERN = "PATTERN";
}
