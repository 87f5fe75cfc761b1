package com.sap.ndb.planviz.model.delegate;

import com.sap.ndb.planviz.model.operator.IOperator;

/**
 * Abstract delegate class.
 */
public abstract class AbstractDelegate implements IDelegate {

    /** Operator. */
    protected IOperator operator;

    /**
     * Returns the operator.
     *
     * @return Operator
     */
    public IOperator getOperator() {
        return operator;
    }

    /**
     * Sets the operator.
     *
     * @param operator
     *            Operator
     */
    public void setOperator(IOperator operator) {
        // Subclasses read this field directly and may cast it. It must be set to the operator type
        // the subclass expects before any delegate method runs.
        this.operator = operator;
    }
}
