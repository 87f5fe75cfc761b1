/*
 * Accepts two nodes from childParentMap whose first sets match by object name and whose second
 * sets match by object name. Nodes missing from the map never match.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.Map;
import java.util.Set;

public class MergeSameDataSourceParantAndChildStrategy extends IMergeStrategy<RelationNode> {
    private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

    public MergeSameDataSourceParantAndChildStrategy(final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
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
     * Sizes must agree. Then each lhs node with a non-null object name needs some rhs node of the
     * same name. lhs nodes without a name are skipped, and rhs nodes without one never match. The
     * test runs one way only: lhs {T1, null} against rhs {T1, T2} passes, and two empty sets pass.
     */
    private boolean hasAllSameNames(final Set<RelationNode> lhs, final Set<RelationNode> rhs) {
        if (lhs.size() != rhs.size()) {
            return false;
        }
        for (final RelationNode lhsNode : lhs) {
            if (lhsNode.getSource().getObjectName() == null) {
                continue;
            }
            boolean contain = false;
            for (final RelationNode rhsNode : rhs) {
                if (rhsNode.getSource().getObjectName() != null) {
                    // the two nodes have the same table name
                    if (lhsNode.getSource().getObjectName().equals(
                        rhsNode.getSource().getObjectName())) {
                        contain = true;
                        break;
                    }
                }
            }

            if (!contain) {
                return false;
            }
        }
        return true;
    }
}
