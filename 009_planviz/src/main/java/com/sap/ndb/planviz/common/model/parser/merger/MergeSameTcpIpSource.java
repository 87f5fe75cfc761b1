package com.sap.ndb.planviz.common.model.parser.merger;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.util.ParserUtil;

import java.util.Set;

/**
 * MergeSameTcpIpSource checks if two nodes are with same tcp/ip source.
 */
public class MergeSameTcpIpSource extends IMergeStrategy<RelationNode> {

   /**
    * @return true if both locations can be parsed and their sources are equal; false otherwise
    */
   @Override
   boolean isMergable(RelationNode one, RelationNode other) {
      Dual<Set<String>> p1 = ParserUtil.parseLocation(one.getSource().getLocations());
      Dual<Set<String>> p2 = ParserUtil.parseLocation(other.getSource().getLocations());

      // An unparseable location (null result) on either side blocks the merge.
      if (p1 != null && p2 != null) {
         // The first set holds the sources; Set equality ignores the order of entries.
         return p1.getFirst().equals(p2.getFirst());
      } else {
         return false;
      }

   }
}
