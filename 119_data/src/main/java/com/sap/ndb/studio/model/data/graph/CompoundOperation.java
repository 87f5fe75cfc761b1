/*
 * Operation that combines a list of child Operations under one CompoundOperator, which can be
 * unset and tested for being set.
 */
package com.sap.ndb.studio.model.data.graph;

import org.eclipse.emf.common.util.EList;

public interface CompoundOperation extends Operation {
    EList<Operation> getOperations();

    CompoundOperator getOperator();

    void setOperator(CompoundOperator value);

    void unsetOperator();

    boolean isSetOperator();

}
