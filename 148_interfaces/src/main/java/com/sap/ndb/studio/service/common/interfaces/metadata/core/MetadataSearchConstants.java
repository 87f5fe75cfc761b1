package com.sap.ndb.studio.service.common.interfaces.metadata.core;

/*
    Some common parameters that are somehow relevant to the metadata services
 */
public class MetadataSearchConstants {

    public static final String SCHEMA_SEPARATOR = ".";
    /**
     * Separates namespace from name, as in a::b; the old convention uses "/".
     */
    public static final String NAMESPACE_SEPARATOR = "::";
    public static final String NAMESPACE_SEPARATOR_OLD_CONVENTION = "/";
}
