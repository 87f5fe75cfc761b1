/*
 * Regroups a list of RelationNodes in place. Each run of nodes that the inherited isMergable
 * accepts against a leading node is replaced by one container node, which holds a merged operator
 * source from SourceFactory and an inner SourceTree of the members. Unmatched nodes are compacted
 * to the front. merge then recurses into every inner SourceTree of the resulting nodes.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.util.Collections;
import java.util.List;

public class ColumnNodeMerger extends Merger<RelationNode> {
    private final MergeCountType mergeCountType;
    private boolean preservePlanType = false;
    private PlanType planType = PlanType.Column;

    public ColumnNodeMerger(final IMergeStrategy<RelationNode> mergeStrategy,
                            final IGetNameStrategy<RelationNode> getNameStrategy, final MergeCountType mergeCountType) {
        this(mergeStrategy, getNameStrategy, mergeCountType, false);
    }

    public ColumnNodeMerger(final IMergeStrategy<RelationNode> mergeStrategy,
                            final IGetNameStrategy<RelationNode> getNameStrategy, final MergeCountType mergeCountType,
                            final boolean preservePlanType) {
        super(mergeStrategy, getNameStrategy);

        this.mergeCountType = mergeCountType;
        this.preservePlanType = preservePlanType;
        // Without preservation, new trees are Column. With it they start as Row, and each
        // recursive call below switches to the enclosing inner tree's type.
        planType = preservePlanType ? PlanType.Row : PlanType.Column;
    }

    @Override
    public void merge(final List<RelationNode> nodes) {
        // pos is the next output slot and never passes i, so writing there only overwrites a node
        // already handled or already copied into a group.
        int pos = 0;
        final int sz = nodes.size();
        boolean alreadyMerged = false;
        for (int i = 0; i < nodes.size(); ++i) {
            final RelationNode current = nodes.get(i);
            int store = i + 1;
            int mergableCount = 0;
            final int start = i + 1;
            for (int j = start; j < nodes.size(); ++j) {
                final RelationNode target = nodes.get(j);
                if (isMergable(current, target)) {
                    ++mergableCount;
                    // Matches are swapped forward to sit right after current, so the group becomes
                    // the contiguous range [i, i + mergableCount + 1). Example: [A, B, C, D] with
                    // only C matching A becomes [A, C, B, D].
                    if (store == j) {
                        ++store;
                    } else {
                        Collections.swap(nodes, store++, j);
                    }
                }
            }
            if (mergableCount == 0) {
                // swap positions
                Collections.swap(nodes, i, pos++);
            } else {
                // Every other node matched current, which can only happen at i == 0. The list is
                // then left as it stands, with no container, and only the recursion below runs.
                if (mergableCount == sz - 1) {
                    alreadyMerged = true;
                    break;
                }

                final MergableGroup<RelationNode> mergableGroup = new MergableGroup<RelationNode>(nodes, i,
                        i + mergableCount + 1);
                final OperatorSource source = SourceFactory.createMergedOperator(getName(mergableGroup),
                        mergableGroup, mergeCountType);

                final SourceTree columnTree = new SourceTree(planType);
                for (int j = i; j < i + mergableCount + 1; ++j) {
                    final RelationNode node = nodes.get(j);
                    columnTree.addNode(node);
                }
                final RelationNode containerRelationNode = new RelationNode(source);
                containerRelationNode.addInnerSourceTree(columnTree);
                // Continuing the example, container X lands in slot 0 and i jumps past C. B and D
                // are then swapped down to slots 1 and 2, and trimming yields [X, B, D].
                nodes.set(pos++, containerRelationNode);

                i += mergableCount;
            }
        }

        // Entries from pos onward were already copied into a container or moved down, so they are
        // dropped.
        if (!alreadyMerged) {
            while (nodes.size() > pos) {
                nodes.remove(nodes.size() - 1);
            }
        }

        for (final RelationNode node : nodes) {
            for (final SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
                if (preservePlanType) {
                    planType = innerSourceTree.getType();
                }
                merge(innerSourceTree.getNodes());
            }
        }
    }

}
