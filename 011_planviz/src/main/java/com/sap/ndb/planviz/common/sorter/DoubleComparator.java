/*
 * Lazily created single comparator that orders boxed doubles with Double.compare, so NaN sorts
 * above every number and -0.0 sorts below 0.0.
 */
package com.sap.ndb.planviz.common.sorter;

import java.util.Comparator;

public class DoubleComparator implements Comparator<Double> {
    private static DoubleComparator instance = null;

    private DoubleComparator() {
    }

    @Override
    public int compare(final Double lhs, final Double rhs) {
        return Double.compare(lhs, rhs);
    }

    public static DoubleComparator getInstance() {
        if (instance == null) {
            instance = new DoubleComparator();
        }

        return instance;
    }
}
