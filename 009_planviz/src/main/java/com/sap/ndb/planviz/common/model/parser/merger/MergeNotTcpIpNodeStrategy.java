/*
 * Accepts every pair except those where either node's source type is NETWORK_DATA_TRANSFER.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class MergeNotTcpIpNodeStrategy extends IMergeStrategy<RelationNode> {
    @Override
    boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        // equals is called on each node's own type, so both types must be non-null.
        if (lhs.getSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)
            || rhs.getSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
            return false;
        }
        return true;
    }

}
