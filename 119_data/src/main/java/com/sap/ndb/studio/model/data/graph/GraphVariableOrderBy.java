/*
 * VariableElement that adds a SortDirection, which can be unset and tested for being set.
 */
package com.sap.ndb.studio.model.data.graph;

import com.sap.ndb.studio.model.base.SortDirection;

public interface GraphVariableOrderBy extends VariableElement {

    SortDirection getDirection();

    void setDirection(SortDirection value);

    void unsetDirection();

    boolean isSetDirection();

}
