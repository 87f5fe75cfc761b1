package com.sap.ndb.planviz.model.xmlobject;

public class InfoColumnObj {

    private final String name;
    private final InfoColumnDataType type;
    private final int idx;

    /**
     * Constructor.
     * 
     * @param name
     *  column name
     * @param typeStr
     *  column data type
     * @param idx
     *  column index
     */
    public InfoColumnObj(String name, String typeStr, int idx) {
        this.name = name;
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null;
        // matching is case-sensitive.
        this.type = InfoColumnDataType.valueOf(typeStr);
        // Used as the array index into each InfoRowObj row.
        this.idx = idx;
    }

    public String getName() {
        return name;
    }

    public InfoColumnDataType getType() {
        return type;
    }

    public int getIdx() {
        return idx;
    }
}
