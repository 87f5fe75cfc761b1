/*
 * Accepts a pair only when both nodes' sources are CollapsedOperatorSource instances, so collapsed
 * nodes group only with each other.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.source.CollapsedOperatorSource;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

/**
 * check if the source is collapsed type
 *
 */
public class MergeCollapsedStrategy extends IMergeStrategy<RelationNode> {
    @Override
    boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        // Subclasses of CollapsedOperatorSource also pass this test.
        if (lhs.getSource() instanceof CollapsedOperatorSource && rhs.getSource() instanceof CollapsedOperatorSource) {
            return true;
        }
        return false;
    }
}
