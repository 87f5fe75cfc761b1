/*
 * A numeric value with its unit, kept as a BigDecimal so that the decimal text parses without
 * floating-point rounding.
 */
package com.sap.ndb.planviz.model.xmlobject;

import java.math.BigDecimal;

public class PayloadObj implements IPlanObject {
    private BigDecimal bigDecimalValue;
    private String unit;

    public PayloadObj(String value, String unit) {
        // Throws NumberFormatException when value is not a valid decimal string, and
        // NullPointerException when value is null.
        this.bigDecimalValue = new BigDecimal(value);
        this.unit = unit;
    }

    public BigDecimal getBigDecimalValue() {
        return bigDecimalValue;
    }

    public void setBigDecimalValue(BigDecimal bigDecimalValue) {
        this.bigDecimalValue = bigDecimalValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
