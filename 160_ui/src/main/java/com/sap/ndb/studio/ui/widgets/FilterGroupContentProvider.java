package com.sap.ndb.studio.ui.widgets;

/**
 * Supplies one filter combo's element strings. FilterGroup sorts the returned array in place.
 */
public abstract class FilterGroupContentProvider {
    /**
     * Returns the elements to show for the given input.
     * 
     * @return the elements for the input.
     */
    public abstract String[] getElements(Object input);
}
