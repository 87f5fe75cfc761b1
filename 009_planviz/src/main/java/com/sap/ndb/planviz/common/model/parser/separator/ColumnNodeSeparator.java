/*
 * Flattens a list of relation nodes by replacing each qualifying node with the nodes of its inner
 * column source trees, then descends into the trees of whatever nodes remain. The list passed in
 * is changed in place, and the strategy given at construction decides which nodes may be replaced.
 */
package com.sap.ndb.planviz.common.model.parser.separator;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.util.List;

public class ColumnNodeSeparator extends Separator<RelationNode>{

	public ColumnNodeSeparator(ISeparateStrategy<RelationNode> separateStrategy) {
		super(separateStrategy);
	}

	@Override
	public void separate(List<RelationNode> nodes) {
		boolean changed = true;
		while (changed) {
			changed = false;
			List<RelationNode> ret = Lists.newArrayList();
			List<RelationNode> removed = Lists.newArrayList();
			for (RelationNode node : nodes) {
				for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
					// Only inner trees that have no root source and are of column plan type are
					// inlined; any other tree stays under its node.
					if (!innerSourceTree.hasRootSource() && innerSourceTree.getType() == PlanType.Column) {
						if (isSeparatable(node)) {
							changed = true;
							removed.add(node);
							ret.addAll(innerSourceTree.getNodes());
						}
					}
				}
			}
			// Removal and addition are deferred until after the scan so the list is not modified
			// while it is being iterated.
			nodes.removeAll(removed);
			nodes.addAll(ret);
			// Recursion into inner trees happens only once the top level is stable; the loop then
			// exits because changed stays false.
			if (!changed) {
				for (RelationNode node : nodes) {
					for (SourceTree innerSourceTree : node.getInnerSourceTreeList()) {
						separate(innerSourceTree.getNodes());
					}
				}
			}
		}
	}
}
