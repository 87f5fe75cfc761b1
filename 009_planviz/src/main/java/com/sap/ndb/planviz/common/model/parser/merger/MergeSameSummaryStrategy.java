/*
 * Tests two nodes by the info text of their sources.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class MergeSameSummaryStrategy extends IMergeStrategy<RelationNode> {

    @Override
    boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        // both are null or both have the same text
        final String info1 = lhs.getSource().getInfo();
        final String info2 = rhs.getSource().getInfo();

        // == covers the both-null case and the same instance; when exactly one side is null, the
        // pair is rejected.
        if (info1 == info2 || (info1 != null && info1.equals(info2))) {
            return true;
        }

        return false;
    }
}
