/*
 * Lazily created single comparator that uses String.compareTo, so order is case-sensitive by
 * UTF-16 code unit and a null left argument throws.
 */
package com.sap.ndb.planviz.common.sorter;

import java.util.Comparator;

public class StringComparator implements Comparator<String> {
    private static StringComparator instance = null;

    private StringComparator() {
    }

    @Override
    public int compare(final String lhs, final String rhs) {
        return lhs.compareTo(rhs);
    }

    public static StringComparator getInstance() {
        if (instance == null) {
            instance = new StringComparator();
        }

        return instance;
    }
}
