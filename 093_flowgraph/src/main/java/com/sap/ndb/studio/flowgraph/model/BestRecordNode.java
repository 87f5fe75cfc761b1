package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a best record node.
 * 
 */
public interface BestRecordNode extends DataQualityNode {


} // BestRecordNode
