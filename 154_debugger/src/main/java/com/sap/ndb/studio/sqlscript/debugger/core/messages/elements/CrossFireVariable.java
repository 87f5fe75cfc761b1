/*
 * Plain holder for one variable as text; even rowCount and handle are kept as strings.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages.elements;

public class CrossFireVariable {
    public String name;
    public String value;
    public String category;
    public String rowCount;
    public String handle;
    public String type;
}
