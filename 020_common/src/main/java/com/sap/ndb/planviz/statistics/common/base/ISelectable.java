package com.sap.ndb.planviz.statistics.common.base;

/**
 * Marker for elements that can be selected.
 */
public interface ISelectable {

}
