/*
 * Map key for an edge, identified by its two end operators in order. Keys are compared by
 * reference while the hash uses each operator's own hashCode, so two keys match only when they
 * hold the very same operator objects in the same positions.
 */
package com.sap.ndb.planviz.model.relationship;

import com.google.common.base.Objects;
import com.sap.ndb.planviz.model.operator.IOperator;

public class RelationshipKey {
    private IOperator src;
    private IOperator dest;

    public RelationshipKey(IOperator src, IOperator dest) {
        this.src = src;
        this.dest = dest;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(src, dest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RelationshipKey) {
            if (src == ((RelationshipKey) obj).getSrc() && dest == ((RelationshipKey) obj).getDest() ) {
                return true;
            }
            return false;
        }

        return false;
    }

    public IOperator getSrc() {
        return src;
    }

    public IOperator getDest() {
        return dest;
    }
}
