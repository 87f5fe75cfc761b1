/*
 * String search mode codes for configMetadataStringSearchMode: fuzzy or pattern matching.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

public class MetadataStringSearchModeConstants {
	
	public static final String FUZZY = "FUZZY";
	public static final String PATTERN = "PATTERN";
}
