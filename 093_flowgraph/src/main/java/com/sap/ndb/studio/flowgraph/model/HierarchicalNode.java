package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a hierarchical node.
 * 
 */
public interface HierarchicalNode extends TransformNode {

} // HierarchicalNode
