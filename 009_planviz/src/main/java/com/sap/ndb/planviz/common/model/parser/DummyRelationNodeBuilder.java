/*
 * Collects relation nodes into a source tree of the given plan type and, in build, merges them
 * into one node for the owning source. Nodes come either as subset nodes or as children hung under
 * a parent source; dummy sources enter as subset nodes. The first subset node added sets the
 * tree's root source.
 */
package com.sap.ndb.planviz.common.model.parser;

import com.sap.ndb.planviz.common.model.parser.merger.MergeCountType;
import com.sap.ndb.planviz.common.model.parser.merger.Merger;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

public class DummyRelationNodeBuilder {

	/**
	 * The owning source; build names the merged node after it and wraps it alone when nothing was
	 * added.
	 */
	private final OperatorSource source;
	private final SourceTree mergedSourceTree;

	public DummyRelationNodeBuilder(final OperatorSource source, final PlanType type) {
		this.source = source;
		this.mergedSourceTree = new SourceTree(type);
	}

	/**
	 * Only the first subset node after construction or after removeRootSource sets the root
	 * source; later nodes are just added.
	 */
	public void addSubsetRelationship(final RelationNode relationNode) {
		mergedSourceTree.addNode(relationNode);
		if (mergedSourceTree.getRootSource() == null) {
			mergedSourceTree.setRootSource(relationNode.getSource());
		}
	}

	/**
	 * The child node is both attached to the parent source and added to the tree, and the root
	 * source is left unchanged.
	 */
	public void addParentChildRelationship(final OperatorSource parent, final OperatorSource child) {
		RelationNode childRelationNode = new RelationNode(child);
		parent.addChildRelationNode(childRelationNode);
		mergedSourceTree.addNode(childRelationNode);
	}

	/**
	 * An empty tree gives a bare node for the owning source; otherwise the nodes are merged with
	 * no merge counting.
	 */
	public RelationNode build() {
		if (mergedSourceTree.getNodes().size() == 0) {
			return new RelationNode(source);
		}
		RelationNode ret = Merger.mergeNodes(mergedSourceTree, MergeCountType.NONE, source.getName(), source);
		return ret;
	}

	/**
	 * Clears the root source so that the next subset node added becomes the root.
	 */
	public void removeRootSource() {
		mergedSourceTree.setRootSource(null);
	}

	/**
	 * Because the dummy goes through addSubsetRelationship, it becomes the root source when the
	 * tree has none yet.
	 */
	public RelationNode addDummySource(String id, String name, OperatorType type) {
		final OperatorSource dummySource = new OperatorSource(id, name, type);
		RelationNode dummyRelationNode = new RelationNode(dummySource);
		addSubsetRelationship(dummyRelationNode);
		return dummyRelationNode;
	}

	public boolean isEmpty() {
		if (mergedSourceTree.getNodes().size() == 0) {
			return true;
		} else {
			return false;
		}
	}

	public int size() {
		return mergedSourceTree.getNodes().size();
	}
}
