/*
 * Accepts a pair only when both sources' types are the operatorType given at construction.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

/**
 * Check if the types of given RelationNodes are same with operatorType
 *
 */
public class MergeOperatorTypeStrategy extends IMergeStrategy<RelationNode> {
    private OperatorType operatorType;

    public MergeOperatorTypeStrategy(final OperatorType operatorType) {
        this.operatorType = operatorType;
    }

    @Override
    boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        final OperatorType type1 = lhs.getSource().getType();
        final OperatorType type2 = rhs.getSource().getType();
        // The comparison is by reference with ==, so a null type never matches a non-null
        // operatorType, while a null operatorType matches two null types.
        if (type1 == operatorType && type2 == operatorType) {
            return true;
        }
        return false;
    }

}
