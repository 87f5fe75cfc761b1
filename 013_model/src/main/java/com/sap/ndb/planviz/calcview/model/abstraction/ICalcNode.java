/*
 * Read-only contract for a calc node: its name, its optional operation and filter sub-nodes, and a
 * map of child nodes keyed by string.
 */
package com.sap.ndb.planviz.calcview.model.abstraction;

import com.sap.ndb.planviz.calcview.model.calc.object.ICalcFilterObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.object.ICalcOperationNode;

import java.util.HashMap;

public interface ICalcNode
{
    
    String getName();
    ICalcOperationNode getOperationNode();
    ICalcFilterObjectNode getFilterObjectNode();
    HashMap<String, ICalcNode> getChildList();
    
}
