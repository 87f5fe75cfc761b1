/*
 * A data quality node type that adds no members of its own.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface MatchNode extends DataQualityNode {

}
