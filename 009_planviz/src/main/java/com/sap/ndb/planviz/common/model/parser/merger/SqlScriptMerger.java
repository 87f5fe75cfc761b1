package com.sap.ndb.planviz.common.model.parser.merger;

import com.google.common.collect.Sets;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Collapses linear chains where each step follows a single child or a single parent that passes
 * the merge strategy.
 */
public class SqlScriptMerger extends Merger<RelationNode> {

  private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

  public SqlScriptMerger(Map<RelationNode, Dual<Set<RelationNode>>> childParentMap,
          IMergeStrategy<RelationNode> mergeStrategy, IGetNameStrategy<RelationNode> getNameStrategy) {
    super(mergeStrategy, getNameStrategy);
    this.childParentMap = childParentMap;
  }

  /**
   * Merge a sqlscript's operations to single one.
   * 
   * For example:
   *  root
   *   |
   * sql script
   *   |
   *  col 1
   *   |
   *  col 2
   *   |
   *  col 3
   * 
   * will be merged to:
   * 
   *  root
   *   |
   * sql script
   *   |
   * merged col 1
   *
   * @see Merger#merge(List)
   */
  @Override
  public void merge(List<RelationNode> nodes) {
    Set<RelationNode> removed = Sets.newHashSet();
    Set<RelationNode> added = Sets.newHashSet();
    Set<RelationNode> visited = Sets.newHashSet();

    for (int i = 0; i < nodes.size(); ++i) {
      SourceTree sqlscriptMergedSourceTree = new SourceTree(PlanType.Column);
      RelationNode current = nodes.get(i);
      // Nodes already placed in a chain, or with no entry in childParentMap, start no chain.
      if (visited.contains(current) || (childParentMap.get(current) == null)) {
        continue;
      }
      // Search the topology-root of sqlscript subTree
      while ((childParentMap.get(current).getFirst().size() == 1)
              && isMergable(current, childParentMap.get(current).getFirst().iterator().next())) {
        current = childParentMap.get(current).getFirst().iterator().next();
      }

      Stack<RelationNode> stk = new Stack<>();
      stk.push(current);
      while (!stk.isEmpty()) {
        RelationNode node = stk.pop();
        // Nodes outside the input list, or already visited, are not expanded further.
        if (visited.contains(node) || !nodes.contains(node)) {
          continue;
        }
        visited.add(node);

        sqlscriptMergedSourceTree.addNode(node);
        if ((childParentMap.get(node) == null) || (childParentMap.get(node).getSecond().size() != 1)
                || !isMergable(node, childParentMap.get(node).getSecond().iterator().next())) {
          // Only continue upwards through a single mergable parent
          continue;
        }

        RelationNode parent = childParentMap.get(node).getSecond().iterator().next();
        sqlscriptMergedSourceTree.addNode(parent);
        stk.push(parent);
      }
      // Adjust the structure of the sqlscript sub-tree
      if (sqlscriptMergedSourceTree.getNodes().size() > 1) {
        removed.addAll(sqlscriptMergedSourceTree.getNodes());
        added.add(mergeNodes(sqlscriptMergedSourceTree, MergeCountType.NONE));
      }
    }
    // Removal and insertion wait until the loop ends so that index i keeps pointing into an
    // unchanged list. Merged nodes are appended at the end.
    nodes.removeAll(removed);
    nodes.addAll(added);
  }

  /**
   * Merge various nodes from a source tree.
   *
   * @param sourceTree - source tree consist of nodes to be merged.
   * @param mergeCountType - used to distinguish different merge operation.
   * @return RelationNode - the merged node.
   */
  private RelationNode mergeNodes(SourceTree sourceTree, MergeCountType mergeCountType) {
    // Same as Merger.mergeNodes, but the name comes from the name strategy and no id or type is
    // passed on.
    List<RelationNode> mergedNodes = sourceTree.getNodes();
    MergableGroup<RelationNode> mergableGroup = new MergableGroup<RelationNode>(mergedNodes, 0, mergedNodes.size());
    OperatorSource source = SourceFactory.createMergedOperator(getName(mergableGroup), mergableGroup, mergeCountType);
    RelationNode containerRelationNode = new RelationNode(source);

    containerRelationNode.addInnerSourceTree(sourceTree);
    return containerRelationNode;
  }
}
