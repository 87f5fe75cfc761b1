/*
 * VariableElement that adds one string target with a getter and setter.
 */
package com.sap.ndb.studio.model.data.graph;

public interface GraphVariableMapping extends VariableElement {
    String getTarget();

    void setTarget(String value);

}
