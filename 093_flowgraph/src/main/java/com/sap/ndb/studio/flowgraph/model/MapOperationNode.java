/*
 * A transform node holding per-attribute map entries and a list of string opcode mappings.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface MapOperationNode extends TransformNode {
	EList<MapAttribute> getMapAttributes();

	EList<StringMapping> getOpcodeMappings();

}
