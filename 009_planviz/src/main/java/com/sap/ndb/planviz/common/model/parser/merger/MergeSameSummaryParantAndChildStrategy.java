/*
 * Accepts two nodes from childParentMap whose first sets and whose second sets each match by
 * source info text; nodes missing from the map never match.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.Map;
import java.util.Set;

public class MergeSameSummaryParantAndChildStrategy extends IMergeStrategy<RelationNode> {
    private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

    public MergeSameSummaryParantAndChildStrategy(final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
        this.childParentMap = childParentMap;
    }

    @Override
    protected boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        if (childParentMap.get(lhs) == null || childParentMap.get(rhs) == null) {
            return false;
        }
        if (hasAllSameInfos(childParentMap.get(lhs).getFirst(), childParentMap.get(rhs).getFirst())
            && hasAllSameInfos(childParentMap.get(lhs).getSecond(), childParentMap.get(rhs).getSecond())) {
            return true;
        }
        return false;
    }

    /**
     * Sizes must agree. Then each lhs node with non-null info needs an rhs node with equal info.
     * lhs nodes with null info are skipped, and rhs nodes with null info never match. Only lhs is
     * checked against rhs: lhs {x, null} against rhs {x, y} passes, as do two empty sets.
     */
    private boolean hasAllSameInfos(final Set<RelationNode> lhs, final Set<RelationNode> rhs) {
        if (lhs.size() != rhs.size()) {
            return false;
        }
        for (final RelationNode lhsNode : lhs) {
            final String info1 = lhsNode.getSource().getInfo();
            if (info1 == null) {
                continue;
            }
            boolean contain = false;
            for (final RelationNode rhsNode : rhs) {
                final String info2 = rhsNode.getSource().getInfo();
                if (info2 != null) {
                    if ((info1.equals(info2))) {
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
