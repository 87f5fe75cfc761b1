package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a node that flattens hierarchical data.
 * 
 */
public interface HierarchyFlatteningNode extends DataQualityNode {

} // HierarchyFlatteningNode
