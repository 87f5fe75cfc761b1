/*
 * Accepts two nodes whose sources have equal pure names.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class MergeSameNameStrategy extends IMergeStrategy<RelationNode> {
    @Override
    public boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        final String name1 = lhs.getSource().getPureName();
        final String name2 = rhs.getSource().getPureName();
        // equals is called on the lhs name, so that name must be non-null; a null rhs name just
        // fails the test.
        return name1.equals(name2) ? true : false;
    }
}
