package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.sql.model.tables.ObjectType;

/**
 * A named group of ESRI shape file parts offered for import. Each implementation decides what
 * makes the set valid.
 */
interface EsriFileSet {

    /**
     * Returns the name of the import data source.
     * 
     * @return The name of the ESRI shape file
     */
    String getName();

    /**
     * Returns a description that describes the label.
     * 
     * @return The description
     */
    String getLabel();

    /**
     * Returns the ESRI file object type.
     * 
     * @return ESRI shape file type
     */
    ObjectType getType();

    /**
     * Returns if the shape file contains valid values.
     * 
     * @return True: valid, False: otherwise
     */
    boolean isValid();
}
