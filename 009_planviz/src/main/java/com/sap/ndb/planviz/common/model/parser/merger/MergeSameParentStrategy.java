/*
 * Accepts two non-collapsed nodes whose second sets in childParentMap hold equal nodes; the first
 * sets are not consulted.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.source.CollapsedOperatorSource;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.Map;
import java.util.Set;

public class MergeSameParentStrategy extends IMergeStrategy<RelationNode> {
    private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

    public MergeSameParentStrategy(final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
        this.childParentMap = childParentMap;
    }

    @Override
    protected boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        // A CollapsedOperatorSource on either side rejects the pair before the map is read.
        if ((lhs.getSource() instanceof CollapsedOperatorSource)
            || (rhs.getSource() instanceof CollapsedOperatorSource)) {
            return false;
        }
        if (childParentMap.get(lhs) == null || childParentMap.get(rhs) == null) {
            return false;
        }
        return hasAllSame(childParentMap.get(lhs).getSecond(), childParentMap.get(rhs).getSecond());
    }

    /**
     * Sizes must agree, then each lhs member needs an equal rhs member. A null lhs member never
     * matches. Two empty second sets pass, so two nodes with nothing in that set count as
     * matching.
     */
    private boolean hasAllSame(final Set<RelationNode> lhs, final Set<RelationNode> rhs) {
        if (lhs.size() != rhs.size()) {
            return false;
        }
        for (final RelationNode lhsNode : lhs) {
            boolean contain = false;
            for (final RelationNode rhsNode : rhs) {
                // null value is not accepted
                if (lhsNode != null && lhsNode.equals(rhsNode)) {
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
