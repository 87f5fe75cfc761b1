/*
 * Accepts two nodes whose sources report equal location strings.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class MergeSameLocationStrategy extends IMergeStrategy<RelationNode> {
    @Override
    public boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        final String loc1 = lhs.getSource().getLocations();
        final String loc2 = rhs.getSource().getLocations();
        // A null location on either side rejects the pair, even when both are null.
        if (loc1 == null || loc2 == null) {
            return false;
        }
        return loc1.equals(loc2);
    }
}
