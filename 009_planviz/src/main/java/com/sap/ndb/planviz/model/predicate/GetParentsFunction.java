/*
 * Adapts a PlanModel's parent lookup to a Guava Function so that operator collections can be
 * turned into parent sets; each call goes straight to the model given at construction.
 */
package com.sap.ndb.planviz.model.predicate;

import com.google.common.base.Function;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.Set;

/**
 * Returns the parents of the given operator.
 */
public class GetParentsFunction implements Function<IOperator, Set<IOperator>> {
    private final PlanModel model;

    public GetParentsFunction(PlanModel model) {
        this.model = model;
    }

    @Override
    public Set<IOperator> apply(IOperator op) {
        return model.getParents(op);
    }
}
