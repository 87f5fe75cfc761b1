/*
 * Accepts two nodes that form a one-to-one link in childParentMap, in either direction; nodes
 * absent from the map never match.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.Map;
import java.util.Set;

public class MergeParentAndChildRelation extends IMergeStrategy<RelationNode> {
    private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

    public MergeParentAndChildRelation(final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
        this.childParentMap = childParentMap;
    }

    @Override
    protected boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        if (childParentMap.get(lhs) == null || childParentMap.get(rhs) == null) {
            return false;
        }

        // Both directions are tried, so the result does not depend on argument order.
        if (isParentChild(lhs, rhs) || isParentChild(rhs, lhs)) {
            return true;
        }
        return false;
    }

    /**
     * True only when parent's first set is exactly {child} and child's second set is exactly
     * {parent}. Example: A first {B} with B second {A} passes, while A first {B, C} fails on the
     * size check.
     */
    private boolean isParentChild(final RelationNode parent, final RelationNode child) {
        if (childParentMap.get(parent).getFirst().size() != 1
            || childParentMap.get(child).getSecond().size() != 1) {
            return false;
        }

        if (childParentMap.get(parent).getFirst().iterator().next().equals(child)
            && childParentMap.get(child).getSecond().iterator().next().equals(parent)) {
            return true;
        }

        return false;
    }
}
