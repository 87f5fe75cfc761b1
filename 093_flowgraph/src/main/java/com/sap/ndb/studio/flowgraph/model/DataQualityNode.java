package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a node, which detects, corrects and enriches data quality in the output.
 * 
 */
public interface DataQualityNode extends TransformNode {

} // DataQualityNode
