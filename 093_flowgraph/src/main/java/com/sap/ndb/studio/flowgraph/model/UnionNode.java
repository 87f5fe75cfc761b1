/*
 * A mapping node with a flag that selects union all.
 */
package com.sap.ndb.studio.flowgraph.model;

public interface UnionNode extends MappingNode {
	boolean isUnionAll();

	void setUnionAll(boolean value);

}
