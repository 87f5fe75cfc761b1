/*
 * An operator source that stands for a group of merged relation nodes. Its display name carries
 * the number of operators it represents, and that count is fixed at construction from the merge
 * count type.
 */
package com.sap.ndb.planviz.model.source;

import com.sap.ndb.planviz.common.model.parser.merger.MergableGroup;
import com.sap.ndb.planviz.common.model.parser.merger.MergeCountType;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

public class CollapsedOperatorSource extends OperatorSource {

    private final int mergedCount;
    public CollapsedOperatorSource(String id, String name, OperatorType type,
            MergableGroup<RelationNode> mergableGroup, MergeCountType mergeCountType) {
        super(id, name, type, mergableGroup);
        // TOTAL counts through nested collapsed groups, PURE counts only the direct members, and
        // any other type gives 0, which drops the suffix from the name.
        if (mergeCountType == MergeCountType.TOTAL) {
            mergedCount = getMergedSize(mergableGroup);
        } else if (mergeCountType == MergeCountType.PURE) {
            mergedCount = mergableGroup.size();
        } else {
            mergedCount = 0;
        }
    }
    
    @Override
    public String getName() {
        if (mergedCount > 0) {
            // A base name "Join" with a count of 3 gives "Join (3)". A null base name gives "null
            // (3)" through String.valueOf.
            return new StringBuilder(String.valueOf(super.getName())).append(' ').append('(').append(mergedCount).append(')').toString();
        } else {
            return super.getName();
        }
    }
    
    /**
     * Returns the name without the count suffix.
     */
    @Override
    public String getPureName() {
        return super.getName();
    }

    /**
     * A collapsed member adds its own merged count and a plain member adds 1. For example, one
     * plain node plus one collapsed node of count 4 gives 5.
     */
    private int getMergedSize(MergableGroup<RelationNode> mergableGroup) {
        int ret = 0;
        for (int i = 0; i < mergableGroup.size(); i++) {
            RelationNode node = mergableGroup.get(i);
            OperatorSource source = node.getSource();
            if (source instanceof CollapsedOperatorSource) {
                ret += ((CollapsedOperatorSource)source).mergedCount;
            } else {
                ret ++;
            }
        }
        return ret;
    }

    public int getMergedCount() {
        return mergedCount;
    }

}
