package com.sap.ndb.studio.service.common.interfaces.metadata.search;

/**
 * Possible values for IMetadataSearch.configMetadataSort(String sort).
 */
public class MetadataSortConstants {

	/**
	 * Sorts according to the alphabet, using the schema first and after this the name.
	 */
	public static final String ALPHABET_SCHEMA_NAMESPACE = "ALPHABET_SCHEMA_NAMESPACE";

	/**
	 * Sorts according to the alphabet, using the name first and after this the schema.
	 */
	public static final String ALPHABET_OBJECT_NAME = "ALPHABET_OBJECT_NAME";
}
