package com.sap.ndb.planviz.calcview;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * processes a visualization plan by executing a algorithm to remove cycles in
 * the plan graph.
 */
public class CycleBreaker
{
  /**
    * the plan for which cycles sholud be removed
    */
  private static ActiveCalcScenario plan;

  /**
    * the current order index, starting at the number of operators minus one and
    * descending when ordering the graph.
    */
  private static long vertexOrderIndex;

  /**
    * removes all cycles in an plan and returns the reversed edges
    * 
    * @param inPlan
    *          the plan to break cycles for
    * @return the reverted feedback edges
    */
  public static List<ParentChildRelationship> breakAllCycles(ActiveCalcScenario inPlan)
  {
    // The state lives in static fields, so calls must not overlap or nest.
    plan = inPlan;

    Collection<IOperator> operators = inPlan.getOperators();
    // Indices are assigned in DFS post-order, counting down from size-1. With 3 operators, the
    // first node finished gets 2 and the last gets 0.
    vertexOrderIndex = operators.size() - 1;

    // reset the flags for ordering nodes
    inPlan.resetVisitedFlags();
    // order all visible nodes using a depth first search
    List<IOperator> roots = inPlan.getVisibleRoots();
    // Visible roots are numbered first. Operators they cannot reach are numbered afterwards and
    // receive the smallest indices.
    for (IOperator root : roots)
    {
      orderVertices(root);
    }
    
    // process unvisited non root nodes
    for (IOperator operator : operators)
    {
      if (!operator.isVisited())
      {
        orderVertices(operator);
      }
    }
    // find all feedback edges and reverse them
    List<ParentChildRelationship> ret = findAndReverseFeedbackEdges();

    // Released so the static field does not keep the plan reachable after the call.
    plan = null; // clean up

    return ret;
  }

  private static void orderVertices(IOperator start)
  {
    topologicalOrder(start);
  }

  private static void topologicalOrder(IOperator op)
  {
    op.setVisited(true); // configure node as visited
    Set<IOperator> children = plan.getChildren(op);
    for (IOperator child : children)
    {
      if (!child.isVisited())
      {
        topologicalOrder(child);
      }
    }
    // Assigned only after all children are done, so in an acyclic graph every parent gets a
    // smaller index than its children.
    op.setOrderIndexForCycleChecking(vertexOrderIndex--);
  }

  private static List<ParentChildRelationship> findAndReverseFeedbackEdges()
  {
    List<ParentChildRelationship> feedbackEdges = Lists.newArrayList();
    Set<IRelationship> relationships = plan.getRelationships();
    for (IRelationship rel : relationships)
    {
      if (rel instanceof ParentChildRelationship)
      {
        ParentChildRelationship relationship = (ParentChildRelationship) rel;
        IOperator source = rel.getSource();
        IOperator dest = rel.getDest();
        // An edge pointing from a higher index to a lower one closes a cycle. It is flagged and
        // reversed. All other edges are set to false, which clears flags left from an earlier run.
        if (source.getOrderIndexforCycleChecking() > dest.getOrderIndexforCycleChecking())
        {
          relationship.setIsFeedback(true);
          plan.reverseFeedbackRelationship(relationship);
          feedbackEdges.add(relationship);
        }
        else
        {
          relationship.setIsFeedback(false);
        }
      }
    }
    return feedbackEdges;
  }

}
