package com.sap.ndb.planviz.common.model.parser.merger;

/**
 * Circuit strategy<br>
 * if and only if the both of strategies are mergable, it means mergable.
 *
 * @param <T>
 */
public class CircuitAndMergeStrategy<T> extends IMergeStrategy<T> {
    private final IMergeStrategy<T> s1, s2;

    CircuitAndMergeStrategy(final IMergeStrategy<T> s1, final IMergeStrategy<T> s2) {
        this.s1 = s1;
        this.s2 = s2;
    }

    @Override
    public boolean isMergable(final T lhs, final T rhs) {
        // Short-circuits: s2 is asked only when s1 accepts the pair, so s2 may rely on s1's checks
        // having passed.
        if (s1.isMergable(lhs, rhs) && s2.isMergable(lhs, rhs)) {
            return true;
        }
        return false;
    }
}
