/*
 * Holds one range-partition entry: either a single value or a start and end pair, chosen by the
 * flag fixed at construction. Every value starts as null and the setters accept any string without
 * checks, so callers use isSingleValue to decide which fields count.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

public class PartitioningRangeValue {

    private boolean isSingleValue;
    private String startValue = null;
    private String endValue = null;
    private String singleValue = null;

    public PartitioningRangeValue(boolean isSingleValue) {

        this.isSingleValue = isSingleValue;
    }

    public boolean isSingleValue() {
        return isSingleValue;
    }

    public String getStartValue() {
        return startValue;
    }

    public String getEndValue() {
        return endValue;
    }

    public String getSingleValue() {
        return singleValue;
    }

    public void setStartValue(String value) {
        this.startValue = value;
    }

    public void setEndValue(String endValue) {
        this.endValue = endValue;
    }

    public void setSingleValue(String value) {
        this.singleValue = value;
    }
}
