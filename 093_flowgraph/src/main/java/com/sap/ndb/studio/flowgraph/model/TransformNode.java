/*
 * A mapping node type that declares no members of its own.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface TransformNode extends MappingNode {

}
