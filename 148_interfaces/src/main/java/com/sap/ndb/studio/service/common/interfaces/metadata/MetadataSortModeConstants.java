/*
 * Sort mode codes for configMetadataSortMode, passed alone or as an ordered list.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

public class MetadataSortModeConstants {
	
	public static final String ALPHABET = "ALPHABET";
	public static final String METADATA_TYPE = "METADATA_TYPE";
}
