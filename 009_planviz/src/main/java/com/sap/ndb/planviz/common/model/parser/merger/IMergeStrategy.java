/*
 * Base of the pairwise merge tests; and and or wrap this strategy and another so that both, or
 * either, must accept a pair.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

public abstract class IMergeStrategy<T> {
    abstract boolean isMergable(T lhs, T rhs);

    public IMergeStrategy<T> and(final IMergeStrategy<T> strategy) {
        return new CircuitAndMergeStrategy<T>(this, strategy);
    }

    public IMergeStrategy<T> or(final IMergeStrategy<T> strategy) {
        return new CircuitOrMergeStrategy<T>(this, strategy);
    }
}
