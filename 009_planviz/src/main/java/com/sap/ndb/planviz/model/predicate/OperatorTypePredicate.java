/*
 * Guava predicate that matches operators whose operator source has the type given at construction.
 * Only GeneralOperator instances can match, and for a container the envelope operator's source is
 * checked in place of the container's own. toString gives a filter label naming the type.
 */
package com.sap.ndb.planviz.model.predicate;

import com.google.common.base.Predicate;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.source.OperatorSource;

/**
 * Predicate that return true when the operator is of the given type.
 */
public class OperatorTypePredicate implements Predicate<IOperator> {
    private final OperatorType type;

    public OperatorTypePredicate(OperatorType type) {
        this.type = type;
    }

    @Override
    public boolean apply(IOperator input) {
        if (input instanceof GeneralOperator) {
            GeneralOperator genOp = (GeneralOperator) input;

            // A container is judged only by its envelope operator, so it matches when its
            // envelope's source has the type.
            if (genOp.isContainer()) {
                genOp = ((ContainerOperator) genOp).getEnvelopeOperator();
            }

            final OperatorSource opSource = genOp.getOperatorSource();
            // Types are compared by reference, and an operator with no source never matches.
            if (opSource != null && opSource.getType() == type) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return new StringBuilder("Operator Type: ").append(type.toString()).toString();
    }
}
