package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * A specification of a {@link Parameter parameter} that can be represented as a number. 
 * 
 */
public interface NumericParameter extends Parameter {
    /**
     * @return the minimal value of the variable. 
     */
    int getMinValue();

    /**
     * Sets minimal value.
     * @param value
     */
    void setMinValue(int value);

    /**
     * @return the maximal value of the variable. 
     */
    int getMaxValue();

    /**
     * Sets maximal value.
     * @param value
     */
    void setMaxValue(int value);

}
