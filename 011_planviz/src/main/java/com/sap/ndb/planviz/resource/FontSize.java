/*
 * Named point sizes for the fonts, read through getValue; e.g. MEDIUM is 9.
 */
package com.sap.ndb.planviz.resource;

public enum FontSize {
    VERY_SMALL(7), SMALL(8), MEDIUM(9), LARGE(10), VERY_LARGE(11), H1(12), H2(14),
    NODE_SIMPLE(16), NODE_SIMPLE_LARGE(30);

    private int size;

    private FontSize(final int size) {
        this.size = size;
    }

    public int getValue() {
        return this.size;
    }
}
