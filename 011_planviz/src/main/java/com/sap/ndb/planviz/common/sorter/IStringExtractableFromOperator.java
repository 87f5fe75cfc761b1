/*
 * Contract for pulling a display string out of one operator.
 */
package com.sap.ndb.planviz.common.sorter;

import com.sap.ndb.planviz.model.operator.IOperator;

public interface IStringExtractableFromOperator {
    public String extractString(final IOperator operator);
}
