/*
 * Maps an operator to the id of its operator source through one shared Guava Function instance,
 * returning an empty string when the operator has no source; a null operator throws
 * NullPointerException.
 */
package com.sap.ndb.planviz.model.predicate;

import com.google.common.base.Function;
import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Function that return the operator ID for the given operator.
 */
public class ExtractOpIdFunction implements Function<IOperator, String> {
    public static final ExtractOpIdFunction INSTANCE = new ExtractOpIdFunction();

    private ExtractOpIdFunction() {
    }

    @Override
    public String apply(IOperator op) {
        if (op.getOperatorSource() != null) {
            return op.getOperatorSource().getId();
        }

        return "";
    }
}
