package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a node that encodes addresses by latitude and longitude.
 * 
 */
public interface GeocodeNode extends DataQualityNode {

} // GeocodeNode
