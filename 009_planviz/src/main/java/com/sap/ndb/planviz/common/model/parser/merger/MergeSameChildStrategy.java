/*
 * Accepts two nodes whose sources each have exactly one child source, where those children share
 * an id.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.List;

public class MergeSameChildStrategy extends IMergeStrategy<RelationNode> {
    @Override
    protected boolean isMergable(final RelationNode lhs, final RelationNode rhs) {
        final List<ChildSource> cl1 = lhs.getSource().getChildSources();
        final List<ChildSource> cl2 = rhs.getSource().getChildSources();

        if (cl1.size() != cl2.size()) {
            return false;
        }

        // Sizes already match here, so this rejects pairs with no children or with several; for
        // example, two leaves never merge.
        if (cl1.size() != 1) {
            return false;
        }

        return cl1.get(0).getId().equals(cl2.get(0).getId());
    }

}
