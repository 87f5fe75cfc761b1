package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a node, which cleanses or standardizes the input.
 * 
 */
public interface CleanseNode extends DataQualityNode {

} // CleanseNode
