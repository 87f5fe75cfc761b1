/*
 * Column value types; InfoColumnObj parses its type string into one of these by exact name.
 */
package com.sap.ndb.planviz.model.xmlobject;

public enum InfoColumnDataType {

    Int, Double, String
}
