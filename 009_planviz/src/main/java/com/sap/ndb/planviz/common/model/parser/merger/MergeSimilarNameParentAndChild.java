/*
 * Decides whether two relation nodes can merge by looking both up in the child-parent map and
 * comparing the pure source names of their children, then of their parents. Nodes missing from the
 * map never merge.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;

import java.util.Map;
import java.util.Set;

public class MergeSimilarNameParentAndChild extends IMergeStrategy<RelationNode> {

   /**
    * Maps each node to a Dual of its children (first) and parents (second); the constructor keeps
    * the reference it is given.
    */
   private final Map<RelationNode, Dual<Set<RelationNode>>> childParentMap;

   public MergeSimilarNameParentAndChild(Map<RelationNode, Dual<Set<RelationNode>>> childParentMap) {
      this.childParentMap = childParentMap;
   }

   @Override
   protected boolean isMergable(RelationNode o1, RelationNode o2) {
      if ((childParentMap.get(o1) == null) || (childParentMap.get(o2) == null)) {
         return false;
      }
      // In order to be mergable, 'o1's children must have similar names to 'o2's children, and likewise for the parents
      if (hasSimilarNames(childParentMap.get(o1).getFirst(), childParentMap.get(o2).getFirst(), false) &&
            hasSimilarNames(childParentMap.get(o1).getSecond(), childParentMap.get(o2).getSecond(), false)) {
         return true;
      }
      return false;
   }

   /**
    * True when every name in one set also appears in the other, in either direction. For example,
    * {A,B} against {A} fails the first pass on B, then the swapped pass finds A and succeeds,
    * while {A,B} against {A,C} fails both passes. An empty set always passes.
    */
   private boolean hasSimilarNames(Set<RelationNode> nodes1, Set<RelationNode> nodes2, boolean again) {
      for (RelationNode node1 : nodes1) {
         boolean find = false;
         for (RelationNode node2 : nodes2) {
            if (node1.getSource().getPureName().equals(node2.getSource().getPureName())) {
               find = true;
               break;
            }
         }
         if (!find) {
            if (again) {
               return false;
            }
            return hasSimilarNames(nodes2, nodes1, true);
         }
      }

      return true;
   }
}
