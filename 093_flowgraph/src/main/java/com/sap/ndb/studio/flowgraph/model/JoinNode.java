/*
 * A mapping node that also carries an ordered, editable list of join definitions.
 */
package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

public interface JoinNode extends MappingNode {
	EList<JoinDefinition> getJoinDefinitions();

}
