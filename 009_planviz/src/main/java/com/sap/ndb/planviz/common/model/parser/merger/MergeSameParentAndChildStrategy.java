/*
 * Accepts two nodes from childParentMap whose first sets hold the same sources and whose second
 * sets hold the same sources; nodes missing from the map never match.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.Map;
import java.util.Set;

public class MergeSameParentAndChildStrategy extends IMergeStrategy<RelationNode> {
    private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

    public MergeSameParentAndChildStrategy(final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
        this.childParentMap = childParentMap;
    }

    @Override
    protected boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        if (childParentMap.get(lhs) == null || childParentMap.get(rhs) == null) {
            return false;
        }
        if (hasAllSame(childParentMap.get(lhs).getFirst(), childParentMap.get(rhs).getFirst())
            && hasAllSame(childParentMap.get(lhs).getSecond(), childParentMap.get(rhs).getSecond())) {
            return true;
        }
        return false;
    }

    /**
     * Sizes must agree. Then every lhs node needs an rhs node sharing the very same source object,
     * compared with == rather than equals. Only lhs is checked against rhs, and two empty sets
     * pass.
     */
    private boolean hasAllSame(final Set<RelationNode> lhs, final Set<RelationNode> rhs) {
        if (lhs.size() != rhs.size()) {
            return false;
        }
        for (final RelationNode lhsNode : lhs) {
            boolean contain = false;
            for (final RelationNode rhsNode : rhs) {
                // Two distinct nodes that wrap one source count as a match here.
                if (lhsNode.getSource() == rhsNode.getSource()) {
                    contain = true;
                    break;
                }
            }

            if (!contain) {
                return false;
            }
        }
        return true;
    }
}
