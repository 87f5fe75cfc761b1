/*
 * Accepts two nodes whose childParentMap entries mirror each other: lhs's first set equals rhs's
 * second set, and lhs's second set equals rhs's first. Both comparisons use Set.equals.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.Map;
import java.util.Set;

public class MergeSameParentAndChild extends IMergeStrategy<RelationNode> {
    private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

    public MergeSameParentAndChild(final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
        this.childParentMap = childParentMap;
    }

    @Override
    protected boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        if (childParentMap.get(lhs) == null || childParentMap.get(rhs) == null) {
            return false;
        }
        // Example: lhs first {C}, second {P} against rhs first {P}, second {C} passes. Two nodes
        // with identical entries pass only if their first and second sets are equal.
        if (childParentMap.get(lhs).getFirst().equals(
                childParentMap.get(rhs).getSecond())
                && childParentMap.get(lhs).getSecond().equals(
                        childParentMap.get(rhs).getFirst())) {
            return true;
        }
        return false;
    }

}
