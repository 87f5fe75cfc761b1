/*
 * Derives a single name for a whole MergableGroup of elements.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

public interface IGetNameStrategy<T> {
    String getName(MergableGroup<T> group);
}
