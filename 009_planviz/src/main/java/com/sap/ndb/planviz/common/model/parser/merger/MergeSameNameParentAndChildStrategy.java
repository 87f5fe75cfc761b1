/*
 * Accepts two nodes from childParentMap whose first sets and whose second sets each match by pure
 * name; nodes missing from the map never match.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.Map;
import java.util.Set;

public class MergeSameNameParentAndChildStrategy extends IMergeStrategy<RelationNode> {
    private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

    public MergeSameNameParentAndChildStrategy(final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
        this.childParentMap = childParentMap;
    }

    @Override
    protected boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        if (childParentMap.get(lhs) == null || childParentMap.get(rhs) == null) {
            return false;
        }
        if (hasAllSameNames(childParentMap.get(lhs).getFirst(), childParentMap.get(rhs).getFirst())
            && hasAllSameNames(childParentMap.get(lhs).getSecond(), childParentMap.get(rhs).getSecond())) {
            return true;
        }
        return false;
    }

    /**
     * Sizes must agree, then each lhs node needs an rhs node with an equal pure name. Only lhs is
     * checked against rhs, so lhs {A, A} against rhs {A, B} passes. lhs pure names must be
     * non-null, since equals is called on them.
     */
    private boolean hasAllSameNames(final Set<RelationNode> lhs, final Set<RelationNode> rhs) {
        if (lhs.size() != rhs.size()) {
            return false;
        }
        for (final RelationNode lhsNode : lhs) {
            boolean contain = false;
            for (final RelationNode rhsNode : rhs) {
                if (lhsNode.getSource().getPureName().equals(
                    rhsNode.getSource().getPureName())) {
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
