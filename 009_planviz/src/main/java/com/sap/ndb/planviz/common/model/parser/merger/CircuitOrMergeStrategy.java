package com.sap.ndb.planviz.common.model.parser.merger;

/**
 * Circuit strategy<br>
 * if either of strategies is mergable, it means mergable.
 *
 * @param <T>
 */
public class CircuitOrMergeStrategy<T> extends IMergeStrategy<T> {
    private final IMergeStrategy<T> s1, s2;

    CircuitOrMergeStrategy(final IMergeStrategy<T> s1, final IMergeStrategy<T> s2) {
        this.s1 = s1;
        this.s2 = s2;
    }

    @Override
    public boolean isMergable(final T lhs, final T rhs) {
        // Short-circuits: s2 is asked only when s1 rejects the pair. If s1 accepts, s2 is never
        // called.
        if (s1.isMergable(lhs, rhs) || s2.isMergable(lhs, rhs)) {
            return true;
        }
        return false;
    }
}
