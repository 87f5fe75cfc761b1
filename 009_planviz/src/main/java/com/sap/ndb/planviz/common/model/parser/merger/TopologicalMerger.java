/*
 * Rewrites a plan's node list with a depth-first search over the child-parent map. Starting from
 * each non-network node, it gathers the neighbours the merge strategy accepts into one source tree
 * and replaces that component with a single container node. Network transfer neighbours found
 * along the way are grouped separately for each neighbour set, so they never join an operator
 * component. Collapsed operators pass through unchanged.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.CollapsedOperatorSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class TopologicalMerger extends Merger<RelationNode> {

   /**
    * Maps each node to a Dual of its children (first) and parents (second).
    */
   private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

   public TopologicalMerger(Map<RelationNode, Dual<Set<RelationNode>>> childParentMap,
         IMergeStrategy<RelationNode> mergeStrategy, IGetNameStrategy<RelationNode> getNameStrategy) {
      super(mergeStrategy, getNameStrategy);
      this.childParentMap = childParentMap;
   }


   /**
    * Merge various nodes in a given plan.
    *
    * @see Merger#merge(List)
    */
   @Override
   public void merge(List<RelationNode> nodes) {
      // With no nodes or no adjacency, the list is left untouched.
      if (nodes.isEmpty() || childParentMap.isEmpty()) {
         return;
      }

      Set<RelationNode> visitedNodes = Sets.newHashSet();
      // Only non-network nodes seed components; network nodes reach the output only as neighbours
      // picked up in mergeAndAddTcpIpNodes.
      Stack<RelationNode> nonTcpIPNodes = new Stack<RelationNode>();
      List<RelationNode> tcpIPNodes = Lists.newArrayList();
      for (RelationNode node : nodes) {
         if (node.getSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
            tcpIPNodes.add(node);
         } else {
            nonTcpIPNodes.push(node);
         }
      }
      // The original size is saved before the list is cleared and refilled as output, so the check
      // below can spot a component that spans the whole plan.
      int sz = nodes.size();
      nodes.clear();
      while (!nonTcpIPNodes.isEmpty()) {
         // Seeds are popped in reverse list order, and nodes already absorbed by an earlier
         // component are skipped.
         RelationNode seedNode = nonTcpIPNodes.pop();
         if (visitedNodes.contains(seedNode)) {
            continue;
         }
         // Initialize with the seedNode and use DFS to search all the mergable nodes
         SourceTree topologicalMergedSourceTree = new SourceTree(PlanType.Column);
         Stack<RelationNode> stk = new Stack<RelationNode>();
         stk.push(seedNode);
         while (!stk.isEmpty()) {
            RelationNode cur = stk.pop();
            if (visitedNodes.contains(cur)) {
               continue;
            }
            visitedNodes.add(cur);

            // Collapsed operators go to the output as they are and are not expanded, so the search
            // never crosses them.
            if (cur.getSource() instanceof CollapsedOperatorSource) {
               nodes.add(cur);
               continue;
            }
            topologicalMergedSourceTree.addNode(cur);

            Dual<Set<RelationNode>> childParentDual = childParentMap.get(cur);
            // A node without adjacency stays in the component but ends this branch of the search.
            if (childParentDual == null) {
               continue;
            }

            // Handle the node's child list and parent list respectively.
            mergeAndAddTcpIpNodes(nodes, visitedNodes, stk, cur, childParentDual.getFirst());
            mergeAndAddTcpIpNodes(nodes, visitedNodes, stk, cur, childParentDual.getSecond());
         }

         // Construct the RelationNode for the result node.
         if (topologicalMergedSourceTree.getNodes().size() == 1) { // No need to merge with only one node.
            nodes.add(topologicalMergedSourceTree.getNodes().get(0));
         } else {
            if (topologicalMergedSourceTree.getNodes().size() == sz) { // If all of nodes are mergable, then skip the merge operation.
               nodes.addAll(topologicalMergedSourceTree.getNodes());
            } else { // If only part of nodes are mergable, then merge the mergable nodes.
               nodes.add(mergeNodes(topologicalMergedSourceTree, MergeCountType.TOTAL));
            }
         }
      }
   }

   /**
    * Scans one neighbour set of cur. Unvisited network nodes are marked visited and collected into
    * their own tree, and unvisited neighbours the strategy accepts are pushed for the search. Two
    * or more network nodes become one TOTAL container, a single one is added as is, and none adds
    * nothing.
    */
   private void mergeAndAddTcpIpNodes(List<RelationNode> nodes, Set<RelationNode> visitedNodes, Stack<RelationNode> stk, RelationNode cur, Set<RelationNode> childSet) {
      SourceTree sourceTree = new SourceTree(PlanType.Column);
      for (RelationNode child : childSet) {
         // At this phase, merge all tcp/ip node into a single node that is unmergable with any other operator in current topologicalMerger
         if (child.getSource().getType().equals(OperatorType.NETWORK_DATA_TRANSFER)) {
            if (!visitedNodes.contains(child)) {
               visitedNodes.add(child);
               sourceTree.addNode(child);
            }
            continue;
         }
         if (!visitedNodes.contains(child) && isMergable(cur, child)) {
            if (cur.getSource() instanceof CollapsedOperatorSource) {
               nodes.add(child);
               continue;
            }
            // A node may be pushed more than once before it is popped; the visited check in merge
            // discards the repeats.
            stk.push(child);
         }
      }
      if (sourceTree.getNodes().size() > 1) {
         nodes.add(mergeNodes(sourceTree, MergeCountType.TOTAL));
      } else {
         nodes.addAll(sourceTree.getNodes());
      }
   }

   /**
    * Wraps nodes the same way as Merger.mergeNodes, but the name comes from the naming strategy
    * and no id or type is carried over.
    */
   private RelationNode mergeNodes(SourceTree sourceTree, MergeCountType mergeCountType) {
      List<RelationNode> mergedNodes = sourceTree.getNodes();
      MergableGroup<RelationNode> mergableGroup = new MergableGroup<RelationNode>(mergedNodes, 0, mergedNodes.size());
      OperatorSource source = SourceFactory.createMergedOperator(getName(mergableGroup), mergableGroup, mergeCountType);
      RelationNode containerRelationNode = new RelationNode(source);

      containerRelationNode.addInnerSourceTree(sourceTree);
      return containerRelationNode;
   }

}
