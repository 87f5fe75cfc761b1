/*
 * Lazily created single comparator that orders boxed integers with explicit less-than and
 * greater-than tests, returning exactly -1, 0 or 1.
 */
package com.sap.ndb.planviz.common.sorter;

import java.util.Comparator;

public class IntegerComparator implements Comparator<Integer> {
    private static IntegerComparator instance = null;

    private IntegerComparator() {
    }

    @Override
    public int compare(final Integer lhs, final Integer rhs) {
        // These comparisons unbox both arguments, so a null Integer throws NullPointerException.
        if (lhs < rhs) {
            return -1;
        } else if (lhs > rhs) {
            return 1;
        } else {
            return 0;
        }
    }

    public static IntegerComparator getInstance() {
        if (instance == null) {
            instance = new IntegerComparator();
        }

        return instance;
    }
}
