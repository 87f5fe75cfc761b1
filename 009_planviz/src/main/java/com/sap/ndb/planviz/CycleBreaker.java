package com.sap.ndb.planviz;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Working state lives in static fields for the length of one breakAllCycles call, so calls must
 * not overlap.
 */
public class CycleBreaker {
	private static long vertexOrderIndex;
	private static ActivePlan plan;

	/**
	 *
	 * "acyclic" algorithm implementation;
	 * detect back edges of a digraph using DFS algorithm and gives an ordering to vertices,
	 * the back edge is the back link of a child to an ancestor (in short, a cycle edge)
	 *
	 */
	public static List<ParentChildRelationship> breakAllCycles(ActivePlan activePlan) {
		plan = activePlan;
		Collection<IOperator> operators = activePlan.getOperators();
		// Indices count down from size-1 in DFS finishing order. For a chain A→B→C, C finishes
		// first and gets 2, B gets 1 and A gets 0, so ascending index is a topological order.
		vertexOrderIndex = operators.size() - 1;
		activePlan.resetVisitedFlags();
		List<IOperator> roots = activePlan.getVisibleRoots();
		// Visible roots go first so the order follows the plan from its roots. The next loop then
		// reaches operators no root leads to, so every operator gets an index.
		for(IOperator root : roots) {
			orderVertices(root);
		}
		for (IOperator operator : operators) {
			if (!operator.isVisited()) {
				orderVertices(operator);
			}
		}
		List<ParentChildRelationship> ret = findAndReverseFeedbackEdges();
		// Cleared so the static field does not keep the plan reachable after the call.
		plan = null;
		return ret;
	}

	/**
	 * order all the vertices which are unvisited starting from start
	 *
	 */
	private static void orderVertices(IOperator start) {
		topologicalOrder(start);
	}

	/**
	 *
	 * Add the current operator to the order
	 * Note, careful! after ordering all the leaves,
	 * the vertex order starts from the leaf to the root
	 * Reversed order is the topological order
	 */
	private static void topologicalOrder(IOperator op) {
		op.setVisited(true);
		Set<IOperator> children = plan.getChildren(op);
		for(IOperator child : children) {
			if(!child.isVisited()) {
				topologicalOrder(child);
			}
		}
		// Post-order: the index is assigned only after all unvisited children are finished.
		op.setOrderIndexForCycleChecking(vertexOrderIndex--); // add the current operator to graph order
	}

	/**
	 *
	 * returns the list of back edges of the graph calculated
	 * by the topological ordering;
	 * A back edge is an edge from an operator X to Y where Y is an
	 * ancestor of X in the graph.
	 */
	private static List<ParentChildRelationship> findAndReverseFeedbackEdges() {
		List<ParentChildRelationship> feedbackEdges = Lists.newArrayList();
		Set<IRelationship> relationships = plan.getRelationships();
		for(IRelationship rel : relationships) {
			if(rel instanceof ParentChildRelationship) {
				ParentChildRelationship relationship = (ParentChildRelationship)rel;
				IOperator source = rel.getSource();
				IOperator dest = rel.getDest();
				// Only an edge running against the order has a source index above its dest index.
				// For A→B→A, A gets 0 and B gets 1, so B→A (1 > 0) is marked as feedback.
				if (source.getOrderIndexforCycleChecking() > dest.getOrderIndexforCycleChecking()) {
					relationship.setIsFeedback(true);
					// The relationship is reversed in the plan, and the same object is returned in
					// the list.
					plan.reverseFeedbackRelationship(relationship);
					feedbackEdges.add(relationship);
				} else {
					relationship.setIsFeedback(false);
				}
			}

		}
		return feedbackEdges;
	}
}
