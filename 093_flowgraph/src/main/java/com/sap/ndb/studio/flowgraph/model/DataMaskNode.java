package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a node that hides sensitive data in the output.
 * 
 */
public interface DataMaskNode extends DataQualityNode {
	
}
