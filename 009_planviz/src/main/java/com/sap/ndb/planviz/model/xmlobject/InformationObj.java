/*
 * A named information table made of column definitions and rows, where each row's cell is read
 * through a column's index via InfoRowObj.
 */
package com.sap.ndb.planviz.model.xmlobject;

public class InformationObj {

    private final String name;
    private final InfoColumnObj[] columns;
    private final InfoRowObj[] table;

    /**
     * Constructor.
     * 
     * @param name
     *  Information Object name
     * @param columns
     *  Columns
     * @param table
     *  Table
     */
    public InformationObj(String name, InfoColumnObj[] columns, InfoRowObj[] table) {
        this.name = name;
        // The arrays are stored and returned as given, so later changes by the caller show through
        // the getters.
        this.columns = columns;
        this.table = table;
    }

    public String getName() {
        return name;
    }

    public InfoColumnObj[] getColumns() {
        return columns;
    }

    public InfoRowObj[] getTable() {
        return table;
    }
    
}
