/*
 * Mapping that fills its target with a constant value, or with null through the unsettable flag.
 */
package com.sap.ndb.studio.bi.model.calculation;

public interface ConstantAttributeMapping extends AbstractAttributeMapping {
    boolean isNull();

    void setNull(boolean value);

    void unsetNull();

    boolean isSetNull();

    String getValue();

    void setValue(String value);
}
