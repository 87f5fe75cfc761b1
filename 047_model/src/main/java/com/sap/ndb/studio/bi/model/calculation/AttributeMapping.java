/*
 * Mapping that copies a named source attribute onto the inherited target.
 */
package com.sap.ndb.studio.bi.model.calculation;

public interface AttributeMapping extends AbstractAttributeMapping {
    String getSource();

    void setSource(String value);
}
