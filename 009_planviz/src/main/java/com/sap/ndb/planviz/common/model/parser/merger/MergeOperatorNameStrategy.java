/*
 * Accepts a pair only when both sources' pure names equal the operatorName given at construction,
 * which selects one named operator for grouping.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

/**
 * Check if the names of given RelationNodes are same with operatorName
 *
 */
public class MergeOperatorNameStrategy extends IMergeStrategy<RelationNode> {
    private String operatorName;

    public MergeOperatorNameStrategy(final String operatorName) {
        this.operatorName = operatorName;
    }

    @Override
    boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        final String pureName1 = lhs.getSource().getPureName();
        final String pureName2 = rhs.getSource().getPureName();
        // Calling equals on operatorName means a null pure name simply fails the test.
        if (operatorName.equals(pureName1)
            && operatorName.equals(pureName2)) {
            return true;
        }
        return false;
    }
}
