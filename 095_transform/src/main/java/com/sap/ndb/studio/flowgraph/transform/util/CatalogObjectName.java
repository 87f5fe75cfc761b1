package com.sap.ndb.studio.flowgraph.transform.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds an object name in the format "SCHEMA"."CATALOG_NAME".
 */
public class CatalogObjectName {

    /**
     * Both parts must be double-quoted and may hold only word characters (letters, digits,
     * underscore), or nothing at all. A name with a space, a dot or an escaped quote inside the
     * quotes does not match.
     */
    private static final Pattern COMPOSITE_PATTERN = Pattern.compile("\"(\\w*)\"\\.\"(\\w*)\"");

    /**
     * The schema name of the catalog object.
     */
    private final String schemaName;

    /**
     * The catalog object name
     */
    private final String objectName;

    /**
     * Creates a new object from separated schema and catalog name.
     * 
     * @param schemaName
     *            the schema name
     * @param objectName
     *            the catalog object name
     */
    public CatalogObjectName(String schemaName, String objectName) {
        this.schemaName = schemaName;
        this.objectName = objectName;
    }

    /**
     * Creates a new object by exploding a composite name in format "SCHEMA"."CATALOG_NAME".
     * 
     * @param compositeName
     *            the composite catalog name
     */
    public CatalogObjectName(String compositeName) {
        Matcher matcher = COMPOSITE_PATTERN.matcher(compositeName);
        // find() looks for the first match anywhere, so text around it is ignored. For example, x
        // "S"."T" y gives schema S and object T.
        if (matcher.find()) {
            this.schemaName = matcher.group(1);
            this.objectName = matcher.group(2);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public String getSchemaName() {
        return this.schemaName;
    }

    public String getObjectName() {
        return this.objectName;
    }

    @Override
    public String toString() {
        // Rebuilds the quoted composite form without escaping anything. Round-tripping through the
        // parsing constructor only works for word-character names.
        return new StringBuilder("\"").append(this.schemaName).append("\".").append("\"").append(this.objectName).append("\"").toString();
    }
}
