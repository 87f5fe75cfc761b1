package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.util.ParserUtil;

import java.util.Set;

/**
 * MergeSameTcpIpDestination checks if two nodes are with same tcp/ip destination.
 */
public class MergeSameTcpIpDestination extends IMergeStrategy<RelationNode> {

   /**
    * @return true if both locations can be parsed and their destinations are equal; false otherwise.
    */
   @Override
   boolean isMergable(RelationNode one, RelationNode other) {
      Dual<Set<String>> p1 = ParserUtil.parseLocation(one.getSource().getLocations());
      Dual<Set<String>> p2 = ParserUtil.parseLocation(other.getSource().getLocations());
      
      // A null parse result on either side means the pair is never merged.
      if (p1 != null && p2 != null) {
         // The second set holds the destinations; Set equality ignores order, so {a,b} matches
         // {b,a}.
         return p1.getSecond().equals(p2.getSecond());
      } else {
         return false;
      }
      
   }
}
