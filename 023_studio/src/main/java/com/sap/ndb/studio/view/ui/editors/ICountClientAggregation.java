package com.sap.ndb.studio.view.ui.editors;

/**
 * Provides the properties in the case of a CountClientAggregation node.
 * 
 */
public interface ICountClientAggregation {
    /**
     * Show if need to set the countClientOnly property.
     * 
     * @return need to set the property or not.
     */
    public boolean showClientAggregationProperty();
}
