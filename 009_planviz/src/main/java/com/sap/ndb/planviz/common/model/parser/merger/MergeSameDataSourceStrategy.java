package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

/**
 * Merges nodes that read the same data source, i.e. have the same object name. Two nodes without
 * a data source match, so operators that read no table are left to the other strategies.
 */
public class MergeSameDataSourceStrategy extends IMergeStrategy<RelationNode> {
    @Override
    boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        final String source1 = lhs.getSource().getObjectName();
        final String source2 = rhs.getSource().getObjectName();
        if (source1 == null || source2 == null) {
            return source1 == source2;
        }
        return source1.equals(source2);
    }
}
