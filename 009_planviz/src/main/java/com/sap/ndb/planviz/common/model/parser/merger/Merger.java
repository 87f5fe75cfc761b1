/*
 * Base for mergers that pair a merge strategy, which judges two elements, with a naming strategy,
 * which labels a group; subclasses rewrite a node list in merge.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.SourceFactory;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.util.List;

public abstract class Merger<T> {

   private final IMergeStrategy<T> mergeStratery;
   private final IGetNameStrategy<T> getNameStrategy;

   public Merger(IMergeStrategy<T> mergeStrategy, IGetNameStrategy<T> getNameStrategy) {
      this.mergeStratery = mergeStrategy;
      this.getNameStrategy = getNameStrategy;
   }

   /**
    * Identical references count as mergable without consulting the strategy.
    */
   public boolean isMergable(T a, T b) {
      return (a == b) || mergeStratery.isMergable(a, b);
   }

   public String getName(MergableGroup<T> nodes) {
      return getNameStrategy.getName(nodes);
   }

   public abstract void merge(List<T> nodes);

   /**
    * Wraps all nodes of the tree into one container node: the group spans index 0 to size, the
    * merged operator takes the given name plus the original source's id and type, and the tree is
    * nested inside the container.
    */
   public static RelationNode mergeNodes(SourceTree sourceTree, MergeCountType mergeCountType, String name, OperatorSource originalSource) {
      List<RelationNode> mergedNodes = sourceTree.getNodes();
      MergableGroup<RelationNode> mergableGroup = new MergableGroup<RelationNode>(mergedNodes, 0, mergedNodes.size());
      OperatorSource source = SourceFactory.createMergedOperator(originalSource.getId(),
            name, originalSource.getType(), mergableGroup, mergeCountType);
      RelationNode containerRelationNode = new RelationNode(source);

      containerRelationNode.addInnerSourceTree(sourceTree);
      return containerRelationNode;
   }
}
