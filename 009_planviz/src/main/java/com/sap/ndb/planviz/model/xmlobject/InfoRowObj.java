/*
 * One row of an information table, holding one JSON value per column position.
 */
package com.sap.ndb.planviz.model.xmlobject;

import com.google.gson.JsonElement;

public class InfoRowObj {

    private final JsonElement[] row;
    
    /**
     * Constructor.
     * @param row
     */
    public InfoRowObj(JsonElement[] row) {
        this.row = row;
    }
    
    /**
     * Indexes by the column's idx, so a column whose idx is outside the row throws
     * ArrayIndexOutOfBoundsException.
     */
    public JsonElement getJsonElement(InfoColumnObj column) {
        return this.row[column.getIdx()];
    }
}
